/*
 * Stateless helpers for the picture selector: cache clearing, one uCrop options object built from
 * flat flags, per-app output folders for pictures and audio, and the MIME types that skip
 * cropping.
 */
package com.common.library.pictureselect;

import android.content.Context;
import android.os.Environment;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.manager.PictureCacheManager;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.yalantis.ucrop.UCrop;

import java.io.File;

/**
 * PictureSelectorUtil 用到的静态工具：缓存清理、裁剪参数与输出目录。
 */
public class ImageSelectUtils {

    public static void clearCache(Context context) {
        PictureCacheManager.deleteAllCacheDirFile(context);
    }

    /**
     * previewEnabled shows uCrop's bottom controls (rotate and scale with a live preview).
     * roundCrop and skipCrop have no uCrop option: skipCrop is applied through
     * getSkipCropMimeTypes, and a round frame is drawn as the circle layer.
     */
    public static UCrop.Options buildCropOptions(Context context, PictureSelectorStyle style, boolean previewEnabled,
                                                 boolean showCropFrame, boolean freeCrop, boolean circleCrop,
                                                 boolean roundCrop, float aspectRatioX, float aspectRatioY,
                                                 boolean skipCrop) {
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(!previewEnabled);
        options.setShowCropFrame(showCropFrame);
        options.setFreeStyleCropEnabled(freeCrop);
        // circleCrop and roundCrop both end up as the circle dimmed layer, so either one gives the
        // same uCrop setup.
        options.setCircleDimmedLayer(circleCrop || roundCrop);
        // Both parts must be positive, e.g. 1 and 1 for a square; a 0 in either leaves the ratio
        // unset here.
        if (aspectRatioX > 0 && aspectRatioY > 0) {
            options.withAspectRatio(aspectRatioX, aspectRatioY);
        }
        // With no style, or a style colour of 0, uCrop keeps its own bar colours. Otherwise the
        // status bar and toolbar share the style's colour.
        int statusBarColor = style != null ? style.getSelectMainStyle().getStatusBarColor() : 0;
        if (statusBarColor != 0) {
            options.setStatusBarColor(statusBarColor);
            options.setToolbarColor(statusBarColor);
        }
        return options;
    }

    /**
     * isSandbox picks the app's private files dir; otherwise the app's external files dir is used
     * when the storage is mounted.
     */
    public static String getAudioOutputDir(Context context, boolean isSandbox) {
        return outputDir(context, isSandbox, Environment.DIRECTORY_MUSIC);
    }

    public static String getMediaOutputDir(Context context, boolean isSandbox) {
        return outputDir(context, isSandbox, Environment.DIRECTORY_PICTURES);
    }

    private static String outputDir(Context context, boolean isSandbox, String type) {
        // A sandbox request skips external storage, and getExternalFilesDir returns null when that
        // storage is unavailable. Both cases fall back to a folder of the same type under the
        // internal files dir.
        File root = isSandbox ? null : context.getExternalFilesDir(type);
        File dir = root != null ? root : new File(context.getFilesDir(), type);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The trailing separator lets callers append a file name directly.
        return dir.getAbsolutePath() + File.separator;
    }

    /**
     * Animated formats lose their frames in uCrop, so they are handed back uncropped.
     */
    public static String[] getSkipCropMimeTypes() {
        return new String[]{PictureMimeType.ofGIF(), PictureMimeType.ofWEBP()};
    }
}
