/**
 * Stand-in for AgentWeb (com.just.agentweb), which no registry here serves: a builder that puts an
 * android.webkit.WebView into a parent view and loads a url, plus access to its settings, its
 * JavaScript bridge, calls into the page's JavaScript, and back-key history.
 */
package com.just.agentweb;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.lang.reflect.Method;

public class AgentWeb {

    /** STRICT_CHECK: addJavaObject only accepts objects with @JavascriptInterface methods. */
    public enum SecurityType {
        STRICT_CHECK
    }

    private final ViewGroup parent;
    private final ViewGroup.LayoutParams layoutParams;
    private final SecurityType securityType;
    private final WebView webView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final AgentWebSettings agentWebSettings = new AgentWebSettings();
    private final WebCreator webCreator = new WebCreator();
    private final JsInterfaceHolder jsInterfaceHolder = new JsInterfaceHolder();
    private final JsAccessEntrace jsAccessEntrace = new JsAccessEntrace();

    private AgentWeb(Builder builder) {
        parent = builder.parent;
        layoutParams = builder.layoutParams;
        securityType = builder.securityType;
        webView = new WebView(builder.activity);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        boolean keepNonWebUrls = builder.interceptUnknownUrl
                || builder.openOtherPageWays == DefaultWebClient.OpenOtherPageWays.DISALLOW;
        webView.setWebViewClient(new DefaultWebClient(
                builder.errorLayoutRes, builder.errorClickViewId, keepNonWebUrls));
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    /** Puts the WebView into the parent given to the builder (once). */
    public AgentWeb ready() {
        if (webView.getParent() == null) {
            parent.addView(webView, layoutParams);
        }
        return this;
    }

    /** Loads url in the WebView, putting the WebView into its parent first if needed. */
    public AgentWeb go(String url) {
        ready();
        webView.loadUrl(url);
        return this;
    }

    public AgentWebSettings getAgentWebSettings() {
        return agentWebSettings;
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return jsInterfaceHolder;
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return jsAccessEntrace;
    }

    /** Back goes back in the page's history while there is one; returns whether it was used. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /** Writes value as a JavaScript string literal; null becomes null. */
    static String toJsLiteral(String value) {
        if (value == null) {
            return "null";
        }
        StringBuilder out = new StringBuilder(value.length() + 2);
        out.append('"');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '"':
                    out.append("\\\"");
                    break;
                case '\\':
                    out.append("\\\\");
                    break;
                case '\n':
                    out.append("\\n");
                    break;
                case '\r':
                    out.append("\\r");
                    break;
                case '\t':
                    out.append("\\t");
                    break;
                default:
                    if (c < 0x20 || c == '\u2028' || c == '\u2029') {
                        out.append(String.format("\\u%04x", (int) c));
                    } else {
                        out.append(c);
                    }
            }
        }
        out.append('"');
        return out.toString();
    }

    public static final class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private int errorLayoutRes;
        private int errorClickViewId = -1;
        private SecurityType securityType;
        private DefaultWebClient.OpenOtherPageWays openOtherPageWays;
        private boolean interceptUnknownUrl;

        private Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /** This stand-in draws no progress indicator, so there is none to close. */
        public Builder closeIndicator() {
            return this;
        }

        /**
         * The layout shown in place of the page when the main frame fails to load; a click on the
         * view clickViewId in it (on the whole layout for -1) reloads the page.
         */
        public Builder setMainFrameErrorView(int layoutRes, int clickViewId) {
            this.errorLayoutRes = layoutRes;
            this.errorClickViewId = clickViewId;
            return this;
        }

        public Builder setSecurityType(SecurityType securityType) {
            this.securityType = securityType;
            return this;
        }

        public Builder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays openOtherPageWays) {
            this.openOtherPageWays = openOtherPageWays;
            return this;
        }

        /** Urls that are not http(s) are kept from the WebView and from other apps. */
        public Builder interceptUnkownUrl() {
            this.interceptUnknownUrl = true;
            return this;
        }

        public AgentWeb createAgentWeb() {
            if (parent == null) {
                throw new IllegalStateException("setAgentWebParent was not called");
            }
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
        /** Makes object available to the page's JavaScript as window[name]. */
        public JsInterfaceHolder addJavaObject(String name, Object object) {
            if (securityType == SecurityType.STRICT_CHECK && !hasJavascriptInterface(object)) {
                throw new IllegalArgumentException(
                        "object for \"" + name + "\" has no @JavascriptInterface method");
            }
            webView.addJavascriptInterface(object, name);
            return this;
        }

        private boolean hasJavascriptInterface(Object object) {
            for (Method method : object.getClass().getMethods()) {
                if (method.isAnnotationPresent(JavascriptInterface.class)) {
                    return true;
                }
            }
            return false;
        }
    }

    public final class JsAccessEntrace {
        /**
         * Calls the page's function with params as JavaScript strings, e.g. fn("a",null); works
         * from any thread (the call is posted to the main thread when needed).
         */
        public void quickCallJs(String function, String... params) {
            StringBuilder script = new StringBuilder(function).append('(');
            if (params != null) {
                for (int i = 0; i < params.length; i++) {
                    if (i > 0) {
                        script.append(',');
                    }
                    script.append(toJsLiteral(params[i]));
                }
            }
            final String call = script.append(')').toString();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                webView.evaluateJavascript(call, null);
            } else {
                mainHandler.post(() -> webView.evaluateJavascript(call, null));
            }
        }
    }
}
