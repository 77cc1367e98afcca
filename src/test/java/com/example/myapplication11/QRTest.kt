/*
 * Tests of the QR scanner screen that the page opens through jsGetQRCode. The first test follows a
 * code from a generated PNG through the gallery pick and PictureSelector's result listener. It
 * goes on to the scanner's result and back into MainActivity, which hands it to the page as
 * backQR. The second test checks that a refused storage permission leads to no gallery.
 * forgetLastPick comes before each tap on the photo button, because PictureSelector drops a call
 * within 600 ms of the last one.
 */
package com.example.myapplication11

import android.Manifest.permission.READ_MEDIA_IMAGES
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.graphics.Bitmap
import android.widget.TextView
import com.king.zxing.util.CodeUtils
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

class QRTest : PageTest() {

    @Test
    fun codeReadFromAPickedPhotoGoesBackToThePage() {
        android("jsGetQRCode")
        val started = shadowOf(activity).nextStartedActivityForResult
        // Starts QRActivity with the very intent MainActivity asked a result for, so that the
        // result can be routed back to it later.
        val scan = Robolectric.buildActivity(QRActivity::class.java, started.intent).setup().get()
        val torch = scan.findViewById<TextView>(R.id.tvFlashlight)
        assertEquals("打开闪光灯", torch.text.toString())
        // One tap switches the flashlight label from its "turn on" text to its "turn off" text.
        torch.performClick()
        assertEquals("关闭闪光灯", torch.text.toString())

        forgetLastPick()
        // Grants the image-read permission up front, so that the photo tap goes straight to the
        // picker with no permission dialog.
        shadowOf(app).grantPermissions(READ_MEDIA_IMAGES)
        scan.findViewById<TextView>(R.id.tvPhoto).performClick()
        val photo = File(app.cacheDir, "qr.png")
        // Writes a 300-pixel QR code for a known URL into the cache, so that the decoded text can
        // be compared exactly.
        photo.outputStream().use { CodeUtils.createQRCode("https://shop.example/qr", 300).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Delivers the chosen file to the listener that the picker registered, as the gallery
        // screen does when a photo is chosen.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia().apply { realPath = photo.path }))
        idle()
        assertTrue(scan.isFinishing)
        // A decoded photo ends the scanner with result code 1.
        assertEquals(1, shadowOf(scan).resultCode)
        // Hands the scanner's result to MainActivity under the original request, as the system
        // would on return.
        shadowOf(activity).receiveResult(started.intent, shadowOf(scan).resultCode, shadowOf(scan).resultIntent)
        // The URL reaches the page with each slash escaped as \/.
        assertEquals("backQR(\"https:\\/\\/shop.example\\/qr\")", pageCalls().last())
    }

    @Test
    fun refusedStoragePermissionOpensNoGallery() {
        val scan = Robolectric.buildActivity(QRActivity::class.java).setup().get()
        forgetLastPick()
        scan.findViewById<TextView>(R.id.tvPhoto).performClick()
        // Confirms the explanation dialog that the photo tap shows; only after this is the
        // permission actually requested.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvConvert).performClick()
        val asked = shadowOf(scan).lastRequestedPermission
        // Answers that request with a denial.
        scan.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PERMISSION_DENIED))
        idle()
        shadowOf(scan).nextStartedActivity // the system's permission screen
        // After the one screen taken off above, nothing else was started, so no gallery opened.
        assertNull(shadowOf(scan).nextStartedActivity)
    }
}
