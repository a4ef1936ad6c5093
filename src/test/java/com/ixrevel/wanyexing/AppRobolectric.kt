package com.ixrevel.wanyexing

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendServer
import java.nio.file.Path

/**
 * Test helpers: one stand-in backend for the whole run (the app reads its URL once), reset to the
 * seed before each test, and small steps to drive screens the way a user does.
 */
object AppRobolectric {
    val backend: BackendServer by lazy {
        BackendServer.start(0, Path.of("stubs/backend")).also {
            System.setProperty("wanyexing.baseUrl", it.apiUrl())
        }
    }

    fun resetBackend() {
        backend.reset()
    }

    /** Runs the main looper until condition holds, letting background requests finish. */
    fun waitUntil(timeoutMs: Long = 10000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in ${timeoutMs}ms")
            Thread.sleep(20)
        }
    }

    /** Lets pending requests answer: idles until the loop has been quiet for a moment. */
    fun settle(ms: Long = 600) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): ActivityController<T> {
        val start = (intent ?: Intent()).setClass(RuntimeEnvironment.getApplication(), cls)
        return Robolectric.buildActivity(cls, start).setup()
    }

    /** The activity the app asked to start last, as Robolectric recorded it. */
    fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Starts the next recorded activity, checking it is the expected screen. */
    fun <T : Activity> follow(cls: Class<T>): ActivityController<T> {
        val intent = nextStarted() ?: throw AssertionError("no activity was started")
        if (intent.component?.className != cls.name) throw AssertionError("started ${intent.component?.className}, not ${cls.name}")
        return Robolectric.buildActivity(cls, intent).setup()
    }

    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()

    fun findText(root: View, text: String): View? {
        if (root is TextView && root.text?.toString() == text && root.isShown) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    fun clickText(root: View, text: String) {
        val view = findText(root, text) ?: throw AssertionError("no visible view with text \"$text\"")
        var target: View? = view
        while (target != null && !target.isClickable) target = target.parent as? View
        (target ?: view).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
