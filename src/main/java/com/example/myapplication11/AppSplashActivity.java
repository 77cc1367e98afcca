/*
 * Shows a WindMill splash ad before opening MainActivity. It reads the ad app id and splash
 * placement id from SharedPreferences. If either is empty it goes straight to MainActivity.
 * Otherwise it initializes the SDK, builds the request and, one second later on the UI thread,
 * loads and shows the ad in the splash container. The listener hides the logo once the ad appears.
 * A load failure or the ad closing opens MainActivity and ends the splash.
 */
package com.example.myapplication11;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.example.myapplication11.utils.SPConfig;
import com.example.myapplication11.utils.SigmobUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.splash.IWMSplashEyeAd;
import com.windmill.sdk.splash.WMSplashAd;
import com.windmill.sdk.splash.WMSplashAdListener;
import com.windmill.sdk.splash.WMSplashAdRequest;

public class AppSplashActivity extends Activity {

    private WMSplashAd splashAd;
    private ViewGroup adContainer;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ImmersionBar.with(this)
                .transparentBar()
                .init();
        adContainer = findViewById(R.id.splash_container);

        String sigmobAppId = SPUtils.getInstance().getString(SPConfig.AD_APP_ID);
        String sigmobSplashId = SPUtils.getInstance().getString(SPConfig.AD_SPLASH_ID);
        // Either id being empty means ads are not set up, so the splash is skipped entirely.
        if (sigmobAppId.isEmpty() || sigmobSplashId.isEmpty()) {
            gotoMain();
            finish();
        } else {
            SigmobUtils.INSTANCE.init(this, sigmobAppId);
            WMSplashAdRequest wmSplashAdRequest = new WMSplashAdRequest(sigmobSplashId,"123456789",null);
            wmSplashAdRequest.setDisableAutoHideAd(true);
            splashAd = new WMSplashAd(this, wmSplashAdRequest, new WMSplashAdListener() {
                @Override
                public void onSplashAdSuccessLoad(String s) {

                }

                @Override
                public void onSplashAdSuccessPresent(AdInfo adInfo) {
                    // Hides the static logo so it no longer covers the ad once the ad is on
                    // screen.
                    AppSplashActivity.this.findViewById(R.id.splash_logo).setVisibility(View.GONE);
                }

                @Override
                public void onSplashAdFailToLoad(WindMillError windMillError, String placementID) {
                    LogUtils.e("onSplashAdFailToLoad: " + windMillError.getMessage());
                    // Falls back to the main screen on any load error so the user is not left on
                    // the splash.
                    gotoMain();
                    finish();
                }

                @Override
                public void onSplashAdClicked(AdInfo adInfo) {

                }

                @Override
                public void onSplashClosed(AdInfo adInfo, IWMSplashEyeAd iwmSplashEyeAd) {
                    // Closing the ad is the normal exit path after it was shown.
                    gotoMain();
                    finish();
                }
            });
            // splashAd is assigned before this lambda runs, so the delayed call always sees the
            // built ad.
            ThreadUtils.runOnUiThreadDelayed(() -> splashAd.loadAdAndShow(adContainer), 1000);

        }

    }

    /**
     * Only starts MainActivity; each caller finishes this activity itself.
     */
    private void gotoMain() {
        startActivity(new Intent(this,MainActivity.class));
    }


}
