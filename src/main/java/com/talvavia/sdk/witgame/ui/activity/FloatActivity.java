package com.talvavia.sdk.witgame.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.talvavia.sdk.witgame.WitGameSdk;
import com.talvavia.sdk.witgame.common.annotation.LayoutInject;
import com.talvavia.sdk.witgame.common.annotation.ResInjectType;
import com.talvavia.sdk.witgame.common.annotation.ViewInject;
import com.talvavia.sdk.witgame.common.utils.QqUtils;
import com.talvavia.sdk.witgame.config.DeviceInfo;
import com.talvavia.sdk.witgame.entity.LoginResult;
import com.talvavia.sdk.witgame.entity.LogoutResult;

import java.net.URLEncoder;

@LayoutInject(value = "shunbsdk_witgame_activity_float")
public class FloatActivity extends BaseActivity {


    @ViewInject(value = "shunbsdk_witgame_user_webview_center", type = ResInjectType.VIEW)
    private WebView webView;

    @ViewInject(value = "shunbsdk_witgame_user_center_view_loading", type = ResInjectType.VIEW)
    private View loadingView;

    @ViewInject(value = "shunbsdk_witgame_user_center_iview_loading", type = ResInjectType.VIEW)
    private ImageView loadingIcon;

    @ViewInject(value = "shunbsdk_witgame_activity_root_layout", type = ResInjectType.VIEW)
    private FrameLayout rootLayout;

    @ViewInject(value = "shunbsdk_witgame_floatwindow_refresh", type = ResInjectType.VIEW)
    private Button refreshButton;

    private final String TAG = FloatActivity.class.getSimpleName();

    private final String urlScheme = "qqy://gdk/fwindow/";


    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url == null) {
                return super.shouldOverrideUrlLoading(view, url);
            }
            // Uses startsWith, so anything after "close/" is ignored.
            if (url.startsWith(urlScheme + "close/")) {
                FloatActivity.this.finish();
                return true;
            }
            if (url.startsWith(urlScheme + "loginout/")) {

                //退出帐号
                LogoutResult result = new LogoutResult().setSeccuss().setErrorMsg(FloatActivity.this.getStringByName("shunbsdk_witgame_msg_logout_succ"));
                // Passes a success LogoutResult with a localized message to the SDK, asks it to
                // show the login dialog with this activity as context, then closes the float
                // window.
                WitGameSdk.getInstance().logoutAndFinish(FloatActivity.this, result);
                WitGameSdk.getInstance().showLoginDialog(FloatActivity.this, false);
                FloatActivity.this.finish();
                return true;
            }
            if (url.startsWith(urlScheme + "fbshare/")) {
                FloatActivity.this.finish();
                return true;
            }
            if (url.startsWith("qqy://gdk/openbrowser?link=")) {
                String link = url.substring("qqy://gdk/openbrowser?link=".length());
                Uri uri = Uri.parse(link);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    FloatActivity.this.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    FloatActivity.this.log("no app opens " + link);
                }
                return true;
            }
            // "qq=" cannot match a "qq_key=" URL, because the character after "qq" differs, so the
            // order of these two checks does not matter. The text after "qq=" is passed to
            // QqUtils.openQq.
            if (url.startsWith(urlScheme + "qq=")) {
                if (QqUtils.isQqInstalled(FloatActivity.this)) {
                    String qq = url.substring((urlScheme + "qq=").length());
                    QqUtils.openQq(FloatActivity.this, qq);
                } else {
                    FloatActivity.this.showToast("请安装QQ客户端");
                }
                return true;
            }

            // Only URLs that no earlier branch claimed reach this log, including qq_key commands
            // and ordinary page loads.
            FloatActivity.this.log(url);

            if (url.startsWith(urlScheme + "qq_key=")) {
                if (!QqUtils.isQqInstalled(FloatActivity.this)) {
                    FloatActivity.this.showToast("请安装QQ客户端");
                    return true;
                }
                String qq_key = url.substring((urlScheme + "qq_key=").length());
                FloatActivity.this.openQqQrCode(qq_key);
                return true;
            }

            // The base WebViewClient returns false here, so the WebView loads the URL itself.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

            // The overlay covers the page from the start of each load until onPageFinished hides
            // it.
            loadingView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            loadingView.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // This is the older error callback. A null or blank failingUrl is logged as "unknown
            // error".
            FloatActivity.this.logError(failingUrl == null || failingUrl.trim().isEmpty() ? "unknown error" : failingUrl);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);

            // This is the newer per-request callback. It logs the error code and description, or a
            // fixed text when error is null.
            String msg = error == null ? "webResourceError is null" : error.getErrorCode() + " " + error.getDescription();
            FloatActivity.this.logError(msg);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
            super.onReceivedHttpError(view, request, response);
            String msg = response == null ? "httpError is null" : response.getStatusCode() + " " + response.getReasonPhrase();
            FloatActivity.this.logError(msg);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // The base implementation cancels the load on an SSL error. This override only adds
            // logging of the primary error code and the URL.
            super.onReceivedSslError(view, handler, error);

            String msg = error == null ? "sslError is null" : error.getPrimaryError() + " " + error.getUrl();
            FloatActivity.this.logError(msg);
        }
    };

    private WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

        }
    };

    /**
     * Replaced in onCreate by 90% of the shorter screen side.
     */
    private int dialogWidth = 972;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Window features must be requested before a content view is set, so this comes ahead of
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touching outside the dialog-style window does not finish the activity.
        this.setFinishOnTouchOutside(false);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS,
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        super.onCreate(savedInstanceState);


        Window window = getWindow();
        // Adds 40px of horizontal padding inside a full-width, content-height window, which leaves
        // a margin on each side.
        window.getDecorView().setPadding(40, 0, 40, 0);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        this.initWebView();
        this.refreshButton.setVisibility(View.GONE);
        // A click hides the button again and reloads the current page.
        this.refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FloatActivity.this.refreshButton.setVisibility(View.GONE);
                FloatActivity.this.webView.reload();
            }
        });

        DisplayMetrics dm = this.getResources().getDisplayMetrics();

        int minWidth = Math.min(dm.widthPixels, dm.heightPixels);
        // On a 1080x2340 screen the shorter side is 1080, so the width is (int)(1080*0.9) = 972.
        dialogWidth = (int) (minWidth * 0.9);

        // Both sizes come from the longer side. On a 1080x2340 screen the minimum height is 1170
        // and the height is 1638. requestLayout then applies the changed layout params.
        this.rootLayout.setMinimumHeight((int) (Math.max(dm.widthPixels, dm.heightPixels) * 0.5));
        this.rootLayout.getLayoutParams().height = (int) (Math.max(dm.widthPixels, dm.heightPixels) * 0.7);

        this.rootLayout.requestLayout();

        StringBuilder urlBuilder = new StringBuilder();

        urlBuilder.append("https://gamesdk.example/public/btSDK/index.html?");
        urlBuilder.append("token=");
        // The token is URL-encoded so characters such as '+' or '&' cannot break the query; for
        // example, "a+b" becomes "a%2Bb".
        urlBuilder.append(this.getEncodedToken());
        urlBuilder.append("&gameid=");
        urlBuilder.append(WitGameSdk.getInstance().getInitResult().getGameId());

        String url = urlBuilder.toString();

        webView.loadUrl(url);
    }

    /**
     * Connects both clients first so the first load already goes through the URL handling above.
     */
    private void initWebView() {

        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);

        ApplicationInfo appInfo = this.getApplicationInfo();
        // Remote WebView debugging is turned on only for debuggable builds on KitKat or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && (0 != (appInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE))) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");

        // 在系统 UA 后追加 SDK 信息
        String userAgent = webSettings.getUserAgentString() == null ? "" : (webSettings.getUserAgentString() + " ");
        userAgent = userAgent + DeviceInfo.getUserAgentInfo();
        webSettings.setUserAgentString(userAgent);

        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);

        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setScrollbarFadingEnabled(false);

        webView.setBackground(new ColorDrawable(Color.TRANSPARENT));
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setDrawingCacheEnabled(false);
        // false clears only the in-memory cache and leaves the disk cache files in place.
        webView.clearCache(false);

    }


    @Override
    public void onBackPressed() {
        // Back first walks the WebView history and hides the refresh button. The activity's normal
        // back handling, which finishes it, runs only when there is no history left.
        if (webView.canGoBack()) {
            webView.goBack();
            this.refreshButton.setVisibility(View.GONE);
            return;
        }
        super.onBackPressed();

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void logError(String description) {
        log(description);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Clears any earlier animation first so reattaching does not stack animations. The icon
        // then turns once per second around its center at constant speed, repeating until
        // onDetachedFromWindow clears it.
        this.loadingIcon.clearAnimation();
        RotateAnimation rotateAnimation = new RotateAnimation(0.0F, 360.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        rotateAnimation.setDuration(1000L);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(RotateAnimation.RESTART);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        this.loadingIcon.setAnimation(rotateAnimation);
        this.loadingIcon.startAnimation(rotateAnimation);

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.loadingIcon.clearAnimation();
    }

    private String getEncodedToken() {

        LoginResult loginResult = this.getLoginResult();

        String token = loginResult.getToken();

        // Logs only the token's length, not its value, and logs 0 for a null token.
        log(this.TAG, "token1 length " + (token == null ? 0 : token.length()));

        try {
            // Each reserved character grows by two, so a 40-character token containing two '/'
            // becomes 44 characters, each '/' turning into "%2F". An encoding exception is printed
            // and the unencoded token is returned.
            token = URLEncoder.encode(token, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        log(this.TAG, "token2 length " + (token == null ? 0 : token.length()));


        return token;
    }


    /**
     * 通过QQ 启动QQ客户端
     *
     * @param key 拼接到 QQ 链接末尾的 key
     * @return 是否成功
     */
    public boolean openQqQrCode(String key) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        // The key is appended without encoding to a fixed deep link whose embedded URL is already
        // percent-encoded.
        intent.setData(Uri
                .parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D"
                        + key));
        try {
            startActivity(intent);
            return true;
        } catch (Exception e) {
            showToast(e.toString());
            return false;
        }
    }

}
