package com.example.myapplication11.utils

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.LocationClient

object LocationUtils {
    /**
     * The listener gets the fix once the client is started.
     */
    fun locationInit(locationClient: LocationClient, listener: BDAbstractLocationListener) {
        locationClient.registerLocationListener(listener)
        locationClient.start()
    }
}
