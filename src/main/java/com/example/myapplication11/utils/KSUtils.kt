/*
 * Drives the KsAdSDK reward video flow and reports each stage to the web page in an AgentWeb by
 * calling the page's JavaScript function ksState with a state name and a detail string. init must
 * run first: it sets up the SDK with the given app id and then starts it. loadAd requests a
 * rewarded video for an ad slot, and a successful result goes straight to showRewardVideoAd. That
 * method attaches setRewardListener before playing the first ad. The page can receive Show,
 * Arrived, Skipped, Close or Error.
 */
package com.example.myapplication11.utils

import android.util.Log
import android.widget.Toast
import com.example.myapplication11.MainActivity
import com.just.agentweb.AgentWeb
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsInitCallback
import com.kwad.sdk.api.KsInnerAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsRewardVideoAd
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsVideoPlayConfig
import com.kwad.sdk.api.SdkConfig
import java.util.HashMap

object KSUtils {
    fun init(activity: MainActivity, agentWeb: AgentWeb,appid:String){
        KsAdSDK.init(
            activity,
            SdkConfig.Builder()
                .appId(appid)
                .showNotification(true)                                 // 是否显示下载通知栏
                .debug(true)                                             // 是否开启sdk调试日志
                .setStartCallback(object : KsInitCallback { // 初始化状态回调
                    override fun onSuccess() {
                        Log.i("mmm", "start success")
                    }

                    // A start failure reaches the page as ksState("Error", msg), while a
                    // successful start is only logged.
                    override fun onFail(code: Int, msg: String) {
                        Log.i("mmm", "start fail msg: $msg")
                        agentWeb?.jsAccessEntrace?.quickCallJs("ksState","Error",msg)
                    }
                })
                .build()
        )
        // start is called as soon as init returns, without waiting for the start callback to
        // report.
        KsAdSDK.start()
    }

    fun loadAd(activity:MainActivity,agentWeb: AgentWeb,codeId: String,userId:String,order_no:String){
        // codeId must parse as a Long to serve as the slot id; otherwise toLong throws
        // NumberFormatException, and nothing here catches it.
        val builder = KsScene.Builder(codeId.toLong())                            // 广告位id
        // order_no and pos_id go with the ad as reward callback extra data, and pos_id is the same
        // string as codeId.
        val map = HashMap<String,String>()
        map["order_no"] = order_no
        map["pos_id"] = codeId
        builder.rewardCallbackExtraData(map)
        val scene = builder.build()
        KsAdSDK.getLoadManager().loadRewardVideoAd(
            scene,
            object : KsLoadManager.RewardVideoAdListener {
                // A failed load shows a toast and sends ksState("Error", msg) to the page.
                override fun onError(code: Int, msg: String) {
                    Toast.makeText(activity, "广告加载失败", Toast.LENGTH_SHORT).show()
                    Log.e("mmm", "Callback --> onError: $code, $msg")
                    agentWeb?.jsAccessEntrace?.quickCallJs("ksState","Error",msg)
                }

                // Ads are shown from onRewardVideoResult, so this callback does nothing.
                override fun onRewardVideoAdLoad(list: List<KsRewardVideoAd?>?) {

                }

                override fun onRewardVideoResult(adList: List<KsRewardVideoAd>?) {
                    showRewardVideoAd(activity,agentWeb,adList) // 加载完成立即展示广告
                }
            }
        )
    }

    private fun showRewardVideoAd(
        activity:MainActivity,
        agentWeb: AgentWeb,
        adList: List<KsRewardVideoAd>?
    ) {
        // If the activity is finishing or no ad came back, this returns without calling ksState,
        // so the page hears nothing in these cases.
        if (activity.isFinishing) {
            return
        }
        if (adList.isNullOrEmpty()) {
            return
        }
        // Only the first ad is shown, and any others in adList are ignored.
        val ksRewardVideoAd = adList[0]
        // Listeners are attached before showRewardVideoAd so they are in place when playback
        // starts.
        setRewardListener(agentWeb,ksRewardVideoAd)
        // showLandscape(false) plays the video in portrait.
        val config = KsVideoPlayConfig.Builder().showLandscape(false).build()
        ksRewardVideoAd.showRewardVideoAd(activity, config) // 展示广告
    }

    private fun setRewardListener(agentWeb: AgentWeb,rewardVideoAd: KsRewardVideoAd) {
        rewardVideoAd.setInnerAdInteractionListener(object : KsInnerAd.KsInnerAdInteractionListener {
            override fun onAdShow(ksInnerAd: KsInnerAd) {

            }

            override fun onAdClicked(ksInnerAd: KsInnerAd) {
            }
        })
        rewardVideoAd.setRewardAdInteractionListener(object :
            KsRewardVideoAd.RewardAdInteractionListener {
            override fun onAdClicked() {
            }

            override fun onPageDismiss() {
                agentWeb?.jsAccessEntrace?.quickCallJs("ksState","Close","")
            }

            override fun onVideoPlayError(code: Int, extra: Int) {
                // Only extra is sent as the detail, and code is dropped.
                agentWeb?.jsAccessEntrace?.quickCallJs("ksState","Error",extra.toString())
            }

            override fun onVideoSkipToEnd(playDuration: Long) {
                agentWeb?.jsAccessEntrace?.quickCallJs("ksState","Skipped","")
            }

            override fun onVideoPlayStart() {
                // The detail is "ks," followed by this ad's ecpm, so the page learns the source
                // and the value together.
                agentWeb?.jsAccessEntrace?.quickCallJs("ksState","Show","ks,${rewardVideoAd.ecpm}")
            }

            override fun onVideoPlayEnd() {
            }

            override fun onRewardVerify() {
                // Arrived is sent when the SDK verifies the reward, while a skip and a closed page
                // arrive separately as Skipped and Close.
                agentWeb?.jsAccessEntrace?.quickCallJs("ksState","Arrived","")
            }

            override fun onRewardStepVerify(taskType: Int, currentTaskStatus: Int) {
            }

            override fun onExtraRewardVerify(extraRewardType: Int) {
            }
        })
    }

}
