/*
 * Shows a web page inside a full-screen dialog that cannot be cancelled, and the close button is
 * the only way to dismiss it. The public constructor stores the URL. onCreate attaches the two
 * client objects to the injected WebView, then sets up the window, the web settings and the size
 * of rootView. show() calls super.show() first and only then loads the URL into the WebView. While
 * a page loads, the WebViewClient shows or hides a loading overlay and the WebChromeClient writes
 * the percentage into progressText. The other callbacks only log and keep the default behaviour.
 * setSize may be called before or after the dialog is created.
 */
package com.talvavia.sdk.witgame.ui.dialog;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ClientCertRequest;
import android.webkit.ConsoleMessage;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.talvavia.sdk.witgame.config.DeviceInfo;
import com.talvavia.sdk.witgame.common.annotation.LayoutInject;
import com.talvavia.sdk.witgame.common.annotation.ResInjectType;
import com.talvavia.sdk.witgame.common.annotation.ViewInject;

/**
 * 网页窗口
 *
 */
@LayoutInject(value = "shunbsdk_witgame_dialog_article")
public class ArticleDialog extends BaseDialog {
    /**
     * Filled by the ViewInject annotation. It is read in onCreate and show, and show checks it for
     * null before loading.
     */
    @ViewInject(value = "shunbsdk_witgame_dialog_article_webview", type = ResInjectType.VIEW)
    private WebView webView;
    /**
     * A value above 0 is a pixel size for rootView, and 0 or less means WRAP_CONTENT. For example,
     * setSize(0, 600) gives a wrapped width and a height of 600 px.
     */
    private int width = 100;
    private int height = 100;
    /**
     * Only the public constructor sets this. It is passed to loadUrl on every show.
     */
    private String url;
    @ViewInject(value = "shunbsdk_witgame_dialog_article_tview_progress", type = ResInjectType.VIEW)
    private TextView progressText;
    @ViewInject(value = "shunbsdk_witgame_dialog_article_flayout_loading", type = ResInjectType.VIEW)
    private View loadingView;

    /**
     * Only the page start and page finish callbacks change the UI. Every other override logs and
     * then calls the default implementation.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            log("shouldOverrideUrlLoading " + url);
            // Returning the default result (false) lets the WebView load the link itself instead
            // of handing it to the host app.
            return super.shouldOverrideUrlLoading(view, url);
        }

        // This is the request-based overload that newer platform versions call. It logs only a
        // fixed tag because the URL is not read from the request.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            log("shouldOverrideUrlLoading1 " + " ");
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            log("onPageStarted " + url);
            // The overlay appears again and resets to 0% at every page start, including redirects
            // and followed links. Without the reset, it would still show the last page's 100%.
            loadingView.setVisibility(View.VISIBLE);
            progressText.setText("0%");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // This is the only place that hides the overlay. The error callbacks below leave it as
            // it is.
            loadingView.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Builds a three-line log entry with the error code, the description and the failing
            // URL. This is the older, pre-request form of the callback.
            StringBuilder builder = new StringBuilder();
            builder.append("错误代码:");
            builder.append(errorCode).append("\n");
            builder.append("描述:");
            builder.append(description).append("\n");
            builder.append("地址:");
            builder.append(failingUrl);
            log("onReceivedError0 " + builder.toString());
        }

        // The request-based form is called for each failed resource, not just the main frame, so
        // one page can log several entries.
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            log("onReceivedError1 " + error.toString());
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            log("onReceivedHttpError " + errorResponse.toString());
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // The default implementation cancels the load, so a page with a certificate error is
            // not shown. This override only adds a log line.
            super.onReceivedSslError(view, handler, error);
            log("onReceivedSslError " + error.toString());
        }

        @Override
        public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
            super.onReceivedClientCertRequest(view, request);
            log("onReceivedClientCertRequest " + "");
        }

        // With the default handling the request is cancelled, so pages that need HTTP
        // authentication do not load in this dialog.
        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
            super.onReceivedHttpAuthRequest(view, handler, host, realm);
            log("onReceivedHttpAuthRequest " + host);
        }
    };

    /**
     * newProgress runs from 0 to 100 and is shown as text such as "45%". The overlay itself is
     * hidden by onPageFinished, not by reaching 100.
     */
    private WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            progressText.setText(newProgress + "%");
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            log("onConsoleMessage " + consoleMessage.message());
            return super.onConsoleMessage(consoleMessage);
        }
    };


    /**
     * Turning off cancel means the back key and outside touches do not close the dialog.
     */
    private ArticleDialog(Context context) {
        super(context);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public ArticleDialog(Context context, String url) {
        this(context);
        this.url = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The clients are attached here, before any load, and show() loads the URL only after
        // super.show() has created the dialog.
        webView.setWebChromeClient(chromeClient);
        webView.setWebViewClient(webViewClient);
        findViewByName("shunbsdk_witgame_dialog_article_btn_close").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Removing the decor padding and using MATCH_PARENT makes the window fill the screen. The
        // visible page area then comes from the rootView size set at the end of onCreate.
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setType(WindowManager.LayoutParams.FIRST_SUB_WINDOW);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // WebView contents debugging is a static switch for the whole process. It is turned on
        // only on API 19+ and only when the app is built debuggable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int flag = getContext().getApplicationInfo().flags;
            if ((flag & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                WebView.setWebContentsDebuggingEnabled(true);
            }
        }
        // The user agent becomes the default string plus a space plus
        // DeviceInfo.getUserAgentInfo(). If getUserAgentString returns null, only the device info
        // is used.
        WebSettings webSettings = webView.getSettings();
        //支持js
        webSettings.setJavaScriptEnabled(true);
        //缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //视口设置
        webSettings.setUseWideViewPort(false);
        // With wide viewport and overview mode both off, the page is laid out at the WebView's own
        // width and is not zoomed out to fit.
        webSettings.setLoadWithOverviewMode(false);
        // 缩放操作
        webSettings.setBuiltInZoomControls(false);
        // Zoom gestures and the zoom buttons are both disabled, so the page scale stays fixed.
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);
        //允许JS自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置可以访问文件
        webSettings.setAllowFileAccess(true);
        //设置自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        //设置编码
        webSettings.setDefaultTextEncodingName("utf-8");
        //UA
        webSettings.setUserAgentString((webSettings.getUserAgentString() == null ? "" : webSettings.getUserAgentString() + " ") + DeviceInfo.getUserAgentInfo());

        //隐藏滚动条
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setScrollbarFadingEnabled(true);
        // The transparent colour and a background alpha of 0 let the dialog layout behind the
        // WebView show through until the page draws.
        webView.setBackgroundColor(Color.TRANSPARENT);
        if (webView.getBackground() != null) {
            webView.getBackground().setAlpha(0);
        }
        webView.setDrawingCacheEnabled(false);
        // Passing false clears only the in-memory cache and keeps cached files on disk.
        webView.clearCache(false);

        // Applies the stored width and height with the same rule as setSize. This covers the case
        // where setSize ran before rootView existed.
        rootView.getLayoutParams().width = width > 0 ? width : ViewGroup.LayoutParams.WRAP_CONTENT;
        rootView.getLayoutParams().height = height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT;
        rootView.requestLayout();
    }

    @Override
    public void show() {
        // super.show() comes first so the dialog is created. After that, every show reloads the
        // URL, so reopening the dialog starts the page over.
        super.show();
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    /**
     * Always stores the values. It applies them immediately only if rootView already exists, and
     * otherwise onCreate applies them later.
     */
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
        if (rootView != null) {
            rootView.getLayoutParams().width = width > 0 ? width : ViewGroup.LayoutParams.WRAP_CONTENT;
            rootView.getLayoutParams().height = height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT;
            rootView.requestLayout();
        }
    }
}
