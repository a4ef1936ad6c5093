/*
 * Opens uCrop on the previewed item when its edit action fires. The edit is saved as a new JPEG in
 * the pictures output folder rather than over the source, and uCrop's result goes to the passed
 * fragment under requestCode.
 */
package com.common.library.pictureselect;

import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnMediaEditInterceptListener;
import com.yalantis.ucrop.UCrop;

import java.io.File;

/**
 * 预览页的编辑按钮：用 uCrop 编辑当前图片，输出到应用目录。
 */
public class ImageMediaEditInterceptListener implements OnMediaEditInterceptListener {

    private final Context context;
    private final UCrop.Options options;

    public ImageMediaEditInterceptListener(Context context, UCrop.Options options) {
        this.context = context;
        this.options = options;
    }

    @Override
    public void onStartMediaEdit(Fragment fragment, LocalMedia media, int requestCode) {
        String path = media.getAvailablePath();
        // Content URIs pass through as they are; a plain path is wrapped as a file URI.
        Uri source = PictureMimeType.isContent(path) ? Uri.parse(path) : Uri.fromFile(new File(path));
        // With isSandbox false, the external pictures folder is preferred. The millisecond
        // timestamp keeps the names of separate edits apart.
        File output = new File(ImageSelectUtils.getMediaOutputDir(context, false),
                "EDIT_" + System.currentTimeMillis() + ".jpg");
        UCrop.of(source, Uri.fromFile(output)).withOptions(options).start(context, fragment, requestCode);
    }
}
