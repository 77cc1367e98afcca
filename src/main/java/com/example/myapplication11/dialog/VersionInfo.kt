/*
 * Holds one app update record; as a Serializable it can be put into an Intent or Bundle.
 */
package com.example.myapplication11.dialog

import java.io.Serializable

data class VersionInfo(
    val content: String,
    val updatestate: Int=0,
    val url: String,
    val verint: String,
    val vername: String
):Serializable
