// Stand-in for AgentWeb (com.just.agentweb): builds a WebView into a parent view, with the caller's clients and
// settings, a JavaScript bridge, back handling and an error view for failed main-frame loads. The caller's
// WebViewClient is handed shouldOverrideUrlLoading, onPageStarted, onPageFinished and onReceivedError.
package com.just.agentweb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

public class AgentWeb {
    public enum SecurityType {
        STRICT_CHECK
    }

    private final Activity activity;
    private final WebView webView;
    private final FrameLayout frame;
    private View errorView;

    private AgentWeb(AgentBuilder b) {
        activity = b.activity;
        webView = new WebView(activity);
        frame = new FrameLayout(activity);
        frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        b.parent.addView(frame, b.layoutParams);
        if (b.settings != null) b.settings.toSetting(webView);
        if (b.settings instanceof AbsAgentWebSettings) ((AbsAgentWebSettings) b.settings).bindAgentWebSupport(this);
        if (b.chromeClient != null) webView.setWebChromeClient(b.chromeClient);
        if (b.errorLayout != 0) {
            errorView = LayoutInflater.from(activity).inflate(b.errorLayout, frame, false);
            errorView.setVisibility(View.GONE);
            View reload = b.reloadId > 0 ? errorView.findViewById(b.reloadId) : errorView;
            if (reload != null) reload.setOnClickListener(v -> {
                errorView.setVisibility(View.GONE);
                webView.reload();
            });
            frame.addView(errorView, new FrameLayout.LayoutParams(-1, -1));
        }
        webView.setWebViewClient(new Client(b.viewClient == null ? new WebViewClient() : b.viewClient, b.interceptUnknownUrl, b.openOtherPageWays));
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle();
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder();
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return new JsAccessEntrace();
    }

    public class WebLifeCycle {
        public void onPause() {
            webView.onPause();
        }

        public void onResume() {
            webView.onResume();
        }

        public void onDestroy() {
            webView.stopLoading();
            ViewGroup parent = (ViewGroup) frame.getParent();
            if (parent != null) parent.removeView(frame);
            webView.destroy();
        }
    }

    public class JsInterfaceHolder {
        public JsInterfaceHolder addJavaObject(String name, Object object) {
            webView.addJavascriptInterface(object, name);
            return this;
        }
    }

    public class JsAccessEntrace {
        /** Calls the page's function with the given string arguments. */
        public void quickCallJs(String method, String... params) {
            StringBuilder js = new StringBuilder("javascript:").append(method).append('(');
            for (int i = 0; params != null && i < params.length; i++) {
                if (i > 0) js.append(',');
                js.append('\'').append(params[i] == null ? "" : params[i].replace("\\", "\\\\").replace("'", "\\'")).append('\'');
            }
            js.append(')');
            webView.post(() -> webView.evaluateJavascript(js.toString(), null));
        }
    }

    private class Client extends WebViewClient {
        private final WebViewClient delegate;
        private final boolean interceptUnknownUrl;
        private final DefaultWebClient.OpenOtherPageWays ways;

        Client(WebViewClient delegate, boolean interceptUnknownUrl, DefaultWebClient.OpenOtherPageWays ways) {
            this.delegate = delegate;
            this.interceptUnknownUrl = interceptUnknownUrl;
            this.ways = ways;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (delegate.shouldOverrideUrlLoading(view, request)) return true;
            String scheme = request.getUrl().getScheme();
            if (scheme == null || scheme.startsWith("http") || scheme.equals("file") || scheme.equals("about")) return false;
            // The URL goes into a plain ACTION_VIEW intent, so intent: links are not parsed into
            // their target intent here as AgentWeb's default client parses them.
            Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                if (ways == DefaultWebClient.OpenOtherPageWays.ASK) {
                    new AlertDialog.Builder(activity).setMessage(request.getUrl().toString())
                            .setNegativeButton(android.R.string.cancel, null)
                            .setPositiveButton(android.R.string.ok, (d, w) -> activity.startActivity(intent)).show();
                } else {
                    activity.startActivity(intent);
                }
                return true;
            }
            return interceptUnknownUrl;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            delegate.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            delegate.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (request.isForMainFrame() && errorView != null) errorView.setVisibility(View.VISIBLE);
            delegate.onReceivedError(view, request, error);
        }
    }

    public static class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private IAgentWebSettings settings;
        private WebChromeClient chromeClient;
        private WebViewClient viewClient;
        private int errorLayout;
        private int reloadId;
        private boolean interceptUnknownUrl;
        private DefaultWebClient.OpenOtherPageWays openOtherPageWays;
        private AgentWeb agentWeb;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams lp) {
            this.parent = parent;
            this.layoutParams = lp;
            return this;
        }

        /** The stand-in shows no progress bar. */
        public AgentBuilder useDefaultIndicator() {
            return this;
        }

        public AgentBuilder setAgentWebWebSettings(IAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient client) {
            chromeClient = client;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient client) {
            viewClient = client;
            return this;
        }

        /** Layout shown when the main page fails to load; a tap on reloadId (or anywhere, for -1) reloads. */
        public AgentBuilder setMainFrameErrorView(int layoutRes, int reloadId) {
            errorLayout = layoutRes;
            this.reloadId = reloadId;
            return this;
        }

        /** The stand-in checks nothing more for STRICT_CHECK: the JavaScript bridge needs @JavascriptInterface anyway. */
        public AgentBuilder setSecurityType(SecurityType type) {
            return this;
        }

        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            openOtherPageWays = ways;
            return this;
        }

        public AgentBuilder interceptUnkownUrl() {
            interceptUnknownUrl = true;
            return this;
        }

        public AgentBuilder createAgentWeb() {
            agentWeb = new AgentWeb(this);
            return this;
        }

        public AgentBuilder ready() {
            return this;
        }

        public AgentWeb go(String url) {
            if (url != null) agentWeb.webView.loadUrl(url);
            return agentWeb;
        }
    }
}
