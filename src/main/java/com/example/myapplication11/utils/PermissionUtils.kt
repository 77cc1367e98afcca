package com.example.myapplication11.utils

import androidx.fragment.app.FragmentActivity
import com.tbruyelle.rxpermissions3.Permission
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.functions.Consumer

object PermissionUtils {


    /**
     * Runs action at once when every permission in permissionNames is held; otherwise it shows PermissionDialog
     * with content, and runs action only if the user then grants them all.
     */
    fun judgePermission(
        activity: FragmentActivity,
        permissionNames: Array<String>,
        content: String,
        action: () -> Unit
    ) {
        val rxPermissions = RxPermissions(activity)
        var allGranted = true
        // One missing permission is enough to ask; an empty permissionNames counts as granted.
        permissionNames.forEach {
            if (!rxPermissions.isGranted(it)) {
                allGranted = false
            }
        }
        if (allGranted) {
            action.invoke()
        } else {
            val dialog = PermissionDialog(activity, content)
            dialog.setOnConvertClickListener {
                // requestEachCombined emits one Permission covering all of permissionNames.
                rxPermissions.requestEachCombined(*permissionNames).subscribe(object : Consumer<Permission> {
                    override fun accept(it: Permission) {
                        if (it.granted) action.invoke()
                    }
                })
            }
        }

    }
}
