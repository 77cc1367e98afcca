/*
 * Shows an update prompt with the version name and release notes, and later shows download
 * progress. The init block fills in the texts and hides the close icon when updatestate parses to
 * 1. The sure button reaches onClickDialogListener only when url is non-empty. After that, the
 * caller switches to download mode with setButtonUi(true) and passes percent values to
 * setProgress.
 */
package com.example.myapplication11.dialog

import android.content.Context
import android.text.TextUtils
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ScreenUtils
import com.example.myapplication11.databinding.DialogUpdateVersionBinding
import com.example.myapplication11.utils.BaseDialog
import com.example.test.utils.ClickDelayUtils

class UpdateVersionDialog(context:Context,val vername:String,val content:String,val updatestate:String,val url:String): BaseDialog<DialogUpdateVersionBinding>(context,displayWidth = ScreenUtils.getAppScreenWidth()) {
    init {
        dataBinding.tvVersion.text = vername
        dataBinding.tvContent.text = content
        // updatestate must be a numeric string, or toInt throws; "1" hides the close icon and "0"
        // shows it.
        dataBinding.ivCancel.isVisible = updatestate.toInt() != 1
    }
    override fun initListener() {
        super.initListener()
        ClickDelayUtils.doClickDelay(dataBinding.ivCancel){
            this@UpdateVersionDialog.dismiss()
        }
        ClickDelayUtils.doClickDelay(dataBinding.tvSure){
            // An empty url makes the tap do nothing, so the dialog stays open and no listener is
            // called.
            if(TextUtils.isEmpty(url)) return@doClickDelay
            onClickDialogListener?.onClickSure()
        }
    }
    fun setButtonUi(isDownloading:Boolean) {
        dataBinding.proBar.isVisible = isDownloading
        dataBinding.tvProgress.isVisible = isDownloading
        // isInvisible keeps the button's space in the layout, unlike the GONE state that isVisible
        // gives the bar.
        dataBinding.tvSure.isInvisible = isDownloading
        // After a download, the close icon comes back only when updatestate is not 1.
        dataBinding.ivCancel.isVisible = !isDownloading && updatestate.toInt() != 1
        // Each switch resets the bar and label to 0%.
        setProgress(0)
    }

    fun setProgress(progress:Int) {
        dataBinding.proBar.progress = progress
        // For example, 42 shows "42%"; the value is not clamped here.
        dataBinding.tvProgress.text = "$progress%"
    }
}
