package com.windmill.sdk.banner;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.WindMillStandIn;
import com.windmill.sdk.models.AdInfo;

import java.util.Map;

/**
 * Stand-in for the Sigmob WindMill banner view, which no registry here serves. loadAd() answers
 * on the main thread with onAdLoadError (SDK not started for this application, or empty
 * placement id), or puts one placeholder view (sized by the request's "ad_key_width" /
 * "ad_key_height" pixels where given) inside this view and answers onAdLoadSuccess; isReady()
 * is then true. onAdShown follows, once per load, when this view is attached to a window. The
 * placeholder neither refreshes, animates nor closes by itself.
 */
public class WMBannerView extends FrameLayout {
    private WMBannerAdListener listener;
    private boolean autoAnimation;
    private AdInfo adInfo;
    private boolean shownReported;

    public WMBannerView(Context context) {
        super(context);
    }

    public void setAutoAnimation(boolean autoAnimation) {
        this.autoAnimation = autoAnimation;
    }

    public void setAdListener(WMBannerAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return adInfo != null;
    }

    public void loadAd(WMBannerAdRequest request) {
        final WindMillError error = WindMillStandIn.loadError(getContext(), request.placementId);
        WindMillStandIn.mainHandler().post(() -> {
            if (error != null) {
                if (listener != null) {
                    listener.onAdLoadError(error, request.placementId);
                }
                return;
            }
            removeAllViews();
            addView(WindMillStandIn.placeholder(getContext(),
                    size(request.options, "ad_key_width", ViewGroup.LayoutParams.MATCH_PARENT),
                    size(request.options, "ad_key_height", ViewGroup.LayoutParams.WRAP_CONTENT)));
            adInfo = WindMillStandIn.adInfo();
            shownReported = false;
            if (listener != null) {
                listener.onAdLoadSuccess(request.placementId);
            }
            reportShown();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        reportShown();
    }

    private void reportShown() {
        if (adInfo == null || shownReported || !isAttachedToWindow()) {
            return;
        }
        shownReported = true;
        final AdInfo shown = adInfo;
        WindMillStandIn.mainHandler().post(() -> {
            if (listener != null) {
                listener.onAdShown(shown);
            }
        });
    }

    private static int size(Map<String, Object> options, String key, int fallback) {
        Object value = options == null ? null : options.get(key);
        return value instanceof Number ? ((Number) value).intValue() : fallback;
    }
}
