/*
 * The selector calls this instead of its own camera; a video mode starts the system video
 * recorder, any other mode the still camera, under the selector's request code so its fragment
 * receives the result.
 */
package com.common.library.pictureselect;

import android.content.Intent;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.interfaces.OnCameraInterceptListener;

/**
 * 拦截相机按钮：改用系统相机拍照或录像，结果回到选择器的 onActivityResult。
 */
public class CameraInterceptListener implements OnCameraInterceptListener {

    @Override
    public void openCamera(Fragment fragment, int cameraMode, int requestCode) {
        String action = cameraMode == SelectMimeType.ofVideo()
                ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE;
        fragment.startActivityForResult(new Intent(action), requestCode);
    }
}
