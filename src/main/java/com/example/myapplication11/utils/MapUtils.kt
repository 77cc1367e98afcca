/*
 * Opens one of three map apps at a point. The have* checks ask the package manager whether each
 * package is installed. The open* calls build that app's URI, with the address percent-encoded,
 * and start it pinned to that package. Starting a package that is absent throws, so the have*
 * check comes first.
 */
package com.example.myapplication11.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.baidu.mapapi.model.LatLng

/**
 * The map apps, each found by its package and opened by its URI scheme at a point (GCJ-02, the
 * coordinates all three take) marked with the address.
 */
object MapUtils {
    private const val BAIDU = "com.baidu.BaiduMap"
    private const val GAODE = "com.autonavi.minimap"
    private const val TENCENT = "com.tencent.map"

    fun haveBaiduMap(context: Context) = isInstalled(context, BAIDU)

    fun haveGaodeMap(context: Context) = isInstalled(context, GAODE)

    fun haveTencentMap(context: Context) = isInstalled(context, TENCENT)

    /**
     * Latitude comes first in location; for example, 39.9 and 116.4 give location=39.9,116.4.
     */
    fun openBaiduMap(context: Context, latLng: LatLng, address: String) = open(
        context, BAIDU, "baidumap://map/marker?location=${latLng.latitude},${latLng.longitude}" +
                "&title=${Uri.encode(address)}&content=${Uri.encode(address)}" +
                "&coord_type=gcj02&src=${context.packageName}"
    )

    fun openGaodeMap(context: Context, latLng: LatLng, address: String) = open(
        context, GAODE, "androidamap://viewMap?sourceApplication=${context.packageName}" +
                "&poiname=${Uri.encode(address)}&lat=${latLng.latitude}&lon=${latLng.longitude}&dev=0"
    )

    fun openTencentMap(context: Context, latLng: LatLng, address: String) = open(
        context, TENCENT, "qqmap://map/marker?marker=coord:${latLng.latitude},${latLng.longitude}" +
                ";title:${Uri.encode(address)}&referer=${context.packageName}"
    )

    private fun isInstalled(context: Context, packageName: String) = try {
        // Throws NameNotFoundException for a package that is not installed, and the catch turns
        // that into false.
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    private fun open(context: Context, packageName: String, uri: String) {
        // setPackage sends the intent only to that app, never to another app that handles the same
        // scheme.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(packageName)
        // NEW_TASK lets a context that is not an activity start it.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
