/*
 * Starts uCrop on the image the picture selector passes in and writes the crop to the destination
 * URI the selector chose. Every crop shares the options given at construction.
 */
package com.common.library.pictureselect;

import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.engine.CropFileEngine;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;

/**
 * 选图后用 uCrop 裁剪，裁剪结果由选择器在 onActivityResult 中读取。
 */
public class ImageCropEngine implements CropFileEngine {

    private final Context context;
    private final UCrop.Options options;

    public ImageCropEngine(Context context, UCrop.Options options) {
        this.context = context;
        this.options = options;
    }

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        // Passing the fragment sends uCrop's result to that fragment under requestCode.
        UCrop.of(srcUri, destinationUri).withOptions(options).start(context, fragment, requestCode);
    }
}
