/*
 * Constant key strings for the ad app id and the ad splash id.
 */
package com.example.myapplication11.utils

object SPConfig {
    const val AD_APP_ID = "ad_app_id"
    const val AD_SPLASH_ID = "ad_splash_id"
}
