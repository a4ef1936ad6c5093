/*
 * Shared helpers for the app's Robolectric tests. They start one BackendServer lazily on first use
 * and reset it before each test. They log in through the app's own view model and wait by driving
 * the main looper until a condition holds. console captures what is printed to System.out while a
 * block runs, and smsCode parses a verification code out of such text.
 */
package com.ixrevel.wanyexing

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.nio.file.Path

/**
 * One stand-in backend for the whole run (the app reads its URL once), reset to the seed before
 * each test.
 */
object AppRobolectric {
    val backend: BackendServer by lazy {
        // The base URL property is set inside the lazy initializer, right after the server starts.
        // It therefore exists before any caller of backend carries on.
        BackendServer.start(0, Path.of("stubs/backend")).also {
            System.setProperty("wanyexing.baseUrl", it.apiUrl())
        }
    }

    fun resetBackend() {
        backend.reset()
        // PictureSelector drops a second open within 600 ms of the last one by the screen clock,
        // which starts again at each test while this stamp is static.
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply {
            isAccessible = true
            setLong(null, 0L)
        }
    }

    /** Logs in through the app's own view model, as the login screen does. */
    fun logIn(mobile: String, password: String) {
        val login = com.ixrevel.wanyexing.dViewModel.UserViewModel().login(mobile, password)
        // waitUntil throws an AssertionError after its default 10 s if the login result never
        // arrives.
        waitUntil { login.value != null }
    }

    /** Whether a view on screen shows exactly this text. */
    fun shows(app: com.ixrevel.wanyexing.start.AppDriver, text: String) =
        app.visibleViews().any { it is android.widget.TextView && it.text.toString() == text }

    /** Runs the main looper until condition holds, letting background requests finish. */
    fun waitUntil(timeoutMs: Long = 10000, condition: () -> Boolean) {
        // The deadline uses wall-clock time. The condition is checked before the deadline on every
        // pass, so a condition that is already true returns on the first pass even with a timeout
        // of 0.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in ${timeoutMs}ms")
            // The short pause lets background threads post their results before the next idle.
            Thread.sleep(20)
        }
    }

    /** Runs block and returns what the backend printed, e.g. the SMS code a phone would receive. */
    fun console(block: () -> Unit): String {
        val out = ByteArrayOutputStream()
        val old = System.out
        // The stream flushes on each println. System.out is restored in finally even if block
        // throws, so later output is not captured by mistake.
        System.setOut(PrintStream(out, true))
        try {
            block()
        } finally {
            System.setOut(old)
        }
        return out.toString()
    }

    /**
     * Regex.find returns the first match, so if several codes were printed for one number, the
     * earliest is taken. The six digits after the mobile number are returned.
     */
    fun smsCode(printed: String, mobile: String): String =
        Regex("\\[sms] $mobile 验证码 (\\d{6})").find(printed)?.groupValues?.get(1)
            ?: throw AssertionError("no code for $mobile in: $printed")
}
