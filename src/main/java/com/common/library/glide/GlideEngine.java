/*
 * One lazily created shared instance whose methods each start a Glide request bound to the given
 * context. They differ only in request options: fixed cropped sizes and a colour placeholder for
 * grids and album covers, an error image for plain loads, and caller-chosen sizes or placeholders
 * otherwise.
 */
package com.common.library.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.common.library.R;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * 基于 Glide 的图片加载：既是 PictureSelector 的 ImageEngine，也供全应用加载网络图片。
 */
public class GlideEngine implements ImageEngine {

    private static GlideEngine instance;

    private GlideEngine() {
    }

    public static synchronized GlideEngine getInstance() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // On failure the view shows the library's error image instead.
        Glide.with(context).load(url).error(R.mipmap.ic_img_error).into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        // Album covers decode as a bitmap cropped to 180×180 px; grid cells below use 200×200.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop()
                .placeholder(R.color.color_f6).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).override(200, 200).centerCrop()
                .placeholder(R.color.color_f6).into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        // Pauses or resumes all requests of the given context's Glide request manager.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }

    /**
     * Shows placeholder while loading and when url is empty or fails.
     */
    public void loadImageWithPlaceholder(Context context, String url, ImageView imageView, int placeholder) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }
}
