/*
 * Calls methods of the page's "android" object through PageTest.android, as the page's JavaScript
 * would, and checks each answer. Version codes come back as return values. The browser call is
 * seen as the intent the activity started. The device flags and the Alipay status come back as
 * scripts evaluated into the page, which RecordingWebView keeps in order, so pageCalls().last() is
 * the newest one.
 */
package com.example.myapplication11

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.provider.Settings
import android.view.accessibility.AccessibilityManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class PageCallsTest : PageTest() {

    @Test
    fun versionCodesOfThisAppAndOfOthers() {
        // This app's own version code is expected to be 1.
        assertEquals(1, android("jsGetAppCode"))
        // Registers a second package with the shadow package manager, so that the lookup by
        // package name has something to find.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.other"
            @Suppress("DEPRECATION")
            versionCode = 7
            applicationInfo = ApplicationInfo().apply { packageName = "com.other" }
        })
        assertEquals(7, android("jsPackageNameGetAppCode", "com.other"))
        // A package that is not installed answers -1 rather than throwing.
        assertEquals(-1, android("jsPackageNameGetAppCode", "com.missing"))
    }

    @Test
    fun browserOpensTheUrl() {
        android("jsToBrowser", "https://example.org/a")
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://example.org/a", intent.dataString)
    }

    @Test
    fun accessibilityAndDeveloperFlags() {
        android("jsGetAccessibilityAndDeveloper")
        // In a fresh Robolectric environment ADB and accessibility are both off, so both flags
        // come back as the string "0".
        assertEquals("GetAccessibilityAndDeveloper(\"0\",\"0\")", pageCalls().last())
        Settings.Global.putInt(app.contentResolver, Settings.Global.ADB_ENABLED, 1)
        // With ADB on and the accessibility manager enabled, both flags turn to "1".
        shadowOf(activity.getSystemService(AccessibilityManager::class.java)).setEnabled(true)
        android("jsGetAccessibilityAndDeveloper")
        assertEquals("GetAccessibilityAndDeveloper(\"1\",\"1\")", pageCalls().last())
    }

    @Test
    fun alipayAnswersItsResultStatus() {
        android("jsZfbPay", "app_id=1&biz_content=x")
        // The answer arrives after work on other threads, so the test polls with awaitCall. The
        // regex accepts any all-digit status in quotes, since its value depends on the payment
        // library.
        assertTrue(awaitCall("zfbPay(").matches(Regex("zfbPay\\(\"\\d+\"\\)")))
    }
}
