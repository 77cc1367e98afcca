/*
 * Drives the ad entry points that the page calls and checks the states that come back to the page.
 * Each test calls the page's interface through android(...), lets the main looper run so the ad
 * callbacks land, and reads in order the page functions called since. A play made before its init
 * answers Error, and a play made after it answers Show, Arrived and Close.
 */
package com.example.myapplication11

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.SPUtils
import com.example.myapplication11.utils.SigmobUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit.SECONDS

class AdsTest : PageTest() {

    /** The first argument of each call of the page's function, after the viewer watched to the end. */
    private fun states(function: String): List<String> {
        // Runs three seconds of queued main-thread work first, so that delayed ad callbacks have
        // arrived.
        shadowOf(Looper.getMainLooper()).idleFor(3, SECONDS)
        // split('"')[1] takes the first quoted argument; for example, sigmobState("Show","x")
        // gives Show.
        return pageCalls().filter { it.startsWith("$function(") }.map { it.split('"')[1] }
    }

    @Test
    fun splashStatesReachThePageOnceWhenItIsLoadedAgain() {
        // Loading twice must not leave two listeners on the bus: one post yields one call to the
        // page.
        repeat(2) { SigmobUtils.loadSplashAd(activity, activity.agentWeb!!, "splash") }
        // The posted text joins fields with "++", and only the first field, Show, reaches the page
        // as the state.
        LiveEventBus.get<Any>("sigmobState").post("Show++a++b")
        assertEquals(listOf("Show"), states("sigmobState"))
    }

    @Test
    fun gromoreRewardVideo() {
        // This play comes before jsInitGromore, and it produces the leading Error.
        android("jsGromorePlay", "code", "user", "order")
        android("jsInitGromore", "app")
        android("jsGromorePlay", "code", "user", "order")
        assertEquals(listOf("Error", "Show", "Arrived", "Close"), states("gromoreState"))
        assertEquals("gromoreState(\"Show\",\"standin,0\")", pageCalls().first { "Show" in it })
    }

    @Test
    fun kuaishouRewardVideo() {
        android("jsInitKs", "")
        android("jsInitKs", "app")
        android("jsKsPlay", "123", "user", "order")
        assertEquals(listOf("Error", "Show", "Arrived", "Close"), states("ksState"))
        assertEquals("ksState(\"Show\",\"ks,0\")", pageCalls().first { "Show" in it })
    }

    @Test
    fun sigmobRewardInterstitialSplashAndBanners() {
        android("jsSigmobPlay", "code", "user", "order")
        android("jsInitSigmob", "app")
        android("jsSigmobPlay", "code", "user", "order")
        assertEquals(listOf("Error", "Show", "Arrived", "Close"), states("sigmobState"))
        android("jsSigmobInterstitialPlay", "code", "user")
        // drop(4) skips the reward video's four states, which states() still returns because it
        // reads every call.
        assertEquals(listOf("Show", "Close"), states("sigmobState").drop(4))
        android("jsSigmobSplashPlay", "splash")
        // The splash play stores its id in SPUtils, next to the app id that jsInitSigmob stored.
        assertEquals(listOf("app", "splash"), listOf("ad_app_id", "ad_splash_id").map { SPUtils.getInstance().getString(it) })

        val banner = activity.findViewById<FrameLayout>(R.id.fl_banner)
        android("jsSigmobBannerPlay", "banner")
        assertEquals(View.VISIBLE, banner.visibility)
        assertEquals(1, banner.childCount)
        assertEquals("sigmobState(\"Show\",\"standin,0\")", pageCalls().last())
        android("jsSigmobBannerClose")
        assertEquals(View.GONE, banner.visibility)
        val calls = pageCalls().size
        android("jsSigmobBannerPlay", "banner") // the banner that it holds shows again, with no new load
        assertEquals(View.VISIBLE, banner.visibility)
        assertEquals(calls, pageCalls().size)

        val bottom = activity.findViewById<FrameLayout>(R.id.fl_bottom_banner)
        android("jsSigmobBottomBannerPlay", "bottom")
        assertEquals(View.VISIBLE, bottom.visibility)
        assertEquals(1, pageCalls().count { it == "showBanner()" })
        android("jsSigmobBottomBannerClose")
        android("jsSigmobBottomBannerPlay", "bottom")
        // After a close, playing the bottom banner again leaves it hidden, unlike the top banner,
        // which shows again.
        assertEquals(View.GONE, bottom.visibility)
    }
}
