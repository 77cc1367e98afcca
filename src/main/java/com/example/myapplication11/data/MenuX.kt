/*
 * A menu entry with icons, link and sort order; select alone is mutable, defaults to false and can
 * be changed in place.
 */
package com.example.myapplication11.data

data class MenuX(
    val actIcon: String,
    val codeStyle: Int,
    val defIcon: String,
    val iconPath: String,
    val iconType: Int,
    val id: String,
    val isAdd: Boolean,
    val isHome: Boolean,
    val link: Link,
    val selectedIconPath: String,
    val sortIndex: Int,
    val text: String,
    var select: Boolean = false
)
