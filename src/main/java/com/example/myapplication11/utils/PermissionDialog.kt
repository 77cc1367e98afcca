package com.example.myapplication11.utils

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.example.myapplication11.R

/**
 * Tells why permissions are needed and shows itself at once; its button closes it and runs the
 * listener, which asks for them.
 */
class PermissionDialog(activity: Activity, content: String) :
    Dialog(activity, R.style.PublicDialogTheme) {
    private var onConvertClick: (() -> Unit)? = null

    init {
        setContentView(R.layout.permission_dialog)
        findViewById<TextView>(R.id.tvContent).text = content
        findViewById<View>(R.id.tvConvert).setOnClickListener {
            dismiss()
            onConvertClick?.invoke()
        }
        show()
    }

    fun setOnConvertClickListener(listener: () -> Unit) {
        onConvertClick = listener
    }
}
