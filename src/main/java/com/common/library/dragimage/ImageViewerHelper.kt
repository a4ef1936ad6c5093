/*
 * Both public entry points funnel into show, which builds a full-screen dialog holding a
 * ViewPager2, a page counter and, when asked, a save button. The adapter creates one ImageView per
 * page and loads it through GlideEngine; bound views are tracked in pages with their position in
 * the tag, which is how the save button finds the picture now on screen.
 */
package com.common.library.dragimage

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.common.library.glide.GlideEngine
import com.common.library.utils.FileUtils

/**
 * 全屏看图：左右滑动切换，点击图片关闭；showSave 时底部有“保存”按钮，把当前图存入相册。
 */
object ImageViewerHelper {

    /**
     * view is the thumbnail that was tapped; its picture shows at once while the full image loads.
     */
    fun showImage(context: Context, url: String, view: View? = null, showSave: Boolean = false) {
        // Only an ImageView thumbnail yields a placeholder; any other view, or none, leaves the
        // page empty until loading finishes.
        show(context, listOf(url), 0, showSave, (view as? ImageView)?.drawable)
    }

    fun showImages(context: Context, images: List<String>, index: Int = 0, showSave: Boolean = false) {
        show(context, images, index, showSave, null)
    }

    private fun show(
        context: Context, images: List<String>, index: Int, showSave: Boolean,
        placeholder: android.graphics.drawable.Drawable?
    ) {
        // An empty list returns before any dialog is created.
        if (images.isEmpty()) return
        val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val root = FrameLayout(context)
        val pager = ViewPager2(context)
        val indicator = TextView(context).apply {
            setTextColor(Color.WHITE)
            textSize = 16f
        }
        val pages = ArrayList<ImageView>()
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val image = ImageView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    setOnClickListener { dialog.dismiss() }
                }
                return object : RecyclerView.ViewHolder(image) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val image = holder.itemView as ImageView
                image.tag = position
                // The placeholder only exists for showImage, so each page of a list starts without
                // one.
                if (placeholder != null) image.setImageDrawable(placeholder)
                GlideEngine.getInstance().loadImage(context, images[position], image)
                // Remove then add keeps one entry per recycled view, with its newest position in
                // the tag.
                pages.remove(image)
                pages.add(image)
            }

            override fun getItemCount(): Int = images.size
        }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                indicator.text = "${position + 1}/${images.size}"
            }
        })
        // The start index is clamped into range, e.g. index 5 with three images opens the third;
        // the counter is then set from the clamped item.
        pager.setCurrentItem(index.coerceIn(0, images.size - 1), false)
        indicator.text = "${pager.currentItem + 1}/${images.size}"
        root.addView(pager)
        root.addView(indicator, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.TOP or Gravity.CENTER_HORIZONTAL
        ).apply { topMargin = 48 })
        if (showSave) {
            val save = TextView(context).apply {
                text = "保存"
                setTextColor(Color.WHITE)
                textSize = 16f
                setPadding(32, 16, 32, 16)
                setOnClickListener {
                    // Matches the view whose tag equals the selected position; if that page has
                    // not been bound, nothing is found and nothing is saved.
                    val current = pages.firstOrNull { it.tag == pager.currentItem }
                    // Only a BitmapDrawable is saved; any other drawable, such as an animated one,
                    // or an empty page saves nothing.
                    val bitmap = (current?.drawable as? BitmapDrawable)?.bitmap
                    if (bitmap != null) FileUtils.saveBitmap(context, bitmap)
                }
            }
            root.addView(save, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM or Gravity.END
            ).apply { bottomMargin = 48 })
        }
        dialog.setContentView(root)
        dialog.show()
    }
}
