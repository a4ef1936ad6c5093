/*
 * Keeps its own stack of ActivityControllers and moves it as the app starts and finishes
 * activities. Each action ends in settle, which runs the main looper and then applies one start or
 * finish at a time until a pass changes nothing. Taps and typing go through find, which searches
 * the front window and falls back to views below the fold, scrolling them into view. Intents for
 * other apps and permission requests wait in external until pick or allowPermission answers them.
 * lastTap spaces taps apart.
 */
package com.ixrevel.wanyexing.start

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * Runs the app's screens under Robolectric the way the system would: it starts the activities the
 * app asks for, hands results back to the one that asked, and finds views on the front window
 * (the top dialog, else the top activity) by id name or text. It holds no app logic.
 */
class AppDriver {

    /**
     * requestCode is -1 for an activity that expects no result. closeFinished delivers results
     * only for codes of 0 or more.
     */
    private class Entry(val controller: ActivityController<out Activity>, val intent: Intent, val requestCode: Int)

    private val stack = ArrayList<Entry>()

    /**
     * The activity of the last entry, or null once the stack is empty.
     */
    val top: Activity? get() = stack.lastOrNull()?.controller?.get()

    /** Intents the app sent outside itself (camera, gallery, browser), newest last. */
    val external = ArrayList<Intent>()

    fun launch(cls: Class<out Activity>, intent: Intent = Intent()): Activity {
        /**
         * Uses -1 here, so a launched activity never sends a result to whatever lies below it.
         */
        open(intent.setClass(RuntimeEnvironment.getApplication(), cls), -1)
        settle()
        /**
         * After settle, top may be an activity that the launched one started, not the launched one
         * itself.
         */
        return top!!
    }

    /** Lets the main looper and background requests run, then follows starts and finishes. */
    fun settle(quietMs: Long = 400) {
        var changed = true
        while (changed) {
            // Each pass spends quietMs of wall time stepping the looper by 32 ms of virtual time
            // about every 15 ms. At the default 400 ms, that moves the clock at most about 850 ms.
            val end = System.currentTimeMillis() + quietMs
            while (System.currentTimeMillis() < end) {
                // Moves the screen clock on too, so animations and timers run as they would.
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(32))
                top?.window?.decorView?.let { scrollStep(it) }
                Thread.sleep(15)
            }
            // or, unlike ||, evaluates both sides, so a start and a finish found in one pass are
            // both applied. The loop stops after a pass in which neither changed the stack.
            changed = followStarts() or closeFinished()
        }
    }

    /** Nothing draws the screen here, so scrolls that advance on each frame are advanced by hand. */
    private fun scrollStep(view: View) {
        view.computeScroll()
        if (view is ViewGroup) for (i in 0 until view.childCount) scrollStep(view.getChildAt(i))
    }

    private fun followStarts(): Boolean {
        // Checks from the top down and handles one start per call; settle's loop picks up the
        // rest.
        for (entry in stack.toList().asReversed()) {
            val next = shadowOf(entry.controller.get()).nextStartedActivityForResult ?: continue
            val name = next.intent.component?.className
            // An intent with no component, or naming a class that doesn't load here, is kept in
            // external for pick or allowPermission to answer.
            if (name == null || !isOwnActivity(name)) {
                external.add(next.intent)
                return true
            }
            open(next.intent, next.requestCode)
            return true
        }
        return false
    }

    private fun isOwnActivity(name: String): Boolean = try {
        Class.forName(name)
        true
    } catch (e: ClassNotFoundException) {
        false
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent, requestCode: Int) {
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        // Matched by class alone. For launch modes other than singleTask, a second copy is pushed.
        val existing = stack.indexOfFirst { it.controller.get().javaClass == cls }
        if (existing >= 0 && launchMode(cls) == ActivityInfo.LAUNCH_SINGLE_TASK) {
            // Entries above the reused one are destroyed without sending any result back.
            while (stack.size > existing + 1) stack.removeAt(stack.size - 1).controller.pause().stop().destroy()
            stack[existing].controller.newIntent(intent).restart().resume()
            return
        }
        // The previous top is paused and stopped but kept, so a back or a finish can resume it.
        stack.lastOrNull()?.controller?.pause()?.stop()
        // setup() takes the new activity through create, start and resume before it joins the
        // stack.
        stack.add(Entry(Robolectric.buildActivity(cls, intent).setup(), intent, requestCode))
    }

    private fun launchMode(cls: Class<*>): Int {
        val app = RuntimeEnvironment.getApplication()
        return app.packageManager.getActivityInfo(android.content.ComponentName(app, cls), PackageManager.GET_META_DATA).launchMode
    }

    private fun closeFinished(): Boolean {
        // Closes only the first finishing entry per call; settle calls again for any others.
        val index = stack.indexOfFirst { it.controller.get().isFinishing }
        if (index < 0) return false
        val entry = stack.removeAt(index)
        val finished = entry.controller.get()
        // Measured after removal. For example, with three entries and index 2 finishing, the size
        // becomes 2, so the finished entry was the top.
        val wasTop = index == stack.size
        entry.controller.pause().stop().destroy()
        val below = stack.getOrNull(index - 1)
        // The result goes to the entry directly below the finished one. It carries the request
        // code plus the result code and intent that the finished activity set.
        if (below != null && entry.requestCode >= 0) {
            shadowOf(below.controller.get()).callOnActivityResult(
                entry.requestCode, shadowOf(finished).resultCode, shadowOf(finished).resultIntent
            )
        }
        // Only a finished top uncovers the one below; a finish lower down leaves the top as it is.
        if (wasTop && below != null) below.controller.restart().resume()
        return true
    }

    /** The data binding of the top activity's content. */
    fun <T : androidx.databinding.ViewDataBinding> binding(): T =
        androidx.databinding.DataBindingUtil.getBinding<T>(
            top!!.findViewById<ViewGroup>(com.common.library.R.id.frame_layout_root)!!.getChildAt(0)
        )!!

    /**
     * Picks these files as the user would, first allowing a pending request for the photo
     * permission. The system picker (an intent outside the app) gets them as its answer. The
     * selector's own gallery lists the device's pictures, so the files are put on the device
     * before the permission is allowed, then ticked in its grid and confirmed.
     */
    fun pick(files: List<java.io.File>) {
        // Inside the selector's own gallery activity, the files are ticked in its grid instead of
        // being returned as a result.
        if (top is com.luck.picture.lib.basic.PictureSelectorSupporterActivity) return pickInGallery(files)
        allowPermission()
        // allowPermission has already removed any permission request, so the newest remaining
        // intent is taken as the gallery.
        val request = external.lastOrNull() ?: throw IllegalStateException("no gallery is open")
        external.remove(request)
        // Each Uri is the bare file path, with no scheme. A single file goes as data only. Two or
        // more files also add a ClipData of all of them, whose first item repeats the data Uri.
        val uris = files.map { android.net.Uri.parse(it.absolutePath) }
        val data = Intent().setData(uris.first())
        if (uris.size > 1) {
            val clip = android.content.ClipData.newRawUri("", uris.first())
            uris.drop(1).forEach { clip.addItem(android.content.ClipData.Item(it)) }
            data.clipData = clip
        }
        // Answers the top activity with the same intent it started, as a picker returning OK
        // would.
        shadowOf(top!!).receiveResult(request, Activity.RESULT_OK, data)
        settle()
    }

    /** Pictures put on the device (the media store stand-in), by file path. */
    private val onDevice = HashSet<String>()

    init {
        Robolectric.setupContentProvider(standin.device.MediaStoreProvider::class.java, android.provider.MediaStore.AUTHORITY)
    }

    private fun pickInGallery(files: List<java.io.File>) {
        for (file in files.map { it.absoluteFile }) {
            // onDevice stops a file that is picked again from being added a second time.
            if (onDevice.add(file.path)) standin.device.MediaStoreProvider.addPicture(top!!.contentResolver, file)
        }
        allowPermission()
        val grid = top!!.findViewById<androidx.recyclerview.widget.RecyclerView>(com.luck.picture.lib.R.id.recycler)!!
        val adapter = grid.adapter as com.luck.picture.lib.adapter.PictureImageGridAdapter
        for (file in files) {
            val index = adapter.data.indexOfFirst { it.realPath == file.absolutePath }
            if (index < 0) throw IllegalStateException("$file was not on the device when the gallery opened")
            // When the camera cell is shown it takes position 0, so the third picture, at index 2,
            // sits at position 3.
            val position = index + if (adapter.isDisplayCamera) 1 else 0
            grid.scrollToPosition(position)
            // The scroll needs a short settle before that row's view holder exists.
            settle(100)
            click(grid.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(com.luck.picture.lib.R.id.btnCheck)!!)
        }
        tap("ps_complete_select")
    }

    /** Allows the app's pending permission request, granting it and answering as the system does. */
    private fun allowPermission() {
        val request = external.lastOrNull()
        // Does nothing unless the newest external intent is a permission request.
        if (request?.action != PackageManager.ACTION_REQUEST_PERMISSIONS) return
        external.remove(request)
        val names = request.getStringArrayExtra(PERMISSION_NAMES)!!
        // Granted before the answer arrives, so a permission check in the app's result handling
        // passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*names)
        shadowOf(top!!).receiveResult(request, Activity.RESULT_OK,
            Intent().putExtra(PERMISSION_NAMES, names).putExtra(PERMISSION_RESULTS, IntArray(names.size)))
        settle()
    }

    fun back() {
        val dialog = frontDialog()
        // A front dialog is dismissed directly, so its own back handling doesn't run. Without a
        // dialog, the top activity gets the back press.
        if (dialog != null) dialog.dismiss() else top?.onBackPressed()
        settle()
    }

    /** The newest showing dialog of the top activity; dialogs of activities below stay behind it. */
    private fun frontDialog(): android.app.Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && owner(it.context) == top }

    /**
     * Unwraps ContextWrapper layers until it reaches an Activity, or returns null at any other
     * context.
     */
    private fun owner(context: android.content.Context?): Activity? = when (context) {
        is Activity -> context
        is android.content.ContextWrapper -> owner(context.baseContext)
        else -> null
    }

    /** The root view of the front window. */
    fun front(): View = frontDialog()?.window?.decorView ?: top!!.window.decorView

    fun frontName(): String = frontDialog()?.let { "dialog ${it.javaClass.simpleName}" } ?: "activity ${top?.javaClass?.simpleName}"

    /** Views on screen: shown and at least partly inside the window (not on an off-screen page). */
    fun visibleViews(root: View = front()): List<View> {
        val out = ArrayList<View>()
        val rect = android.graphics.Rect()
        fun walk(v: View) {
            // A hidden or fully clipped view is skipped together with its whole subtree.
            if (!v.isShown || !v.getGlobalVisibleRect(rect)) return
            out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /**
     * Names are looked up only for ids in the app's 0x7f and the framework's 0x01 resource
     * packages. Other ids, NO_ID included, give an empty name.
     */
    fun idName(v: View): String = if (v.id ushr 24 == 0x7f || v.id ushr 24 == 0x01) try {
        v.resources.getResourceEntryName(v.id)
    } catch (e: Exception) {
        ""
    } else ""

    /**
     * Finds a visible view by id name, else by exact text, else by text it contains, else a field
     * by its hint; among views with the same text, one that can be tapped comes first.
     */
    fun find(target: String): View? = find(target, visibleViews()) ?: scrolledTo(find(target, shownViews()))

    private fun find(target: String, views: List<View>): View? {
        // Among matches, the first whose self or ancestor is clickable wins; otherwise the first
        // match is used.
        fun best(matches: List<View>) = matches.firstOrNull { clickTarget(it) != null } ?: matches.firstOrNull()
        // A match by id name is taken as it is. The contains step matches substrings, so target
        // Pay can pick a view reading Payment when none reads exactly Pay.
        return views.firstOrNull { idName(it) == target }
            ?: best(views.filter { it is TextView && it.text.toString() == target })
            ?: best(views.filter { it is TextView && it.text.toString().contains(target) })
            ?: best(views.filter { it is TextView && it.hint?.toString() == target })
    }

    /** Views of the front window that are shown but may lie below the fold of a scrolling page. */
    private fun shownViews(): List<View> {
        val out = ArrayList<View>()
        fun walk(v: View) {
            if (!v.isShown) return
            out.add(v)
            // Pages inside a ViewPager are skipped, so a view on a page that isn't showing is
            // never scrolled to.
            if (v is ViewGroup && v !is androidx.viewpager.widget.ViewPager) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(front())
        return out
    }

    /** Scrolls the page so the view comes on screen, as a finger would before tapping it. */
    private fun scrolledTo(view: View?): View? {
        // A null view still gets the short settle, and null is returned.
        view?.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
        settle(100)
        return view
    }

    private fun clickTarget(view: View): View? {
        var clickable: View? = view
        while (clickable != null && !clickable.isClickable) clickable = clickable.parent as? View
        return clickable
    }

    private var lastTap = 0L

    private fun pace() {
        // With lastTap at 1000 and the clock at 1500, it sleeps 550 ms. lastTap starts at 0, so
        // the first tap never waits.
        val wait = lastTap + 1050 - System.currentTimeMillis()
        if (wait > 0) Thread.sleep(wait)
        lastTap = System.currentTimeMillis()
    }

    /**
     * Taps the view; a tap comes at least a second after the previous one, because the screens
     * drop a second navigation within a second.
     */
    fun tap(target: String) {
        val view = find(target) ?: throw IllegalArgumentException("no visible view \"$target\"")
        pace()
        val text = (view as? TextView)?.text
        // A ClickableSpan under the target's first occurrence is clicked directly, as a finger on
        // that link would. When the text doesn't contain the target, as with a match by id name,
        // the whole view is clicked.
        val span = (text as? Spanned)?.let { spanned ->
            val at = spanned.toString().indexOf(target)
            if (at < 0) null else spanned.getSpans(at, at + target.length, ClickableSpan::class.java).firstOrNull()
        }
        if (span != null) {
            span.onClick(view)
            settle()
        } else {
            click(view)
        }
    }

    /** Clicks the view, or the nearest ancestor that takes clicks, as a finger on it would. */
    fun click(view: View) {
        (clickTarget(view) ?: view).performClick()
        settle()
    }

    /** The centre of a view on the front window, in dp, where a finger would aim at it. */
    fun spot(view: View): android.graphics.Point {
        val rect = android.graphics.Rect()
        view.getGlobalVisibleRect(rect)
        val density = view.resources.displayMetrics.density
        // Divides pixels by density. For example, a centre at 300 px on a density-3 screen is 100
        // dp.
        return android.graphics.Point((rect.exactCenterX() / density).toInt(), (rect.exactCenterY() / density).toInt())
    }

    /** Taps the front window at this point, in dp, as a finger would: a touch down and up there. */
    fun tapAt(x: Int, y: Int) {
        pace()
        val root = front()
        val density = root.resources.displayMetrics.density
        val time = android.os.SystemClock.uptimeMillis()
        for ((action, at) in listOf(android.view.MotionEvent.ACTION_DOWN to time, android.view.MotionEvent.ACTION_UP to time + 50)) {
            // Aims at the middle of the dp's pixel span. For example, x 100 at density 3 lands on
            // 301.5 px, inside 300 to 303.
            val event = android.view.MotionEvent.obtain(time, at, action, x * density + density / 2, y * density + density / 2, 0)
            root.dispatchTouchEvent(event)
            event.recycle()
        }
        settle()
    }

    /** Ends all of the app's activities and opens it again from its launcher, as reopening it would. */
    fun restart() {
        // Each activity is marked finishing before it is destroyed; no results are sent back.
        while (stack.isNotEmpty()) stack.removeAt(stack.size - 1).controller.apply { get().finish() }.pause().stop().destroy()
        // Pending outside intents are dropped too, so a pick after a restart waits for new ones.
        external.clear()
        val app = RuntimeEnvironment.getApplication()
        // !! throws if the package has no launcher activity.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        launch(Class.forName(launcher.component!!.className).asSubclass(Activity::class.java), launcher)
    }

    fun type(target: String, text: String) {
        val view = find(target) as? EditText ?: throw IllegalArgumentException("no text field \"$target\"")
        // setText replaces the field's whole content. find may match a plain TextView, which fails
        // the cast and throws.
        view.setText(text)
        settle(100)
    }

    private companion object {
        // The extras of the system's permission request and answer; the framework keeps them hidden.
        const val PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"
        const val PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS"
    }
}
