/**
 * Stand-in for AgentWeb's DefaultWebClient (com.just.agentweb), which no registry here serves: the
 * WebViewClient AgentWeb installs. It shows the error layout in place of the page when the main
 * frame fails to load, and can keep urls that are not http(s) from leaving the page.
 */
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

    /** DISALLOW: links are never handed to other apps. */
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
        boolean web = "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
        return !web && keepNonWebUrls;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        mainFrameFailed = false;
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) {
            mainFrameFailed = true;
            showErrorView(view);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (!mainFrameFailed) {
            hideErrorView(view);
        }
        super.onPageFinished(view, url);
    }

    private void showErrorView(final WebView view) {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (errorLayoutRes == 0 || parent == null) {
            return;
        }
        if (errorView == null) {
            errorView = LayoutInflater.from(view.getContext()).inflate(errorLayoutRes, parent, false);
            View clickView = errorClickViewId == View.NO_ID
                    ? errorView : errorView.findViewById(errorClickViewId);
            if (clickView != null) {
                clickView.setOnClickListener(v -> view.reload());
            }
        }
        if (errorView.getParent() == null) {
            parent.addView(errorView, parent.indexOfChild(view) + 1);
        }
        view.setVisibility(View.GONE);
    }

    private void hideErrorView(WebView view) {
        if (errorView != null && errorView.getParent() != null) {
            ((ViewGroup) errorView.getParent()).removeView(errorView);
        }
        view.setVisibility(View.VISIBLE);
    }
}
