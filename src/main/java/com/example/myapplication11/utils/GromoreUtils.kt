/*
 * Loads and shows rewarded-video ads through the mediation ad SDK and reports their progress to a
 * web page by calling the JavaScript function gromoreState with a state and a message. init
 * configures and starts the SDK, and loadAd builds an ad slot and requests a reward video.
 * AdLoadListener receives the loaded ad, stores it in the shared mAd and shows it at once.
 * AdLifeListener forwards show, close, skip, reward and error events to the page. mAd acts as a
 * guard: while it holds an ad, newly delivered ads are ignored, and only a close or a video error
 * clears it so the next request can show again.
 */
package com.example.myapplication11.utils

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdInteractionListener
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.example.myapplication11.MainActivity
import com.just.agentweb.AgentWeb
import java.lang.ref.WeakReference
import org.json.JSONException
import org.json.JSONObject

object GromoreUtils {
    var mTTAdNative: TTAdNative? = null
    var mAd: TTRewardVideoAd? = null


    /**
     * Turns on mediation and debug mode and runs single-process; a failed start is reported to the
     * page as Error with the SDK message, while success is only logged.
     */
    fun init(activity: MainActivity,agentWeb: AgentWeb,appid:String){
        TTAdSdk.init(activity, TTAdConfig.Builder()
            .appId(appid)
            .useMediation(true)//设置使用聚合api功能
            .supportMultiProcess(false)
            .debug(true)
            .build())
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {
                Log.e("mmm","穿山甲初始化成功")
            }

            override fun fail(code: Int, message: String) {
                Log.e("mmm","$code             $message")
                agentWeb?.jsAccessEntrace?.quickCallJs("gromoreState", "Error", message)
            }
        })
    }
    fun loadAd(activity: MainActivity,
               agentWeb: AgentWeb,
               codeId: String,
               userId: String,
               order_no: String) {

        TTAdSdk.getAdManager().requestPermissionIfNecessary(activity)
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity)
        // The same JSON, for example {"order_no":"A1","pos_id":"123","userId":"u9"}, is passed
        // both as the slot's media extra and as the mediation extra under gromoreExtra.
        val extraObject = JSONObject()
        try {
            extraObject.put("order_no", order_no)
            extraObject.put("pos_id", codeId)
            extraObject.put("userId", userId)
        } catch (e: JSONException) {
            // JSONException is a checked-style exception in Java, so it is rethrown unchecked to
            // stop the load.
            throw RuntimeException(e)
        }
        val mediaExtra = extraObject.toString()
        val adSlot = AdSlot.Builder()
            .setCodeId(codeId)
            .setOrientation(TTAdConstant.VERTICAL)
            .setMediaExtra(mediaExtra)
            .setMediationAdSlot(
                MediationAdSlot.Builder().setExtraObject("gromoreExtra", mediaExtra).build()
            )
            .build()

        // Each call replaces the stored listener, so only the latest request's activity and web
        // view receive callbacks.
        mAdLoadListener =AdLoadListener(activity,agentWeb)

        mTTAdNative?.loadRewardVideoAd(adSlot, mAdLoadListener)
    }
    var mAdLoadListener: AdLoadListener? = null
    class AdLoadListener : TTAdNative.RewardVideoAdListener {
        var mActivity: Activity
        var agentWeb: AgentWeb
        val mInteractionListener =
            TTAdInteractionListener { code, map ->
                if (code == 1) {
                    map?.let {
                        val uuid = it["open_uid"]
                    }
                }
            }
        constructor(mActivity: Activity,agentWeb: AgentWeb){
            this.mActivity = mActivity
            this.agentWeb = agentWeb
        }
        /**
         * The page gets Error with the SDK message, and the user also sees a short toast.
         */
        override fun onError(code: Int, message: String) {
            Log.e("mmm","Callback --> onError: $code, $message" )
            agentWeb?.jsAccessEntrace?.quickCallJs("gromoreState", "Error", message)
            Toast.makeText(mActivity, "广告加载失败", Toast.LENGTH_SHORT).show()
        }

        /**
         * Both this and the cached callback call handleAd; whichever arrives first stores and
         * shows the ad, and the second returns early because mAd is already set.
         */
        override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {

            handleAd(ad)
        }

        override fun onRewardVideoCached(ad: TTRewardVideoAd) {
            handleAd(ad)

        }

        /**
         * The no-argument cached variant carries no ad, so there is nothing to handle.
         */
        override fun onRewardVideoCached() {}

        fun handleAd(ad: TTRewardVideoAd) {
            if(mAd != null){
                return
            }
            mAd = ad

            // A new lifecycle listener is attached for each accepted ad, bound to the activity and
            // web view of the request that loaded it.
            ad.setRewardAdInteractionListener(AdLifeListener(mActivity,agentWeb))
            ad.setAdInteractionListener(mInteractionListener)
            showAd()
        }

        fun showAd() {
            mAd?.showRewardVideoAd(mActivity)
        }
    }

    class AdLifeListener : TTRewardVideoAd.RewardAdInteractionListener {

        var context: Context
        var agentWeb: AgentWeb
        val mContextRef: WeakReference<Context>

        constructor(context: Context,agentWeb: AgentWeb){
            this.context = context
            this.agentWeb = agentWeb
            mContextRef = WeakReference<Context>(this.context)
        }
        override fun onAdShow() {

            Log.e("mmm","Callback --> rewardVideoAd show    " + mAd?.mediationManager?.showEcpm?.sdkName)
            // The message is the network name and eCPM joined by a comma; when no eCPM info is
            // available, string concatenation yields "null,null".
            agentWeb?.jsAccessEntrace?.quickCallJs("gromoreState", "Show", mAd?.mediationManager?.showEcpm?.sdkName+","+mAd?.mediationManager?.showEcpm?.ecpm)
        }

        override fun onAdClose() {
            agentWeb?.jsAccessEntrace?.quickCallJs("gromoreState", "Close", "")
            // Clearing mAd here is what lets handleAd accept and show the next loaded ad.
            mAd = null
        }

        override fun onVideoComplete() {
            Log.e("mmm","Callback --> onVideoComplete    " + mAd?.getMediationManager()?.showEcpm?.sdkName)
        }

        override fun onVideoError() {
            Log.e("mmm","Callback --> rewardVideoAd error")
            agentWeb?.jsAccessEntrace?.quickCallJs("gromoreState", "Error", "")
            // Like closing, a video error frees mAd, and the toast uses the context given at
            // construction.
            mAd = null
            Toast.makeText(context, "广告加载失败", Toast.LENGTH_SHORT).show()
        }

        override fun onRewardVerify(
            rewardVerify: Boolean,
            rewardAmount: Int,
            rewardName: String,
            errorCode: Int,
            errorMsg: String
        ) {
            // Reward verification is only logged; the page learns of the reward through the
            // Arrived state instead.
            Log.e("mmm","""
     Callback --> rewardVideoAd has rewardVerify $rewardVerify
     rewardAmount：$rewardAmount
     rewardName：$rewardName
     errorCode：$errorCode
     errorMsg：$errorMsg
     """.trimIndent())
        }

        override fun onSkippedVideo() {
            // Skipping only notifies the page; mAd stays set until close or a video error.
            agentWeb?.jsAccessEntrace?.quickCallJs("gromoreState", "Skipped", "")
        }

        override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle) {
            Log.e("mmm","Callback --> onRewardArrived    " )
            // Arrived is sent with an empty message; isRewardValid, rewardType and extraInfo are
            // not passed on.
            agentWeb?.jsAccessEntrace?.quickCallJs("gromoreState", "Arrived", "")
        }

        override fun onAdVideoBarClick() {}
    }

}
