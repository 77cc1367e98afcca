/** Stand-in for AgentWeb's DefaultWebClient, which no registry here serves. */
package com.just.agentweb;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class DefaultWebClient extends WebViewClient {

    public enum OpenOtherPageWays {
        DISALLOW
    }

    private final int errorLayoutRes;
    private final int errorClickViewId;
    private final boolean keepNonWebUrls;
    private View errorView;
    private boolean mainFrameFailed;

    DefaultWebClient(int errorLayoutRes, int errorClickViewId, boolean keepNonWebUrls) {
        this.errorLayoutRes = errorLayoutRes;
        this.errorClickViewId = errorClickViewId;
        this.keepNonWebUrls = keepNonWebUrls;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String scheme = request.getUrl().getScheme();
        // A non-web scheme is only swallowed here and opens nothing, whereas AgentWeb's own client
        // starts an activity for links such as tel: or intent:.
        return keepNonWebUrls && !"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        mainFrameFailed = false;
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (!request.isForMainFrame()) {
            return;
        }
        mainFrameFailed = true;
        ViewGroup parent = (ViewGroup) view.getParent();
        if (errorView == null) {
            errorView = LayoutInflater.from(view.getContext()).inflate(errorLayoutRes, parent, false);
            View clickView = errorClickViewId == View.NO_ID ? errorView : errorView.findViewById(errorClickViewId);
            clickView.setOnClickListener(v -> view.reload());
        }
        if (errorView.getParent() == null) {
            parent.addView(errorView, parent.indexOfChild(view) + 1);
        }
        view.setVisibility(View.GONE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (!mainFrameFailed) {
            if (errorView != null && errorView.getParent() != null) {
                ((ViewGroup) errorView.getParent()).removeView(errorView);
            }
            view.setVisibility(View.VISIBLE);
        }
        super.onPageFinished(view, url);
    }
}
