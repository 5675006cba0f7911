package com.talvavia.sdk.witgame.business;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.talvavia.sdk.witgame.WitGameSdk;
import com.talvavia.sdk.witgame.business.annotation.Url;
import com.talvavia.sdk.witgame.business.api.SdkApi;
import com.talvavia.sdk.witgame.business.api.UserApi;
import com.talvavia.sdk.witgame.business.http.result.AccountResult;
import com.talvavia.sdk.witgame.business.http.result.BalanceResult;
import com.talvavia.sdk.witgame.business.http.result.BaseResult;
import com.talvavia.sdk.witgame.business.http.result.CanPlayResult;
import com.talvavia.sdk.witgame.business.http.result.CheckCodeResult;
import com.talvavia.sdk.witgame.business.http.result.EmptyResult;
import com.talvavia.sdk.witgame.business.http.result.KefuResult;
import com.talvavia.sdk.witgame.business.http.result.LoginResponse;
import com.talvavia.sdk.witgame.business.http.result.QibiPaymentResult;
import com.talvavia.sdk.witgame.business.http.result.QueryOrderResult;
import com.talvavia.sdk.witgame.business.http.result.RegisterResponse;
import com.talvavia.sdk.witgame.business.http.result.SdkConfigResult;
import com.talvavia.sdk.witgame.common.resource.ResourceLookup;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Joins BusinessApi to the endpoint interfaces SdkApi and UserApi. Their methods are served by a
 * proxy: a POST to the server base URL (manifest meta-data shunbsdk_witgame_server_url) plus the
 * method's @Url path, with the @HeaderMap params as a form body (header values could not carry
 * Chinese text). The reply is parsed by the callback's result type and delivered on the main
 * thread; a network failure delivers a failed result with the matching tips_http text.
 */
class BusinessApiImpl implements BusinessApi, InvocationHandler {
    private final Context context;
    private final String baseUrl;
    /**
     * One client serves all requests, so they share its connection pool and threads.
     */
    private final OkHttpClient client = new OkHttpClient();
    /**
     * OkHttp answers on its own threads. Every result is posted here, so callbacks run on the main
     * thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final SdkApi sdkApi;
    private final UserApi userApi;

    BusinessApiImpl(Context context) {
        // Keeps the application context, so the process-wide instance holds no Activity.
        this.context = context.getApplicationContext();
        String url;
        try {
            // The meta-data must be present. The base URL must end in a slash, because @Url paths
            // have none and are joined as text: .../api/ plus sdk/sdkinit gives
            // .../api/sdk/sdkinit.
            url = this.context.getPackageManager().getApplicationInfo(this.context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getString("shunbsdk_witgame_server_url");
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        baseUrl = url;
        ClassLoader loader = getClass().getClassLoader();
        // Both proxies send every call to invoke, and each endpoint is told apart by its @Url.
        sdkApi = (SdkApi) Proxy.newProxyInstance(loader, new Class<?>[]{SdkApi.class}, this);
        userApi = (UserApi) Proxy.newProxyInstance(loader, new Class<?>[]{UserApi.class}, this);
    }

    /**
     * The caller's params as text (null values left out), plus who is calling where the caller
     * has not set it: the login uid and token, the cp id and game id of the init.
     */
    private Map<String, String> sign(Map<String, ?> params) {
        Map<String, String> sign = new HashMap<>();
        for (Map.Entry<String, ?> e : params.entrySet()) {
            // Null values are dropped and the rest turned to text, e.g. {reg_type=3, pwd=null}
            // gives {reg_type="3"}.
            if (e.getValue() != null) sign.put(e.getKey(), String.valueOf(e.getValue()));
        }
        // Keys the caller already set win, so a cpid passed in params is kept. Before login the
        // uid and token are null and are left out.
        WitGameSdk sdk = WitGameSdk.getInstance();
        putIfAbsent(sign, "uid", sdk.getLoginResult().getUid());
        putIfAbsent(sign, "token", sdk.getLoginResult().getToken());
        putIfAbsent(sign, "cpid", sdk.getInitResult().getCpId());
        putIfAbsent(sign, "gameid", sdk.getInitResult().getGameId());
        return sign;
    }

    private static void putIfAbsent(Map<String, String> map, String key, String value) {
        // A null is never put, since form body values may not be null.
        if (!map.containsKey(key) && value != null) map.put(key, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // toString, equals and hashCode on a proxy are answered by this object instead of becoming
        // requests.
        if (method.getDeclaringClass() == Object.class) return method.invoke(this, args);
        // Every endpoint method is (@HeaderMap Map<String, String> sign, ResponseCallback<R>).
        Map<String, String> sign = (Map<String, String>) args[0];
        final ResponseCallback<BaseResult<?>> callback = (ResponseCallback<BaseResult<?>>) args[1];
        // The result type is the callback's type argument, e.g. ResponseCallback<LoginResponse>
        // gives LoginResponse. The parameter must be declared with that argument, not raw.
        final Class<?> resultType = (Class<?>) ((ParameterizedType) method.getGenericParameterTypes()[1])
                .getActualTypeArguments()[0];
        // A form body is URL-encoded as UTF-8, so Chinese values such as a role name arrive
        // intact.
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : sign.entrySet()) form.add(e.getKey(), e.getValue());
        // Every endpoint method needs @Url, and its path is joined to the base URL.
        Request request = new Request.Builder().url(baseUrl + method.getAnnotation(Url.class).value())
                .post(form.build()).build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp reports a timeout as an InterruptedIOException (SocketTimeoutException).
                String name = e instanceof InterruptedIOException ? ResourceLookup.Str.TIPS_HTTP_CONNECT_TIME_OUT
                        : ResourceLookup.Str.TIPS_HTTP_CONNECT_SERVER_NOT;
                // A fresh result of the callback's type is marked failed, so the callback still
                // gets a non-null result.
                BaseResult<?> result = newResult(resultType);
                // The tip text is looked up by resource name at run time.
                result.fail().setMessage(context.getString(new ResourceLookup(context).getResourceId(name)));
                deliver(callback, result);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Every reply is parsed the same way, and the HTTP status is not checked here.
                BaseResult<?> result = newResult(resultType);
                try {
                    result.parseResponse(response.body().bytes());
                } finally {
                    // Closed even when reading or parsing throws, so the connection is released.
                    response.close();
                }
                deliver(callback, result);
            }
        });
        // Returned for endpoints declared to return the Call. The wrappers below drop it.
        return call;
    }

    private static BaseResult<?> newResult(Class<?> type) {
        try {
            // The result type needs a public no-argument constructor, or this throws on OkHttp's
            // thread.
            return (BaseResult<?>) type.newInstance();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void deliver(final ResponseCallback<BaseResult<?>> callback, final BaseResult<?> result) {
        // Posted results run one at a time on the main thread, in the order posted.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onResponse(result);
            }
        });
    }

    @Override
    public void requestInit(Map<String, ?> params, ResponseCallback<SdkConfigResult> callback) {
        sdkApi.fetchSdkConfig(sign(params), callback);
    }

    @Override
    public void queryKefuInfo(Map<String, ?> params, ResponseCallback<KefuResult> callback) {
        sdkApi.fetchKefuInfo(sign(params), callback);
    }

    @Override
    public void accountLogin(Map<String, ?> params, ResponseCallback<LoginResponse> callback) {
        userApi.loginUser(sign(params), callback);
    }

    @Override
    public void wechatTokenLogin(Map<String, ?> params, ResponseCallback<LoginResponse> callback) {
        userApi.loginWxToken(sign(params), callback);
    }

    @Override
    public void wechatCodeLogin(Map<String, ?> params, ResponseCallback<LoginResponse> callback) {
        userApi.loginWxApp(sign(params), callback);
    }

    @Override
    public void refreshWechatToken(Map<String, ?> params, ResponseCallback<LoginResponse> callback) {
        userApi.loginWx(sign(params), callback);
    }

    @Override
    public void qqLogin(Map<String, ?> params, ResponseCallback<LoginResponse> callback) {
        userApi.loginQq(sign(params), callback);
    }

    @Override
    public void boxLogin(Map<String, ?> params, ResponseCallback<LoginResponse> callback) {
        userApi.login7724Box(sign(params), callback);
    }

    @Override
    public void resetPassword(Map<String, ?> params, ResponseCallback<EmptyResult> callback) {
        userApi.resetPassword(sign(params), callback);
    }

    @Override
    public void register(Map<String, ?> params, ResponseCallback<RegisterResponse> callback) {
        userApi.register(sign(params), callback);
    }

    @Override
    public void quickRegister(Map<String, ?> params, ResponseCallback<AccountResult> callback) {
        userApi.quickRegister(sign(params), callback);
    }

    @Override
    public void requestSmsCode(Map<String, ?> params, ResponseCallback<EmptyResult> callback) {
        userApi.sendMobileCode(sign(params), callback);
    }

    @Override
    public void verifySmsCode(Map<String, ?> params, ResponseCallback<CheckCodeResult> callback) {
        userApi.checkQibiCode(sign(params), callback);
    }

    @Override
    public void setPayPassword(Map<String, ?> params, ResponseCallback<EmptyResult> callback) {
        userApi.setQibiPassword(sign(params), callback);
    }

    @Override
    public void queryOrder(Map<String, ?> params, ResponseCallback<QueryOrderResult> callback) {
        userApi.queryOrder(sign(params), callback);
    }

    @Override
    public void queryOrderByNo(Map<String, ?> params, ResponseCallback<EmptyResult> callback) {
        userApi.queryQibiOrder(sign(params), callback);
    }

    @Override
    public void submitRealName(Map<String, ?> params, ResponseCallback<EmptyResult> callback) {
        userApi.updateUserCertify(sign(params), callback);
    }

    @Override
    public void checkPay(Map<String, ?> params, ResponseCallback<EmptyResult> callback) {
        userApi.canRecharge(sign(params), callback);
    }

    @Override
    public void confirmPayment(Map<String, ?> params, ResponseCallback<EmptyResult> callback) {
        userApi.useQibi(sign(params), callback);
    }

    @Override
    public void startPay(Map<String, ?> params, ResponseCallback<QibiPaymentResult> callback) {
        userApi.payWithQibi(sign(params), callback);
    }

    @Override
    public void queryPayInfo(Map<String, ?> params, ResponseCallback<BalanceResult> callback) {
        userApi.getQibiBalance(sign(params), callback);
    }

    @Override
    public void queryCanPlay(Map<String, ?> params, ResponseCallback<CanPlayResult> callback) {
        userApi.canPlayGame(sign(params), callback);
    }

    @Override
    public void uploadRole(Map<String, ?> params, ResponseCallback<EmptyResult> callback) {
        userApi.loginRole(sign(params), callback);
    }

    @Override
    public void reportPlayState(Map<String, ?> params, ResponseCallback<EmptyResult> callback) {
        userApi.reportDuration(sign(params), callback);
    }
}
