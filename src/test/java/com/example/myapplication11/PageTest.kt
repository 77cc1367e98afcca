package com.example.myapplication11

import android.graphics.Bitmap
import android.os.Looper
import android.webkit.ValueCallback
import android.webkit.WebView
import com.blankj.utilcode.util.UtilsFileProvider
import com.luck.picture.lib.utils.DoubleUtils
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWebView
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress

/** Keeps every script that the app runs in the page, in order. */
@Implements(WebView::class)
class RecordingWebView : ShadowWebView() {
    val calls = mutableListOf<String>()

    @Implementation
    override fun evaluateJavascript(script: String, callback: ValueCallback<String>?) {
        calls += script
        super.evaluateJavascript(script, callback)
    }
}

/** MainActivity started as the app starts it, and the page's side of its "android" object. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingWebView::class])
abstract class PageTest {
    lateinit var activity: MainActivity
    val app get() = RuntimeEnvironment.getApplication()
    val webView: WebView get() = activity.agentWeb!!.webCreator.webView

    @Before
    fun open() {
        // a device creates the manifest's providers as the app starts; utilcodex's one hands it the app
        Robolectric.setupContentProvider(UtilsFileProvider::class.java)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** Calls a method of the page's "android" object, as the page's JavaScript does. */
    fun android(name: String, vararg args: Any?): Any? {
        val bridge = shadowOf(webView).getJavascriptInterface("android")
        val result = bridge.javaClass.methods.first { it.name == name }.invoke(bridge, *args)
        idle()
        return result
    }

    /** Serves bytes at http://127.0.0.1:port/name; stop it after use. */
    fun serve(name: String, bytes: ByteArray): HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/$name") {
            it.sendResponseHeaders(200, bytes.size.toLong())
            it.responseBody.use { out -> out.write(bytes) }
        }
        start()
    }

    /** A small picture, as PNG. */
    fun png(): ByteArray = ByteArrayOutputStream().also {
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** PictureSelector ignores a call within 600 ms of the last one, on a clock that each test starts anew. */
    fun forgetLastPick() = DoubleUtils::class.java.getDeclaredField("lastClickTime")
        .apply { isAccessible = true }.setLong(null, -600_000)

    fun pageCalls(): List<String> {
        idle()
        return Shadow.extract<RecordingWebView>(webView).calls
    }

    /** Waits for work on other threads until the page gets a call that starts with prefix. */
    fun awaitCall(prefix: String): String {
        repeat(400) {
            pageCalls().lastOrNull { it.startsWith(prefix) }?.let { return it }
            Thread.sleep(25)
        }
        fail("the page got no $prefix: ${pageCalls()}")
        throw AssertionError()
    }
}
