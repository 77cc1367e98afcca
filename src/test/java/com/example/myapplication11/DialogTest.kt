/*
 * Drives the app's three dialogs from the page's interface. The update test serves an apk over a
 * local HTTP server, binds the download services in-process, and uses the ArchiveParser shadow to
 * control how the downloaded file parses. A download that does not read as a signed copy of this
 * app leaves nothing behind, while a matching one goes to the installer. The map test installs one
 * map package and follows the chosen app's intent. The permission test follows a request through
 * to its action.
 */
package com.example.myapplication11

import android.Manifest.permission.CAMERA
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.content.pm.Signature
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.example.myapplication11.dialog.MapSelectDialog
import com.example.myapplication11.dialog.UpdateVersionDialog
import com.example.myapplication11.utils.PermissionUtils
import com.liulishuo.filedownloader.services.FileDownloadService
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowApplicationPackageManager
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** The device's apk parser, for a download that reads as an archive of this app. */
@Implements(className = "android.app.ApplicationPackageManager", isInAndroidSdk = false)
class ArchiveParser : ShadowApplicationPackageManager() {
    /**
     * A test sets this to the package info that every archive path should read as; null leaves
     * parsing to the usual shadow.
     */
    companion object { var archive: PackageInfo? = null }

    /**
     * Replaces the framework's archive parsing in tests run with this shadow.
     */
    @Implementation
    override fun getPackageArchiveInfo(archiveFilePath: String, flags: Int) =
        archive ?: super.getPackageArchiveInfo(archiveFilePath, flags)
}

class DialogTest : PageTest() {

    @Test
    @Config(shadows = [ArchiveParser::class])
    fun updateDialogDownloadsWithProgressThenInstallsOnlyAnApkSignedLikeThisApp() {
        // it.toByte() wraps, so the 200,000 bytes cycle through 0 to 127 and then -128 to -1,
        // which is not a real apk.
        val apk = ByteArray(200_000) { it.toByte() }
        val server = serve("app.apk", apk)
        // FileDownloader's services, bound in this process
        for (type in listOf(FileDownloadService.SharedMainProcessService::class.java,
                FileDownloadService.SeparateProcessService::class.java)) {
            // With this, Robolectric answers a bindService for each of these components with the
            // binder of a service set up in-process.
            shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, type),
                Robolectric.setupService(type).onBind(Intent()))
        }
        // The fourth argument, 0 here and 1 below, decides whether ivCancel shows, as the two
        // visibility checks bear out.
        android("jsUpdateVersion", "v2", "2", "news", "0", "")
        with((ShadowDialog.getLatestDialog() as UpdateVersionDialog).dataBinding) {
            assertEquals(View.VISIBLE, ivCancel.visibility)
            tvSure.performClick() // no url: nothing to download
            assertEquals(View.GONE, proBar.visibility)
        }
        android("jsUpdateVersion", "v3", "3", "more news", "1", "http://127.0.0.1:${server.address.port}/app.apk")
        val dialog = ShadowDialog.getLatestDialog() as UpdateVersionDialog
        with(dialog.dataBinding) {
            assertEquals("v3", tvVersion.text.toString())
            assertEquals("more news", tvContent.text.toString())
            assertEquals(View.GONE, ivCancel.visibility)
            tvSure.performClick()
            assertEquals(View.VISIBLE, proBar.visibility)
            assertEquals(View.INVISIBLE, tvSure.visibility)
        }
        // Waits up to 400 rounds of 25 ms, about ten seconds, letting main-looper work run while
        // the download proceeds.
        fun awaitDownload(until: () -> Boolean) = repeat(400) {
            if (!until()) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
                Thread.sleep(25)
            }
        }
        awaitDownload { !dialog.isShowing }
        assertFalse(dialog.isShowing)
        // The first file does not parse as this app, so the dialog closes and nothing remains
        // under Download/version.
        assertTrue(File(activity.getExternalFilesDir("Download"), "version").list().isNullOrEmpty())

        // an apk of this app, signed like it: the installer gets it and the button comes back
        val signature = arrayOf(Signature("0102"))
        // Gives the installed app and the archive the same signatures, so the downloaded file now
        // reads as a matching copy.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = signature
        ArchiveParser.archive = PackageInfo().apply { packageName = app.packageName; signatures = signature }
        android("jsUpdateVersion", "v4", "4", "", "0", "http://127.0.0.1:${server.address.port}/app.apk")
        val second = ShadowDialog.getLatestDialog() as UpdateVersionDialog
        second.dataBinding.tvSure.performClick()
        awaitDownload { shadowOf(app).peekNextStartedActivity() != null }
        server.stop(0)
        val install = shadowOf(app).nextStartedActivity
        assertEquals("application/vnd.android.package-archive", install.type)
        // The apk is shared through utilcode's file provider as a content URI, under the file name
        // that the app gives it.
        assertEquals(listOf("content", "com.example.myapplication11.utilcode.fileprovider", "MyApplication114.apk"),
            listOf(install.data!!.scheme, install.data!!.authority, install.data!!.lastPathSegment))
        assertTrue(second.isShowing)
        assertEquals(View.VISIBLE, second.dataBinding.tvSure.visibility)
    }

    @Test
    fun mapDialogListsTheInstalledMapsAndOpensTheChosenOneAtThePoint() {
        // Only the package in MapUtils' GAODE constant is installed, so only its row and Cancel
        // show.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.autonavi.minimap"
            applicationInfo = ApplicationInfo().apply { packageName = "com.autonavi.minimap" }
        })
        // The page passes longitude first and latitude second, and the intent below carries them
        // into lat and lon.
        android("jsToMap", "116.4", "39.9", "天安门")
        val dialog = ShadowDialog.getLatestDialog() as MapSelectDialog
        with(dialog.dataBinding) {
            assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE, View.VISIBLE),
                listOf(tvBaidu, tvGaode, tvTengxun, tvCancel).map { it.visibility })
            tvGaode.performClick()
        }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("com.autonavi.minimap", intent.`package`)
        assertEquals("androidamap", intent.data!!.scheme)
        assertEquals(listOf("39.9", "116.4", "天安门"),
            listOf("lat", "lon", "poiname").map { intent.data!!.getQueryParameter(it) })
        // Picking an app also closes the dialog.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun permissionDialogAsksForThePermissionsThenRunsTheAction() {
        var ran = 0
        // The app does not hold CAMERA yet, so the dialog shows and the action waits.
        PermissionUtils.judgePermission(activity, arrayOf(CAMERA), "需要相机") { ran++ }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("需要相机", dialog.findViewById<TextView>(R.id.tvContent).text.toString())
        assertEquals(0, ran)
        dialog.findViewById<View>(R.id.tvConvert).performClick()
        assertFalse(dialog.isShowing)
        val request = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(arrayOf(CAMERA), request.requestedPermissions)
        shadowOf(app).grantPermissions(CAMERA)
        // Answering the request as granted runs the action once.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PERMISSION_GRANTED))
        assertEquals(1, ran)
        // With the permission held, the action runs at once and no new dialog is made, so the
        // latest dialog is still the first one.
        PermissionUtils.judgePermission(activity, arrayOf(CAMERA), "需要相机") { ran++ }
        assertEquals(2, ran)
        assertSame(dialog, ShadowDialog.getLatestDialog())
    }
}
