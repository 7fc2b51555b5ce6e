/*
 * Starts ChatServer on the port of the app's chat_server_url so that chat requests made during the
 * run get answers, then polls the splash for the intent it starts. The screen that intent names is
 * built from that same intent and given about a second of main-looper time. Its visible texts are
 * then printed depth-first.
 */
package com.sollevel.writer

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import chatserver.ChatServer
import com.sollevel.writer.activity.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The README's start: launches the app as the launcher would, lets the splash run its course,
 * then opens the screen it moves on to and prints that screen's texts. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        ChatServer.start(RuntimeEnvironment.getApplication().getString(R.string.chat_server_url))
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        var next: Intent? = null
        // Up to 100 rounds of idling the main looper and sleeping 100 ms give the splash about ten
        // seconds. If nothing starts, next stays null and the !! below throws.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(splash).nextStartedActivity
            if (next != null) break
            Thread.sleep(100)
        }
        @Suppress("UNCHECKED_CAST")
        val screenClass = Class.forName(next!!.component!!.className) as Class<Activity>
        val screen = Robolectric.buildActivity(screenClass, next).setup().get()
        // Ten rounds of sleeping and idling let background work post its results to the main
        // thread before the texts are read.
        repeat(10) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
        println("Landed on ${screen.javaClass.simpleName}")
        printTexts(screen.window.decorView)
    }

    private fun printTexts(view: View) {
        // Returning before the recursion skips a hidden view together with all its children.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
