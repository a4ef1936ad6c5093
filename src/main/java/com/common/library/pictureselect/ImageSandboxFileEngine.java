/*
 * Copies a selected media item into the app's sandbox and reports the new path back to the
 * selector.
 */
package com.common.library.pictureselect;

import android.content.Context;

import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;

/**
 * Android Q 起 content:// 图片不能按路径读取：复制到应用沙盒后把新路径交回选择器。
 */
public class ImageSandboxFileEngine implements UriToFileTransformEngine {

    @Override
    public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
        if (call != null) {
            // The source path is the key that pairs the copy with its item. With no callback,
            // nothing is copied.
            call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
        }
    }
}
