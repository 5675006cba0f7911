/*
 * In-app web page panel: the base class inflates the layout named in LayoutInject and fills the
 * ViewInject fields, then onInitView configures the WebView and wires the close button. Callers
 * pass a page to loadUrl and register a CloseListener with setCallBack, which the close button
 * forwards taps to. The WebViewClient and WebChromeClient declared here show a loading overlay
 * with a percentage while a page loads, hide it when loading ends, and log navigation, errors and
 * console output through logDebug.
 */
package com.talvavia.sdk.witgame.ui.widget;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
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

import com.talvavia.sdk.witgame.common.annotation.LayoutInject;
import com.talvavia.sdk.witgame.common.annotation.ResInjectType;
import com.talvavia.sdk.witgame.common.annotation.ViewInject;
import com.talvavia.sdk.witgame.config.DeviceInfo;

@LayoutInject(value = "shunbsdk_witgame_layout_article")
public class ArticleLayout extends BaseRelativeLayout {

    @ViewInject(value = "shunbsdk_witgame_layout_article_webview", type = ResInjectType.VIEW)
    private WebView webView;

    @ViewInject(value = "shunbsdk_witgame_layout_article_tview_progress", type = ResInjectType.VIEW)
    private TextView progressText;

    @ViewInject(value = "shunbsdk_witgame_layout_article_flayout_loading", type = ResInjectType.VIEW)
    private View loadingView;

    private String url;

    public ArticleLayout(Context context){
        super(context);
    }

    public ArticleLayout(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    public ArticleLayout(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onInitView(Context context) {
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);
        // The listener reads closeListener at tap time, so setCallBack may be called after
        // construction; with no listener set, a tap does nothing.
        findViewByName("shunbsdk_witgame_layout_article_btn_close").setOnClickListener(new OnClickListener(){

            public void onClick(View v) {
                if(closeListener != null){
                    closeListener.onClose();
                }
            }
        });
        // Remote inspection of this WebView is switched on only on KitKat or later and only when
        // the host app is built debuggable.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && (getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        WebSettings webSettings = webView.getSettings();
        //启用支持javascript
        webSettings.setJavaScriptEnabled(true);
        // LOAD_DEFAULT uses cached content while it is valid and the network otherwise.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // With wide viewport and overview mode off, pages are laid out at the WebView's own width
        // instead of being zoomed out to fit a wider page width.
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(false);
        //设置布局缩放
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);
        //在js中调用window.open时，设置支持新开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //启当用携URL访问文件
        webSettings.setAllowFileAccess(true);
        //自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        // The DeviceInfo string is appended after the stock user agent with one space between
        // them, or used alone when the stock value is null.
        String userAgent = webSettings.getUserAgentString();
        userAgent = (userAgent == null ? "" : (userAgent + " "))
                + DeviceInfo.getUserAgentInfo();
        webSettings.setUserAgentString(userAgent);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setScrollbarFadingEnabled(true);
        // A transparent colour plus zero alpha on any background drawable lets the panel behind
        // the WebView show through.
        webView.setBackgroundColor(Color.TRANSPARENT);
        if (webView.getBackground() != null)
            webView.getBackground().setAlpha(0);
        webView.setDrawingCacheEnabled(false);
        // Passing false clears only the in-memory resource cache; cached files on disk are kept.
        webView.clearCache(false);
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    /**
     * Both shouldOverrideUrlLoading variants only log and then return the default result.
     */
    private WebViewClient webViewClient = new WebViewClient() {

        public boolean shouldOverrideUrlLoading(WebView view,
                                                String url) {
            logDebug("shouldOverrideUrlLoading " + url);
            return super.shouldOverrideUrlLoading(view, url);
        }

        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            logDebug("shouldOverrideUrlLoading1 " + " ");
            return super.shouldOverrideUrlLoading(view,request);
        }

        public void onPageStarted(WebView view, String url,
                                  Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            logDebug("onPageStarted " + url);
            // Each page start shows the overlay and resets the text to 0%, so a new navigation
            // never begins with the previous page's final percentage.
            loadingView.setVisibility(VISIBLE);
            progressText.setText("0%");
        }

        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The overlay is hidden here whether or not the page failed, since the error callbacks
            // below only log.
            loadingView.setVisibility(GONE);
        }
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // The labels mean error code, description and address; the built text goes only to the
            // log.
            String s = "错误代码:" + errorCode + "\n";
            s += "描述:" + description + "\n";
            s += "地址:" + failingUrl;
            logDebug("onReceivedError0 " +s);
        }

        public void onReceivedError(WebView view,
                                    WebResourceRequest request,
                                    WebResourceError error) {
            super.onReceivedError(view, request, error);
            logDebug("onReceivedError1 " + error.toString());
        }
        public void onReceivedHttpError(WebView view,
                                        WebResourceRequest request,
                                        WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            logDebug("onReceivedHttpError " + errorResponse.toString());
        }
        // The super calls here and in the two auth handlers below keep the WebView defaults, which
        // cancel the request, so a page with a certificate error or one asking for credentials
        // does not load.
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
            logDebug("onReceivedSslError " + error.toString());
        }

        public void onReceivedClientCertRequest
                (WebView view, ClientCertRequest request) {
            super.onReceivedClientCertRequest(view, request);
            logDebug("onReceivedClientCertRequest ");
        }
        public void onReceivedHttpAuthRequest
                (WebView view, HttpAuthHandler handler, String host, String realm) {
            super.onReceivedHttpAuthRequest(view, handler, host, realm);
            logDebug("onReceivedHttpAuthRequest " + host);
        }


    };

    private WebChromeClient webChromeClient = new WebChromeClient() {
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Progress arrives as 0 to 100 and is shown as a plain percentage, e.g. 45 becomes
            // "45%".
            progressText.setText(newProgress + "%");

        }

        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            logDebug("onConsoleMessage " + consoleMessage.message());
            return super.onConsoleMessage(consoleMessage);
        }
    };

    public void setPortrait(Boolean isPortrait) {

    }

    /**
     * Implemented by the host to remove or hide this panel when the close button is tapped.
     */
    public interface CloseListener{
        void onClose();
    }

    private CloseListener closeListener;

    public void setCallBack(CloseListener closeListener) {
        this.closeListener = closeListener;
    }


}
