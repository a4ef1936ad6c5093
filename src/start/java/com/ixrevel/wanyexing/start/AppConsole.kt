/*
 * Runs the app as an interactive console. main starts BackendServer on a free port, publishes its
 * URL and a Robolectric option as system properties, then runs this class as a JUnit test, so
 * run() executes inside Robolectric's Android environment. run() launches SplashActivity through
 * an AppDriver and prints the screen. It then reads one command per line and hands each to the
 * driver, until quit or end of input. A failing command prints its error and the loop goes on. The
 * process exits 0 only when the test passes.
 */
package com.ixrevel.wanyexing.start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.common.library.widget.SwitchView
import com.ixrevel.wanyexing.dView.SplashActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import standin.backend.BackendServer
import java.io.File
import java.nio.file.Path

/**
 * The app's start: the stand-in backend on a free loopback port, then the app from its launcher
 * under Robolectric, driven by commands typed on standard input:
 *   tap <id name | text>   tapat <x> <y>   type <id name | hint> <text>   pick <image file...>
 *   back   restart   show   shot <file.png>   wait   quit
 * (tapat taps a point of the front window, in dp; pick allows the photo permission the app asked
 * for, then answers the gallery the app opened with files of this machine, or ticks them in the
 * picture selector's own gallery; restart ends the app's activities and opens it again from its
 * launcher, with the backend and stored preferences kept).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppConsole {

    @Test
    fun run() {
        val driver = AppDriver()
        driver.launch(SplashActivity::class.java)
        show(driver)
        val input = System.`in`.bufferedReader()
        while (true) {
            print("> ")
            System.out.flush()
            // End of input ends the session just as quit does.
            val line = input.readLine()?.trim() ?: break
            if (line.isEmpty()) continue
            // The command is the first word. The trimmed rest is its argument, or empty when there
            // is none.
            val command = line.substringBefore(' ')
            val arg = line.substringAfter(' ', "").trim()
            // Errors are printed and the loop continues, for example a non-number given to tapat
            // or a target that can't be found.
            try {
                // For type, the argument's first word is the target and everything after it is the
                // text, spaces kept. So "type name Ann Lee" types "Ann Lee" into #name.
                when (command) {
                    "tap" -> driver.tap(arg)
                    "tapat" -> driver.tapAt(arg.substringBefore(' ').toInt(), arg.substringAfter(' ').trim().toInt())
                    "type" -> driver.type(arg.substringBefore(' '), arg.substringAfter(' ', ""))
                    "back" -> driver.back()
                    "restart" -> driver.restart()
                    "pick" -> driver.pick(arg.split(' ').filter { it.isNotEmpty() }.map { File(it) })
                    "show" -> show(driver)
                    "shot" -> shot(driver, File(arg.ifEmpty { "screen.png" }))
                    "wait" -> driver.settle(1500)
                    "quit" -> break
                    else -> println("commands: tap <id|text>, tapat <x> <y>, type <id|hint> <text>, pick <file...>, back, restart, show, shot <file.png>, wait, quit")
                }
                // show prints the front window itself, and shot reports only its saved file.
                if (command != "show" && command != "shot") println("front: ${driver.frontName()}")
            } catch (e: Exception) {
                println("error: ${e.message}")
            }
        }
    }

    private fun show(driver: AppDriver) {
        println("front: ${driver.frontName()}")
        for (view in driver.visibleViews()) {
            val text = (view as? TextView)?.text?.toString().orEmpty()
            val hint = (view as? EditText)?.hint?.toString()?.let { " hint=\"$it\"" }.orEmpty()
            val checked = (view as? SwitchView)?.let { " checked=${it.isChecked}" }.orEmpty()
            val id = driver.idName(view)
            // Skips views with no id, no text and no click handling. hint appears only for
            // EditText, and checked only for SwitchView.
            if (id.isEmpty() && text.isEmpty() && !view.isClickable) continue
            // A view with no id and blank text can't be named by tap, so its centre in dp is
            // printed for use with tapat.
            val spot = if (id.isEmpty() && text.isBlank()) driver.spot(view).let { " at ${it.x} ${it.y}" } else ""
            println("  ${view.javaClass.simpleName}${if (id.isEmpty()) "" else " #$id"}${if (text.isEmpty()) "" else " \"$text\""}$hint$checked$spot")
        }
        ShadowToast.getTextOfLatestToast()?.let { println("  toast: \"$it\"") }
    }

    private fun shot(driver: AppDriver, file: File) {
        val root: View = driver.front()
        // createBitmap rejects a zero width or height, so a window not yet laid out still yields a
        // 1x1 image.
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.absolutePath} (${bitmap.width}x${bitmap.height})")
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // Port 0 lets the server take any free port. The app learns the URL from the system
            // property, which is set before the test runs.
            val backend = BackendServer.start(0, Path.of("stubs/backend"))
            System.setProperty("wanyexing.baseUrl", backend.apiUrl())
            System.setProperty("robolectric.usePreinstrumentedJars", "false")
            println("stand-in backend at ${backend.apiUrl()}")
            val result = JUnitCore.runClasses(AppConsole::class.java)
            result.failures.forEach { println(it.trace) }
            backend.stop()
            // The exit code is 0 only when the single test passed.
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
