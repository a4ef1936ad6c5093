/*
 * onStartCompress reports one callback per source URI, keyed as the selector expects, with the
 * path of a new JPEG in the cache directory or null. compress reads each image twice: first only
 * its size, to pick a power-of-two sample size, then the pixels at that reduced size.
 */
package com.common.library.pictureselect;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * 压缩：长边缩到 MAX_SIDE 以内并存为 JPEG；失败时回调 null，选择器沿用原图。
 */
public class ImageCompressEngine implements CompressFileEngine {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        for (Uri uri : source) {
            // The selector keys its media by path: the content:// string, or the plain file path.
            String key = "content".equals(uri.getScheme()) ? uri.toString() : uri.getPath();
            call.onCallback(key, compress(context, uri));
        }
    }

    private String compress(Context context, Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // Bounds-only decoding reads width and height without allocating pixels; for an
            // undecodable stream both stay -1, so the sample stays 1 and the later decode returns
            // null.
            bounds.inJustDecodeBounds = true;
            try (InputStream in = open(context, uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            int sample = 1;
            // Doubles until the long side fits, e.g. 4000×3000 tries 4000, 2000, then 1000 and
            // stops at 4, giving about 1000×750; an image already within 1280 keeps sample 1.
            while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
                sample *= 2;
            }
            BitmapFactory.Options decode = new BitmapFactory.Options();
            decode.inSampleSize = sample;
            Bitmap bitmap;
            // A new stream is opened because the bounds pass consumed the first one.
            try (InputStream in = open(context, uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, decode);
            }
            if (bitmap == null) {
                return null;
            }
            // nanoTime keeps each output name distinct within the cache directory.
            File out = new File(context.getCacheDir(), "CMP_" + System.nanoTime() + ".jpg");
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os);
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    private InputStream open(Context context, Uri uri) throws Exception {
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            return new java.io.FileInputStream(uri.getPath());
        }
        return context.getContentResolver().openInputStream(uri);
    }
}
