/*
 * Single-method callback interface whose implementers supply onClickPress.
 */
package com.example.myapplication11.utils

interface OnClickPressDialogListener {

    fun onClickPress()
}
