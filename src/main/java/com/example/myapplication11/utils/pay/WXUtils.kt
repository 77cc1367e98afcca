/*
 * Sends the page's login, share and payment requests to WeChat through one IWXAPI built for wxId.
 * Building an instance stores wxId and registers it, so the instance must exist before any request
 * is sent. Each send returns at once, and the answers arrive later at the wxapi activities.
 */
package com.example.myapplication11.utils.pay

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.example.myapplication11.BaseConstants
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.net.URL

/**
 * The WeChat requests of the page, for the app id wxId; WeChat answers them at the wxapi
 * activities, which read the id from BaseConstants.WECHAT_APP_ID. flag is the scene (0 chat,
 * 1 moments).
 */
class WXUtils(activity: Activity, wxId: String) {
    private val api: IWXAPI = WXAPIFactory.createWXAPI(activity, wxId, true)

    init {
        // Set before registerApp, so that the answer activities, which build their own IWXAPI, use
        // the same id.
        BaseConstants.WECHAT_APP_ID = wxId
        api.registerApp(wxId)
    }

    fun toWXLogin() {
        api.sendReq(SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            // WeChat returns state with the login answer, which lets that answer be told apart
            // from others.
            state = "wx_login"
        })
    }

    /**
     * Reads the picture at url first: call it off the main thread. A picture that can't be read
     * is not shared.
     */
    fun wxImaShare(url: String, flag: Int) {
        try {
            // use closes the stream even when decoding throws.
            val bitmap = URL(url).openStream().use { BitmapFactory.decodeStream(it) } ?: return
            val message = WXMediaMessage(WXImageObject(bitmap))
            // The thumbnail is forced to 150 by 150 whatever the picture's shape; for example, 600
            // by 300 is squeezed rather than cropped.
            message.setThumbImage(Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true))
            send("img", message, flag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun wxWebShare(title: String, description: String, url: String, flag: Int) {
        val message = WXMediaMessage(WXWebpageObject(url))
        message.title = title
        message.description = description
        send("webpage", message, flag)
    }

    /**
     * All seven values come from the caller as issued for the order. Nothing is signed here, and
     * sign is passed on as given.
     */
    fun toWXPayNotSign(
        appId: String,
        partnerId: String,
        prepayId: String,
        packageValue: String,
        nonceStr: String,
        timeStamp: String,
        sign: String
    ) {
        val req = PayReq()
        req.appId = appId
        req.partnerId = partnerId
        req.prepayId = prepayId
        req.packageValue = packageValue
        req.nonceStr = nonceStr
        req.timeStamp = timeStamp
        req.sign = sign
        api.sendReq(req)
    }

    private fun send(type: String, message: WXMediaMessage, flag: Int) {
        val req = SendMessageToWX.Req()
        // The transaction is the type plus the current milliseconds, for example "img1234", so two
        // sends made a millisecond apart differ.
        req.transaction = type + System.currentTimeMillis()
        req.message = message
        req.scene = flag
        api.sendReq(req)
    }

    private companion object {
        const val THUMB_SIZE = 150
    }
}
