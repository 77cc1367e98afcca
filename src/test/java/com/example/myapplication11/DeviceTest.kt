/*
 * Checks the page's device calls end to end. It saves a picture from a URL and from a data URI
 * into MediaStore, answers a location request from the system's last known fix, and answers the
 * oaid request with the device's ANDROID_ID. Each test asserts on what reaches the page or the
 * gallery.
 */
package com.example.myapplication11

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.location.Location
import android.location.LocationManager
import android.provider.MediaStore
import android.provider.Settings
import android.util.Base64
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream

class DeviceTest : PageTest() {

    @Test
    fun savedPicturesLandInTheGallery() {
        val png = png()
        val server = serve("p.png", png)
        val gallery = shadowOf(app.contentResolver)
        val written = listOf(ByteArrayOutputStream(), ByteArrayOutputStream())
        for (i in written.indices) {
            // Each insert's URI gets the next id, 1 and then 2 here, and the stream registered at
            // that URI captures the bytes that the save writes.
            gallery.registerOutputStream(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath("${i + 1}").build(), written[i])
        }
        fun awaitSaved(count: Int) = repeat(200) {
            // Waits up to 200 rounds of 25 ms, about five seconds, and stops once both the insert
            // count and the toast count reach count.
            if (gallery.insertStatements.size < count || ShadowToast.shownToastCount() < count) {
                idle()
                Thread.sleep(25)
            }
        }
        android("jsSaveImage", "http://127.0.0.1:${server.address.port}/p.png")
        awaitSaved(1)
        // The server can stop after the first save, because the base64 save needs no network.
        server.stop(0)
        android("jsSaveImageBase64", "data:image/png;base64," + Base64.encodeToString(png, Base64.NO_WRAP))
        awaitSaved(2)
        @Suppress("DEPRECATION")
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message)
        assertEquals("图片保存成功", toast.text.toString())
        assertEquals(2, gallery.insertStatements.size)
        for ((insert, bytes) in gallery.insertStatements.zip(written)) {
            assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
            assertEquals("image/png", insert.contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
            assertEquals(true, bytes.size() > 0)
        }
    }

    @Test
    fun locationAnswersTheDevicesFix() {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 39.9
                longitude = 116.4
            })
        android("jsGetLocation")
        // Longitude comes before latitude in the page's answer, and the last three arguments come
        // back as null from this bare GPS fix.
        assertEquals("bdLocation(\"116.4\",\"39.9\",\"null\",\"null\",\"null\")", pageCalls().last())
    }

    @Test
    fun oaidIsTheIdThatTheDeviceHolds() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3")
        android("jsGetOaid")
        assertEquals("oaid(\"a1b2c3\")", pageCalls().last())
    }
}
