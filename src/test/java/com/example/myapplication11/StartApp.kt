/*
 * Follows the chain of screens the app opens on its own. It begins with the package manager's
 * launch intent for this package and builds and sets up each activity with the intent that led to
 * it. It then takes the first activity that screen started as the next step, and stops when a
 * screen starts none.
 */
package com.example.myapplication11

import android.app.Activity
import android.content.Intent
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * README's start command: opens the manifest's launcher activity under Robolectric and follows
 * each screen that it opens, printing them.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            println("started ${type.simpleName}")
            // nextStartedActivity removes and returns only the first started intent, so any
            // further screens a step opened are not followed.
            intent = shadowOf(activity).nextStartedActivity
        }
    }
}
