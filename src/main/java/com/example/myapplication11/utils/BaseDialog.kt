/*
 * Provides a base for dialogs whose layout comes from a data binding class. The constructor finds
 * the binding class from the subclass's generic argument by reflection, inflates it and sets it as
 * the content view. It then sizes and places the window, applies cancelability, and calls the
 * initData and initListener hooks in that order. The dialog is its own LifecycleOwner, so the
 * binding can observe lifecycle-aware data. The listener and dim setters return this, so calls can
 * be chained after construction.
 */
package com.example.myapplication11.utils

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.example.myapplication11.R
import java.lang.reflect.ParameterizedType

abstract class BaseDialog<DB : ViewDataBinding> constructor(
    context: Context,
    gravity: Int = Gravity.CENTER,
    displayWidth: Int = 0,
    displayHeight: Int = 0,
    isCancelable: Boolean = false,
    themeResId: Int = R.style.PublicDialogTheme
) : Dialog(context, themeResId), LifecycleOwner{
    /**
     * Only assigned when the subclass's direct generic superclass names a concrete binding type;
     * otherwise reading it throws because it was never initialized.
     */
    lateinit var dataBinding:DB
    protected var onClickDialogListener: OnClickDialogListener? = null
    protected var onClickPressDialogListener: OnClickPressDialogListener? = null
    private val mLifecycleRegistry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle
        get() = mLifecycleRegistry
    /**
     * Runs while the base constructor is still executing, so overrides of initData and
     * initListener run before the subclass's own property initializers.
     */
    init {
        initView(displayWidth, displayHeight, gravity,isCancelable)
    }
    private fun initView(displayWidth: Int, displayHeight: Int, gravity: Int,isCancelable: Boolean) {

        //dataBinding
        val superclass=javaClass.genericSuperclass
        // Fails when DB is not fixed in the direct superclass, for example in a generic or
        // further-derived subclass; no content view is then set.
        if(superclass is ParameterizedType){
            //通过反射获取父类泛型DB
            val bindingClass= superclass.actualTypeArguments[0] as Class<DB>
            //找到里面的inflate
            val inflate=bindingClass.getMethod("inflate", LayoutInflater::class.java)
            //获取dataBinding值
            dataBinding= inflate.invoke(null, layoutInflater) as DB
            //设置布局为当前dataBinding的根布局
            setContentView(dataBinding.root)
            //将当前弹窗设为dataBinding的生命周期所有者
            dataBinding.lifecycleOwner=this
        }
        val displayMetrics = context.resources.displayMetrics
        // A width of 0 means 80% of the screen width; on a 1080px-wide display, 1080 * 0.8 =
        // 864px.
        window!!.attributes.width = if (displayWidth == 0) (displayMetrics.widthPixels * 0.8).toInt() else displayWidth
        // A height of 0 means the window wraps its content; any other value is used as pixels.
        window!!.attributes.height = if (displayHeight == 0) WindowManager.LayoutParams.WRAP_CONTENT else displayHeight
        window!!.setGravity(gravity)
        // 设置点击弹窗外部属性 当isCancelable为true时 点击空白区域会消失
        setCancelable(isCancelable)
        // The one flag governs both the back key and touches outside the window.
        setCanceledOnTouchOutside(isCancelable)
        initData()
        initListener()
    }
    open fun initData() {}

    open fun initListener() {}


    /**
     * 触发回退按钮点击事件
     */
    override fun onBackPressed() {
        // The base dialog cancels itself only when it is cancelable, but the listener below is
        // notified either way.
        super.onBackPressed()
        if (onClickPressDialogListener != null) {
            onClickPressDialogListener?.onClickPress()
        }
    }

    /**
     *
     * 监听器
     */
    fun setOnClickDialogListener(clickDialogListener: OnClickDialogListener):BaseDialog<DB> {
        onClickDialogListener = clickDialogListener
        return this
    }

    fun setOnClickPressDialogListener(clickPressDialogListener: OnClickPressDialogListener):BaseDialog<DB> {
        onClickPressDialogListener = clickPressDialogListener
        return this
    }


    /**
     * 设置整个dialog窗口背景变暗程度
     */
    fun setDimAmount(dimAmount: Float): BaseDialog<DB> {
        // The attributes are read, changed and assigned back so the window applies the new dim
        // value; FLAG_DIM_BEHIND makes the dimming visible.
        val layoutParams = window?.attributes
        layoutParams?.dimAmount= dimAmount
        window?.attributes = layoutParams
        window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        return this
    }

}
