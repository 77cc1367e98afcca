/*
 * Tests of the WeChat paths in both directions. Answers reach the wxapi entry activities as
 * intents that answer() builds with the extras a WeChat answer carries. A login with ERR_OK
 * reaches the page as wxLogin with its code, and a pay answer reaches it as wxPay with its error
 * code. Requests the page starts through jsWxLogin, jsWxPay and the two share calls are read back
 * from the intent the SDK starts. Sending needs an installed com.tencent.mm with the signature and
 * metadata the SDK checks, which the request test sets up first.
 */
package com.example.myapplication11

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import com.callano.xghhh.wxapi.WXEntryActivity
import com.callano.xzxio.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.channel.a.b
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class WeChatTest : PageTest() {

    /** An answer as WeChat sends it to the app's wxapi activities. */
    private fun answer(resp: BaseResp) = Intent().putExtras(Bundle().also { resp.toBundle(it) })
        .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
        .putExtra("_mmessage_appPackage", "com.tencent.mm")
        .putExtra("_mmessage_checksum", b.a(null, 0, "com.tencent.mm"))

    @Test
    fun loginAnswerGoesToThePageAndOtherAnswersJustFinish() {
        // A successful login carrying code c0de must reach the page as wxLogin("c0de") and close
        // the entry activity.
        val ok = Robolectric.buildActivity(WXEntryActivity::class.java,
            answer(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "c0de" })).setup().get()
        assertEquals("wxLogin(\"c0de\")", pageCalls().last())
        assertTrue(ok.isFinishing)
        // A cancel, a denial and a plain -1 failure are sent to the other package's
        // WXEntryActivity; each must only finish.
        for (err in listOf(BaseResp.ErrCode.ERR_USER_CANCEL, BaseResp.ErrCode.ERR_AUTH_DENIED, -1)) {
            val other = Robolectric.buildActivity(com.callano.xzxio.wxapi.WXEntryActivity::class.java,
                answer(SendAuth.Resp().apply { errCode = err; code = "no" })).setup().get()
            assertTrue(other.isFinishing)
        }
        // Only the successful login reached the page; none of the three failures produced a
        // wxLogin call.
        assertEquals(listOf("wxLogin(\"c0de\")"), pageCalls().filter { it.startsWith("wxLogin") })
        // An intent that carries no answer at all also just finishes.
        assertTrue(Robolectric.buildActivity(WXEntryActivity::class.java, Intent()).setup().get().isFinishing)
    }

    @Test
    fun payAnswerGoesToThePage() {
        val pay = Robolectric.buildActivity(WXPayEntryActivity::class.java,
            answer(PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })).setup().get()
        // ERR_USER_CANCEL, which is -2, is passed to the page as the string "-2".
        assertEquals("wxPay(\"-2\")", pageCalls().last())
        assertTrue(pay.isFinishing)
    }

    @Test
    fun requestsAndSharesAreBuiltFromThePagesArguments() {
        // WeChat, signed with the certificate that the SDK checks for
        val classFile = javaClass.getResourceAsStream("/com/tencent/mm/opensdk/openapi/WXApiImplComm.class")!!.readBytes()
        // Reads the SDK's class file as ISO-8859-1, so that each byte becomes one char, and takes
        // the first hex run that begins with this prefix.
        val cert = Regex("308202eb[0-9a-f]+").find(String(classFile, Charsets.ISO_8859_1))!!.value
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature(cert))
            applicationInfo = ApplicationInfo().apply {
                packageName = "com.tencent.mm"
                metaData = Bundle().apply {
                    // Metadata the SDK reads from the WeChat package: an OpenSDK version number
                    // and the class name of its pay entry.
                    putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 638067200)
                    putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.Pay")
                }
            }
        })
        // Each request leaves one started activity whose extras hold it; taking it off the queue
        // means the next call reads its own request.
        fun sent(): Bundle = shadowOf(activity).nextStartedActivity.extras!!

        android("jsWxLogin", "wx1")
        // jsWxLogin also stores the app id it is given in BaseConstants.WECHAT_APP_ID.
        assertEquals(BaseConstants.WECHAT_APP_ID, "wx1")
        assertEquals("snsapi_userinfo", SendAuth.Req(sent()).scope)
        // The seven pay arguments map in order to appId, partnerId, prepayId, packageValue,
        // nonceStr, timeStamp and sign.
        android("jsWxPay", "wx3", "partner", "prepay", "Sign=WXPay", "nonce", "123", "sign")
        val pay = PayReq().apply { fromBundle(sent()) }
        assertEquals(listOf("wx3", "partner", "prepay", "Sign=WXPay", "nonce", "123", "sign"),
            listOf(pay.appId, pay.partnerId, pay.prepayId, pay.packageValue, pay.nonceStr, pay.timeStamp, pay.sign))

        // A web share passes its title, description and URL into the message, and scene 1
        // unchanged.
        android("jsWxShareWeb", "wxa1b2c3", "新品", "限时", "https://shop.example/p/9", 1)
        val web = SendMessageToWX.Req(sent())
        assertEquals(listOf("新品", "限时", "https://shop.example/p/9", 1), listOf(web.message.title,
            web.message.description, (web.message.mediaObject as WXWebpageObject).webpageUrl, web.scene))
        // Serves a small PNG on a free local port, so that the image share can download it; the
        // server is stopped right after the call.
        val server = serve("p.png", png())
        android("jsWxShareIma", "wxa1b2c3", "http://127.0.0.1:${server.address.port}/p.png", 0)
        server.stop(0)
        val image = SendMessageToWX.Req(sent())
        assertEquals(0, image.scene)
        assertTrue(image.message.mediaObject is WXImageObject)
        // Scene 0 is passed through, and the downloaded picture becomes an image object with a
        // non-empty thumbnail.
        assertTrue(image.message.thumbData.isNotEmpty())
    }
}
