/*
 * Supplies data-binding adapters that let layouts set ImageView content from a URL through Glide
 * or from a resource id.
 */
package com.common.library.utils;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.common.library.R;

public class ImageViewAttrAdapter {

    /**
     * 自定义属性，统一管理图片的加载和大小控制
     */
    @BindingAdapter({"imgUrl", "imgOverSize"})
    public static void loadImage(ImageView imageView, String imgUrl, int imgOverSize) {
        // An empty or null URL clears the image, since resource id 0 sets no drawable.
        if (TextUtils.isEmpty(imgUrl)) {
            imageView.setImageResource(0);
        } else {
            // override with one value requests a square size, imgOverSize pixels wide and high.
            Glide.with(imageView.getContext()).load(imgUrl).override(imgOverSize).into(imageView);
        }
    }

    /**
     * 自定义属性，设置图片资源；
     */
    @BindingAdapter("android:src")
    public static void setImgSrc(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    /**
     * 自定义属性，统一加载图片；
     */
    @BindingAdapter("imgUrl")
    public static void loadImage(ImageView imageView, String imgUrl) {
        if (TextUtils.isEmpty(imgUrl)) {
            // The error image stands in both for an empty URL and for a failed load.
            imageView.setImageResource(R.mipmap.ic_img_error);
        } else {
            Glide.with(imageView.getContext()).load(imgUrl)
                .error(R.mipmap.ic_img_error)
                .into(imageView);
        }
    }
}
