/*
 * Robolectric checks of the splash screen's two routes. With no ad ids stored, it starts
 * MainActivity and finishes at once. With both the app id and the splash id stored, it first puts
 * one view into the splash container and hides the logo, and only after more main-looper time
 * starts MainActivity and finishes. Each test begins from an emptied default SPUtils store.
 */
package com.example.myapplication11

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SPUtils
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit.SECONDS

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    /**
     * Empties SPUtils' default store before each test, so the ids that the ad test puts cannot
     * send the other test down the ad route.
     */
    @Before
    fun forgetAdIds() = SPUtils.getInstance().clear()

    @Test
    fun withoutAdIdsMainOpensAtOnce() {
        val splash = Robolectric.buildActivity(AppSplashActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun withAdIdsTheSplashAdShowsThenMainOpens() {
        SPUtils.getInstance().put("ad_app_id", "app")
        SPUtils.getInstance().put("ad_splash_id", "splash")
        val splash = Robolectric.buildActivity(AppSplashActivity::class.java).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        // idleFor moves the paused main looper's clock one second and runs the tasks that became
        // due; idle then runs whatever those tasks posted for now.
        looper.idleFor(1, SECONDS)
        looper.idle()
        assertEquals(1, splash.findViewById<ViewGroup>(R.id.splash_container).childCount)
        assertEquals(View.GONE, splash.findViewById<View>(R.id.splash_logo).visibility)
        // While the ad is up, MainActivity must not have been started yet.
        assertNull(shadowOf(splash).nextStartedActivity)
        // Three more seconds on the clock, four in all, are enough for the splash to hand over to
        // MainActivity.
        looper.idleFor(3, SECONDS)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }
}
