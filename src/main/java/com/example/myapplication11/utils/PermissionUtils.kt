package com.example.myapplication11.utils

import androidx.fragment.app.FragmentActivity
import com.tbruyelle.rxpermissions3.Permission
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.functions.Consumer

object PermissionUtils {


    /**
     * Runs action at once when every permission in ss is held; otherwise it shows PermissionDialog
     * with content, and runs action only if the user then grants them all.
     */
    fun judgePermission(
        activity: FragmentActivity,
        ss: Array<String>,
        content: String,
        action: () -> Unit
    ) {
        val permissions = RxPermissions(activity)
        var result = true
        // One missing permission is enough to ask; an empty ss counts as granted.
        ss.forEach {
            if (!permissions.isGranted(it)) {
                result = false
            }
        }
        if (result) {
            action.invoke()
        } else {
            val dialog = PermissionDialog(activity, content)
            dialog.setOnConvertClickListener {
                // requestEachCombined emits one Permission covering all of ss.
                permissions.requestEachCombined(*ss).subscribe(object : Consumer<Permission> {
                    override fun accept(it: Permission) {
                        if (it.granted) action.invoke()
                    }
                })
            }
        }

    }
}
