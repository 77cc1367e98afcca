/*
 * Wraps the WindMill ad SDK for a page hosted in AgentWeb and reports each ad's lifecycle back to
 * that page's JavaScript. init sets up and starts the shared SDK instance. Each load function
 * builds a request from a placement id, attaches a listener and starts loading. Reward and
 * interstitial ads show themselves once loaded, the splash ad is handed to AppSplashActivity and
 * relayed back through LiveEventBus, and banners go into a FrameLayout the caller supplies.
 * Outcomes reach the page through quickCallJs("sigmobState", ...) with a state such as Show,
 * Close, Error or Arrived, plus a detail string.
 */
package com.example.myapplication11.utils

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.example.myapplication11.R
import com.example.myapplication11.AppSplashActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.just.agentweb.AgentWeb
import com.windmill.sdk.WindMillAd
import com.windmill.sdk.WindMillError
import com.windmill.sdk.banner.WMBannerAdListener
import com.windmill.sdk.banner.WMBannerAdRequest
import com.windmill.sdk.banner.WMBannerView
import com.windmill.sdk.interstitial.WMInterstitialAd
import com.windmill.sdk.interstitial.WMInterstitialAdListener
import com.windmill.sdk.interstitial.WMInterstitialAdRequest
import com.windmill.sdk.models.AdInfo
import com.windmill.sdk.reward.WMRewardAd
import com.windmill.sdk.reward.WMRewardAdListener
import com.windmill.sdk.reward.WMRewardAdRequest
import com.windmill.sdk.reward.WMRewardInfo

object SigmobUtils {
    /**
     * Settings are applied to the shared instance before startWithAppId, and then the SDK requests
     * permissions against the given activity.
     */
    fun init(activity: Activity, appid: String) {
        val options = WindMillAd.sharedAds()
        options.setAdult(true)
        options.setDebugEnable(true)
        options.startWithAppId(activity, appid)
        WindMillAd.requestPermission(activity)

    }

    //激励视频
    fun loadRewardAD(
        activity: Activity,
        agentWeb: AgentWeb,
        id: String,
        userId: String,
        order_no: String
    ) {
        // The options send the placement id again under pos_id, along with the caller's order
        // number, with this request.
        val option = HashMap<String, Any>()
        option["pos_id"] = id
        option["order_no"] = order_no
        val request = WMRewardAdRequest(id, userId, option)
        val ad = WMRewardAd(activity, request)

        /*设置激励视频播放过程中的回调监听器*/
        ad.setRewardedAdListener(object : WMRewardAdListener {
            // The Show detail is the network name and eCPM joined by a comma, so network "A" with
            // eCPM "3" gives "A,3".
            override fun onVideoAdPlayStart(adInfo: AdInfo) {
                //本条视频相关的广告信息数据
                agentWeb?.jsAccessEntrace?.quickCallJs("sigmobState", "Show",adInfo.networkName+","+adInfo.geteCPM())
                if (adInfo.networkName == "show") {


                }
                Log.e("mmm", "onVideoAdPlayStart     " + adInfo)
            }

            override fun onVideoAdPlayEnd(adInfo: AdInfo) {
                //本条视频相关的广告信息数据
                Log.e("mmm", "onVideoAdPlayEnd     " + adInfo)

            }

            override fun onVideoAdClicked(adInfo: AdInfo) {
                //本条视频相关的广告信息数据
                Log.e("mmm", "onVideoAdClicked     " + adInfo)

            }

            override fun onVideoRewarded(adInfo: AdInfo, rewardInfo: WMRewardInfo) {
                //本条视频相关的广告信息数据,激励发放
                Log.e("mmm", "onVideoRewarded     " + adInfo + "|||" + rewardInfo)

                // Arrived is sent only here, when the SDK reports the reward as granted, and not
                // on play end or close.
                agentWeb?.jsAccessEntrace?.quickCallJs("sigmobState", "Arrived","")

            }

            override fun onVideoAdClosed(adInfo: AdInfo) {
                //本条视频相关的广告信息数据
                Log.e("mmm", "onVideoAdClosed     " + adInfo)

                agentWeb?.jsAccessEntrace?.quickCallJs("sigmobState", "Close","")
            }

            // The ad is shown as soon as it loads, but only while isReady holds; otherwise nothing
            // is shown and the page gets no message.
            override fun onVideoAdLoadSuccess(placementId: String) {
                if (ad.isReady) {
                    ad.show(activity, null)
                }
            }

            // Load errors and play errors both send the same Error state. Because toString is
            // used, a null message would arrive as the text "null".
            override fun onVideoAdLoadError(error: WindMillError, placementId: String) {
                //请求本条广告时的message
                Log.e("mmm", "onVideoAdLoadError     " + error)
                agentWeb?.jsAccessEntrace?.quickCallJs("sigmobState", "Error",error.message.toString())

            }

            override fun onVideoAdPlayError(error: WindMillError, placementId: String) {
                //请求本条广告时的message
                Log.e("mmm", "onVideoAdPlayError     " + error)
                agentWeb?.jsAccessEntrace?.quickCallJs("sigmobState", "Error",error.message.toString())

            }

        })
        // Nothing is returned; the ad exists only in this call and its listener, so the caller
        // cannot show or cancel it later.
        ad.loadAd()


    }

    //插屏
    fun loadInterstitialAD(
        activity: Activity,
        agentWeb: AgentWeb,
        id: String,
        userId: String
    ) {

        // Unlike the reward request, only pos_id is sent, with no order number.
        val option = HashMap<String, Any>()
        option["pos_id"] = id
        val request = WMInterstitialAdRequest(id, userId, option)
        val ad = WMInterstitialAd(activity, request)
        ad.setInterstitialAdListener(object : WMInterstitialAdListener {
            override fun onInterstitialAdLoadSuccess(placementId: String?) {
                Log.e("mmm", placementId.toString())
                // The ad is shown right after loading, and no isReady check is made here.
                ad.show(activity, null)

            }

            override fun onInterstitialAdLoadError(error: WindMillError?, placementId: String?) {
                //请求本条广告时的message
                agentWeb?.jsAccessEntrace?.quickCallJs("sigmobState", "Error",error?.message.toString())


            }

            // adInfo is nullable, so a null ad makes the detail "null,null", because Kotlin string
            // concatenation turns null into "null".
            override fun onInterstitialAdPlayStart(adInfo: AdInfo?) {
                //当前播放的广告信息
                agentWeb?.jsAccessEntrace?.quickCallJs("sigmobState", "Show",adInfo?.networkName+","+adInfo?.geteCPM())
            }

            // Play end and clicks are not reported to the page.
            override fun onInterstitialAdPlayEnd(adInfo: AdInfo?) {
                //当前播放的广告信息
            }

            override fun onInterstitialAdPlayError(error: WindMillError?, placementId: String?) {
                agentWeb?.jsAccessEntrace?.quickCallJs("sigmobState", "Error",error?.message.toString())

            }

            override fun onInterstitialAdClicked(adInfo: AdInfo?) {
                //当前播放的广告信息
            }

            // Close is sent with an empty detail, the same way the reward ad sends it.
            override fun onInterstitialAdClosed(adInfo: AdInfo?) {
                agentWeb?.jsAccessEntrace?.quickCallJs("sigmobState", "Close","")

            }

        })
        ad.loadAd()
    }

    // The splash observer of the latest loadSplashAd call; the next call removes it first.
    private var splashObserver: Observer<Any>? = null

    //开屏
    fun loadSplashAd(activity: Activity, agentWeb: AgentWeb, id: String) {
        // The placement id goes to AppSplashActivity, the splash screen, as the "id" extra.
        activity.startActivity(Intent(activity, AppSplashActivity::class.java).putExtra("id", id))
        // The splash screen reports back on the "sigmobState" key as one string such as "Show++a++b",
        // which maps to quickCallJs("sigmobState", "Show", "a", "b"). Each message needs at least
        // three "++"-separated parts because list[2] is read. One observer at a time, so each
        // message reaches the page once.
        splashObserver?.let { LiveEventBus.get<Any>("sigmobState").removeObserver(it) }
        splashObserver = Observer<Any> {
            val list = (it as String).split("++")
            agentWeb?.jsAccessEntrace?.quickCallJs("sigmobState", list[0],list[1],list[2])
        }
        // observeForever is not tied to a lifecycle, so the observer stays registered until the
        // next loadSplashAd call removes it.
        LiveEventBus
            .get<Any>("sigmobState")
            .observeForever(splashObserver!!)
    }

    //横幅
    fun loadBannerAd(activity: Activity, bannerContainer: FrameLayout,agentWeb: AgentWeb, id: String) {
        // A visible container means a banner is already showing, so the call does nothing.
        if (bannerContainer.isVisible) {
            return
        }
        // A hidden container that still holds a child is simply made visible again, which reuses
        // the earlier banner without a new request.
        if (bannerContainer.childCount != 0) {
            bannerContainer.visibility = View.VISIBLE
            return
        }
        val wmBanner = WMBannerView(activity)
        wmBanner.setAutoAnimation(true)
        wmBanner.setAdListener(object : WMBannerAdListener {
            override fun onAdLoadSuccess(placementId: String) {
                //判断广告是否仍然可以被展示
                if (wmBanner.isReady) {
                    // The container is cleared first so it holds only this banner. Only the
                    // container with id R.id.fl_bottom_banner also tells the page through
                    // showBanner.
                    bannerContainer.removeAllViews()
                    bannerContainer.addView(wmBanner)
                    bannerContainer.visibility = View.VISIBLE
                    if (bannerContainer.id == R.id.fl_bottom_banner) {
                        agentWeb?.jsAccessEntrace?.quickCallJs("showBanner")
                    }
                }
            }

            override fun onAdClicked(adInfo: AdInfo) {
            }

            // Closing empties and hides the container, so both early returns above are passed on
            // the next loadBannerAd call and a new request is made.
            override fun onAdClosed(adInfo: AdInfo) {
                bannerContainer.removeAllViews()
                bannerContainer.visibility = View.GONE
                if (bannerContainer.id == R.id.fl_bottom_banner) {
                    agentWeb?.jsAccessEntrace?.quickCallJs("hideBanner")
                }
                agentWeb?.jsAccessEntrace?.quickCallJs("sigmobState", "Close","")

            }

            override fun onAdLoadError(error: WindMillError, placementId: String) {
                LogUtils.e("Sigmob loadBannerAd fail :" + error.message)

                agentWeb?.jsAccessEntrace?.quickCallJs("sigmobState", "Error",error.message.toString())
            }

            // A failed auto-refresh is reported to the page as Error, the same as a failed load.
            override fun onAdAutoRefreshFail(error: WindMillError, placementId: String) {
                LogUtils.e("Sigmob loadBannerAd fail :" + error.message)

                agentWeb?.jsAccessEntrace?.quickCallJs("sigmobState", "Error",error.message.toString())
            }


            override fun onAdAutoRefreshed(adInfo: AdInfo) {
            }

            // Show is sent when the banner is actually displayed, not when it finishes loading.
            override fun onAdShown(adInfo: AdInfo) {
                LogUtils.e("Sigmob loadBannerAd success")

                agentWeb?.jsAccessEntrace?.quickCallJs("sigmobState", "Show",adInfo.networkName+","+adInfo.geteCPM())
            }

        })
        val options: MutableMap<String, Any> = HashMap()
        options["pos_id"] = id
        // Width and height are pixel values converted from 300 by 75 dp, so a density of 2.0 gives
        // 600 by 150 px.
        options["ad_key_width"] = SizeUtils.dp2px(300f)
        options["ad_key_height"] = SizeUtils.dp2px(75f)
        val request =
            WMBannerAdRequest(id, "0", options)
        // The listener is attached before loadAd, so onAdLoadSuccess can place the view in the
        // container.
        wmBanner.loadAd(request)
    }


}
