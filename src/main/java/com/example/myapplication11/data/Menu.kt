/*
 * Menu settings: default and selected colors, code style and its entries.
 */
package com.example.myapplication11.data

data class Menu(
    val codeStyle: Int,
    val defaultColor: String,
    val menuList: List<MenuX>,
    val selectColor: String
)
