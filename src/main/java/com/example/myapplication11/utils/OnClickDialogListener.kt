/*
 * Single-method callback interface whose implementers supply onClickSure.
 */
package com.example.myapplication11.utils

interface OnClickDialogListener {
    fun onClickSure()
}
