/*
 * Tests of MainActivity as a shell around the page. The first covers where the WebView sits, the
 * URL it loads, its file-access settings, and how the back key walks the page history before
 * finishing. The second covers how the page's file chooser is answered from PictureSelector's
 * listener, and the third how the bottom menu that the page sends as JSON is drawn, selected, and
 * shown or hidden. Answers to the page are read from the scripts that PageTest records.
 */
package com.example.myapplication11

import android.graphics.Color
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.noober.background.view.BLTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ShellTest : PageTest() {

    @Test
    fun pageLoadsIntoWebWithTheAndroidObjectAndBackGoesThroughItsHistory() {
        // The WebView is expected to be added directly into the R.id.web container, not nested
        // deeper.
        assertSame(activity.findViewById(R.id.web), webView.parent)
        assertEquals("https://shop.example", shadowOf(webView).lastLoadedUrl)
        assertNotNull(shadowOf(webView).getJavascriptInterface("android"))
        // Pages loaded from file URLs must be able to read neither other files nor other origins.
        assertFalse(webView.settings.allowFileAccessFromFileURLs || webView.settings.allowUniversalAccessFromFileURLs)
        // While the page reports history, back must go back in it and leave the activity open.
        shadowOf(webView).setCanGoBack(true)
        fun back() {
            // Sends a whole key press, down then up, as a device does.
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        }
        back()
        assertEquals(1, shadowOf(webView).goBackInvocations)
        assertFalse(activity.isFinishing)
        shadowOf(webView).setCanGoBack(false)
        // With no history left, back makes no further goBack call, so the count stays at 1, and it
        // finishes the activity instead.
        back()
        assertEquals(1, shadowOf(webView).goBackInvocations)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun fileChooserAnswersThePickedImageOrNull() {
        forgetLastPick()
        val chooser = shadowOf(webView).webChromeClient
        // Starts non-null, so that a null later proves the cancel reached the callback.
        var answer: Array<Uri>? = arrayOf()
        chooser.onShowFileChooser(webView, { answer = it }, null)
        assertEquals(PictureSelectorSupporterActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className)
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia().apply { realPath = "/sdcard/a.png" }))
        assertEquals("file:///sdcard/a.png", answer!!.single().toString())
        forgetLastPick()
        chooser.onShowFileChooser(webView, { answer = it }, null)
        // A cancel answers null rather than an empty array.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onCancel()
        assertNull(answer)
    }

    @Test
    fun bottomMenuShowsItsItemsSelectsTheTappedOneAndHides() {
        // Template for one menu item, where %1$s is the item number: format(2) gives id 2, text T2
        // and link id L2. The ${'$'} keeps a literal $ inside the raw string.
        val item = """{"id":"%1${'$'}s","text":"T%1${'$'}s","iconPath":"","selectedIconPath":"",
            "link":{"id":"L%1${'$'}s","name":"","url":""}}"""
        android("showMenu", """{"defaultColor":"#999999","selectColor":"#FF0000",
            "menuList":[${item.format(1)},${item.format(2)}]}""")
        val menu = activity.findViewById<RecyclerView>(R.id.rvBottom)
        assertEquals(View.VISIBLE, menu.visibility)
        fun buttons(): List<BLTextView> {
            // RecyclerView creates its item views only during layout, so each read measures the
            // menu at exactly 1000 px wide and lays it out first; without this childCount would be
            // 0.
            menu.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0)
            menu.layout(0, 0, 1000, menu.measuredHeight)
            return (0 until menu.childCount).map { menu.getChildAt(it).findViewById(R.id.button) }
        }
        assertEquals(listOf("T1", "T2"), buttons().map { it.text.toString() })
        // The first item starts selected and is drawn in selectColor, #FF0000 or Color.RED; the
        // unselected item uses defaultColor.
        assertEquals(listOf(true, false), buttons().map { it.isSelected })
        assertEquals(Color.RED, buttons()[0].currentTextColor)
        assertEquals(Color.parseColor("#999999"), buttons()[1].currentTextColor)
        val second = buttons()[1]
        // Tapping the second item selects it, deselects the first, and sends its link id L2 to the
        // page exactly once.
        second.performClick()
        second.performClick() // a second tap within the delay is ignored
        assertEquals(listOf("menuSelected(\"L2\")"), pageCalls().filter { it.startsWith("menuSelected") })
        assertEquals(listOf(false, true), buttons().map { it.isSelected })
        // jsMenuShow takes the strings "false" and "true" to hide the menu with GONE and show it
        // again.
        android("jsMenuShow", "false")
        assertEquals(View.GONE, menu.visibility)
        android("jsMenuShow", "true")
        assertEquals(View.VISIBLE, menu.visibility)
    }
}
