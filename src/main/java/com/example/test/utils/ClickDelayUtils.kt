package com.example.test.utils

import android.os.SystemClock
import android.view.View

/**
 * Click listeners that take a tap and ignore any further tap on the same view within DELAY_MILLIS.
 */
object ClickDelayUtils {
    private const val DELAY_MILLIS = 500L

    @JvmName("doClickDelayOnView")
    fun View.doClickDelay(action: (View) -> Unit) = doClickDelay(this, action)

    fun doClickDelay(view: View, action: (View) -> Unit) {
        var lastClick = -DELAY_MILLIS
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (now - lastClick >= DELAY_MILLIS) {
                lastClick = now
                action(it)
            }
        }
    }
}
