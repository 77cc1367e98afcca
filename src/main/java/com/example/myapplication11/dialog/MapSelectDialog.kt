/*
 * Shows a dialog listing the installed map apps and reports which one the user picks. Each map
 * entry is shown only when MapUtils reports that app as present. Tapping an entry passes its code
 * to onMapSelected and then closes the dialog, while cancel only closes it. All of this is set up
 * in initListener, with click handlers attached through ClickDelayUtils.doClickDelay.
 */
package com.example.myapplication11.dialog

import android.content.Context
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ScreenUtils
import com.example.myapplication11.databinding.DialogMapSelectBinding
import com.example.myapplication11.utils.BaseDialog
import com.example.myapplication11.utils.MapUtils
import com.example.test.utils.ClickDelayUtils

// onMapSelected receives the chosen map app: 1 = Baidu, 2 = Gaode, 3 = Tencent
class MapSelectDialog(context:Context, var onMapSelected:(Int)->Unit): BaseDialog<DialogMapSelectBinding>(context,displayWidth = ScreenUtils.getAppScreenWidth()*0) {
    override fun initListener() {
        // Runs BaseDialog's own listener setup before the entries here are wired.
        super.initListener()
        ClickDelayUtils.doClickDelay(dataBinding.tvCancel){
            this@MapSelectDialog.dismiss()
        }
        // A hidden entry is GONE and takes no taps, so the callback can only receive codes for
        // installed apps; if none are installed, only cancel remains.
        dataBinding.tvBaidu.isVisible = MapUtils.haveBaiduMap(context)
        ClickDelayUtils.doClickDelay(dataBinding.tvBaidu){
            // The choice goes to onMapSelected before dismiss, so the caller handles it first; every
            // map entry keeps this order.
            onMapSelected.invoke(1)
            this@MapSelectDialog.dismiss()
        }
        dataBinding.tvGaode.isVisible = MapUtils.haveGaodeMap(context)
        ClickDelayUtils.doClickDelay(dataBinding.tvGaode){
            onMapSelected.invoke(2)
            this@MapSelectDialog.dismiss()
        }
        dataBinding.tvTengxun.isVisible = MapUtils.haveTencentMap(context)
        ClickDelayUtils.doClickDelay(dataBinding.tvTengxun){
            onMapSelected.invoke(3)
            this@MapSelectDialog.dismiss()
        }
    }
}
