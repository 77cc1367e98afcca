/*
 * Holds a link's id, name and url, plus two integers, type and append.
 */
package com.example.myapplication11.data

data class Link(
    val append: Int,
    val id: String,
    val name: String,
    val type: Int,
    val url: String
)
