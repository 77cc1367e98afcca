/** Stand-in for AgentWeb, which no registry here serves: a WebView put into a parent, loading a url. */
package com.just.agentweb;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.StringJoiner;

public class AgentWeb {

    public enum SecurityType {
        STRICT_CHECK
    }

    private final ViewGroup parent;
    private final ViewGroup.LayoutParams layoutParams;
    private final WebView webView;

    private AgentWeb(Builder builder) {
        parent = builder.parent;
        layoutParams = builder.layoutParams;
        webView = new WebView(builder.activity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new DefaultWebClient(builder.errorLayoutRes, builder.errorClickViewId, builder.keepNonWebUrls));
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public AgentWeb ready() {
        parent.addView(webView, layoutParams);
        return this;
    }

    public AgentWeb go(String url) {
        webView.loadUrl(url);
        return this;
    }

    public AgentWebSettings getAgentWebSettings() {
        return new AgentWebSettings();
    }

    public WebCreator getWebCreator() {
        return new WebCreator();
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder();
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return new JsAccessEntrace();
    }

    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public static final class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private int errorLayoutRes;
        private int errorClickViewId = -1;
        private boolean keepNonWebUrls;

        private Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /**
         * Ignored in this stub, which shows no progress indicator; in AgentWeb this call hides its
         * progress bar.
         */
        public Builder closeIndicator() {
            return this;
        }

        /** Shown in place of a failed main frame; a click on clickViewId (-1: anywhere) reloads. */
        public Builder setMainFrameErrorView(int layoutRes, int clickViewId) {
            this.errorLayoutRes = layoutRes;
            this.errorClickViewId = clickViewId;
            return this;
        }

        /**
         * Ignored in this stub, unlike AgentWeb, which applies the chosen security check.
         */
        public Builder setSecurityType(SecurityType securityType) {
            return this;
        }

        public Builder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays openOtherPageWays) {
            keepNonWebUrls |= openOtherPageWays == DefaultWebClient.OpenOtherPageWays.DISALLOW;
            return this;
        }

        /** Keeps non-http(s) urls from loading or leaving. */
        public Builder interceptUnkownUrl() {
            keepNonWebUrls = true;
            return this;
        }

        public AgentWeb createAgentWeb() {
            return new AgentWeb(this);
        }
    }

    public final class AgentWebSettings {
        public WebSettings getWebSettings() {
            return webView.getSettings();
        }
    }

    public final class WebCreator {
        public WebView getWebView() {
            return webView;
        }
    }

    public final class JsInterfaceHolder {
        public JsInterfaceHolder addJavaObject(String name, Object object) {
            webView.addJavascriptInterface(object, name);
            return this;
        }
    }

    public final class JsAccessEntrace {
        /** Calls function("param", ...) in the page, from any thread. */
        public void quickCallJs(String function, String... params) {
            StringJoiner call = new StringJoiner(",", function + "(", ")");
            for (String param : params) {
                call.add(param == null ? "null" : JSONObject.quote(param));
            }
            String script = call.toString();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                webView.evaluateJavascript(script, null);
            } else {
                new Handler(Looper.getMainLooper()).post(() -> webView.evaluateJavascript(script, null));
            }
        }
    }
}
