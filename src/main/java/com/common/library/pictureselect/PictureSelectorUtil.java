/*
 * Wraps the PictureSelector library behind a Builder of public option fields. The Builder's
 * chained setters record choices, build() creates a PictureSelectorUtil bound to an Activity, and
 * start() opens either the system picker or the library's own gallery. Every launch method reads
 * the builder's fields at the moment it runs, so changes made to the builder after build() still
 * affect later launches. Each launch reports the chosen media to the one result listener held by
 * the util. The nested PreviewEventListener reaches that builder and listener through static
 * accessors to answer long-press and delete events during preview.
 */
package com.common.library.pictureselect;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.common.library.glide.GlideEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.manager.PictureCacheManager;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectorUtil {


    public final Builder builder;
    public PictureSelector pictureSelector;
    public final OnResultCallbackListener resultListener;
    public Context context;


    /**
     * Requires at least one host and throws a NullPointerException with a message when both are
     * null. When both are given, the fragment branch runs second and overwrites context and
     * pictureSelector, so the fragment wins and the cache is cleared twice. Each construction
     * clears the library's cache directories before anything is opened.
     */
    public PictureSelectorUtil(Builder builder, Activity activity, Fragment fragment, OnResultCallbackListener listener) {
        this.builder = builder;
        this.resultListener = listener;
        if (activity == null && fragment == null) {
            throw new NullPointerException("activity和fragment不可以都为空");
        }
        if (activity != null) {
            context = activity;
            PictureCacheManager.deleteAllCacheDirFile(activity);
            pictureSelector = PictureSelector.create(activity);
        }
        if (fragment != null) {
            context = fragment.getContext();
            PictureCacheManager.deleteAllCacheDirFile(context);
            pictureSelector = PictureSelector.create(fragment);
        }
    }

    /**
     * Static accessors used by PreviewEventListener to read the builder and
     * result callback.
     */
    public static Builder getBuilder(PictureSelectorUtil util) {
        return util.builder;
    }

    public static OnResultCallbackListener getResultListener(PictureSelectorUtil util) {
        return util.resultListener;
    }

    /**
     * Delegates to ImageSelectUtils, so it needs no util instance.
     */
    public static void clearImageCache(Context context) {
        ImageSelectUtils.clearCache(context);
    }

    /**
     * From API 33 only the image read permission is checked, so a grant limited to video or audio
     * returns false; below 33 the single external-storage read permission decides.
     */
    public static boolean hasStoragePermission(Context context) {
        if (Build.VERSION.SDK_INT >= 33) {
            return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
        } else {
            return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }
    }

    public static boolean hasCameraPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * Builds a new options object from the builder's crop-related fields on every call, so
     * openGallery creates separate option objects for its crop engine and its edit interceptor.
     * previewEnabled is used only here, not to switch the gallery preview.
     */
    public UCrop.Options buildCropOptions() {
        return ImageSelectUtils.buildCropOptions(
                context,
                builder.style,
                builder.previewEnabled,
                builder.showCropFrame,
                builder.freeCrop,
                builder.circleCrop,
                builder.roundCrop,
                builder.aspectRatioX,
                builder.aspectRatioY,
                builder.skipCrop
        );
    }

    /**
     * Creates a fresh PictureSelector from context instead of using the stored pictureSelector, so
     * a fragment host is not used for the camera result. The crop and compress engines are
     * attached only when enabled in the builder, and the camera intercept listener only when
     * cameraIntercept is true.
     */
    public void openCamera() {
        PictureSelector.create(context).openCamera(builder.mimeType)
                .setCameraInterceptListener(builder.cameraIntercept ? new com.common.library.pictureselect.CameraInterceptListener() : null)
                .setRecordAudioInterceptListener(new com.common.library.pictureselect.MeOnRecordAudioInterceptListener())
                .setCropEngine(builder.cropEnabled ? new com.common.library.pictureselect.ImageCropEngine(context, buildCropOptions()) : null)
                .setCompressEngine(builder.compressEnabled ? new com.common.library.pictureselect.ImageCompressEngine() : null)
                .setSandboxFileEngine(new com.common.library.pictureselect.ImageSandboxFileEngine())
                .isOriginalControl(builder.originalControl)
                .setPermissionDescriptionListener(null)
                .setOutputAudioDir(ImageSelectUtils.getAudioOutputDir(context, false))
                .setSelectedData(builder.selectedData)
                .forResult(resultListener);
    }

    /**
     * Uses the pictureSelector made in the constructor, so its host is the one chosen there. The
     * selection mode is 1 when maxSelectNum is at most 1 and 2 otherwise; the default maxSelectNum
     * of 0 gives mode 1 with a maximum of 0 and a minimum of 1. The camera output directory, the
     * audio output directory and the sandbox query directory all use the audio directory for the
     * audio mime type and the media directory for any other type. Video limits are fixed here:
     * recording lasts 5 to 30 seconds, the filter allows 2 to 60 seconds, and selection allows 5
     * to 30 seconds.
     */
    public final void openGallery() {
        // isDirectReturnSingle is the inverse of previewImage, so when preview is off a single
        // pick returns at once.
        pictureSelector.openGallery(builder.mimeType)
                .setSelectorUIStyle(builder.style)
                .setSelectionMode(builder.maxSelectNum <= 1 ? 1 : 2)
                .setLanguage(-2)
                .isDisplayTimeAxis(true)
                .isPageStrategy(true)
                .isOpenClickSound(false)
                .isFastSlidingSelect(true)
                .isWithSelectVideoImage(true)
                .isMaxSelectEnabledMask(true)
                .isDirectReturnSingle(!builder.previewImage)
                .setMaxSelectNum(builder.maxSelectNum)
                .setMinSelectNum(1)
                .setImageSpanCount(4)
                .setRecyclerAnimationMode(-1)
                .setCropEngine(builder.cropEnabled ? new com.common.library.pictureselect.ImageCropEngine(context, buildCropOptions()) : null)
                .setCompressEngine(builder.compressEnabled ? new com.common.library.pictureselect.ImageCompressEngine() : null)
                .setEditMediaInterceptListener(builder.editMediaEnabled ? new com.common.library.pictureselect.ImageMediaEditInterceptListener(context, buildCropOptions()) : null)
                .setSandboxFileEngine(new com.common.library.pictureselect.ImageSandboxFileEngine())
                .setOutputCameraDir(builder.mimeType == SelectMimeType.ofAudio()
                        ? ImageSelectUtils.getAudioOutputDir(context, false)
                        : ImageSelectUtils.getMediaOutputDir(context, false)
                )
                .setOutputAudioDir(builder.mimeType == SelectMimeType.ofAudio()
                        ? ImageSelectUtils.getAudioOutputDir(context, false)
                        : ImageSelectUtils.getMediaOutputDir(context, false)
                )
                .setQuerySandboxDir(builder.mimeType == SelectMimeType.ofAudio()
                        ? ImageSelectUtils.getAudioOutputDir(context, false)
                        : ImageSelectUtils.getMediaOutputDir(context, false)
                )
                .setImageEngine(GlideEngine.getInstance())
                .isOriginalControl(builder.originalControl)
                .isSelectZoomAnim(true)
                .isPreviewFullScreenMode(true)
                .isPreviewZoomEffect(true)
                .isPreviewImage(builder.previewImage)
                .isGif(builder.gif)
                .isWebp(false)
                .isBmp(false)
                .setCameraImageFormat(".jpeg")
                .setCameraImageFormatForQ("image/jpeg")
                .isAutomaticTitleRecyclerTop(true)
                .isCameraForegroundService(false)
                .setCameraInterceptListener(builder.cameraIntercept ? new com.common.library.pictureselect.CameraInterceptListener() : null)
                .setRecordAudioInterceptListener(new com.common.library.pictureselect.MeOnRecordAudioInterceptListener())
                .isDisplayCamera(builder.displayCamera)
                .isPreviewVideo(true)
                .isPreviewAudio(true)
                .setCameraVideoFormat(".mp4")
                .setCameraVideoFormatForQ("video/mp4")
                .isCameraAroundState(false)
                .isCameraRotateImage(true)
                .setMaxVideoSelectNum(1)
                .setMinVideoSelectNum(1)
                .setRecordVideoMaxSecond(30)
                .setRecordVideoMinSecond(5)
                .setFilterVideoMaxSecond(60)
                .setFilterVideoMinSecond(2)
                .setSelectMaxDurationSecond(30)
                .setSelectMinDurationSecond(5)
                .setVideoQuality(1)
                .isQuickCapture(true)
                .setSelectedData(builder.selectedData)
                .forResult(resultListener);
    }

    public final void openSystemGallery() {

        // Like openCamera, this creates its own selector from context. Its selection mode follows
        // the same rule as the gallery: 2 only when maxSelectNum exceeds 1. The result goes
        // through forSystemResult rather than forResult.
        PictureSelector.create(context).openSystemGallery(builder.mimeType)
                .setSelectionMode(builder.maxSelectNum > 1 ? 2 : 1)
                .setCompressEngine(builder.compressEnabled ? new com.common.library.pictureselect.ImageCompressEngine() : null)
                .setCropEngine(builder.cropEnabled ? new com.common.library.pictureselect.ImageCropEngine(context, buildCropOptions()) : null)
                .setSkipCropMimeType(builder.skipCrop ? null : ImageSelectUtils.getSkipCropMimeTypes())
                .isOriginalControl(builder.originalControl)
                .setPermissionDescriptionListener(null)
                .setSandboxFileEngine(new com.common.library.pictureselect.ImageSandboxFileEngine())
                .forSystemResult(resultListener);

    }

    /**
     * useSystemGallery defaults to true and the Builder has no setter for it, so the custom
     * gallery opens only if the public field is assigned directly.
     */
    public void start() {
        if (builder.useSystemGallery) {
            openSystemGallery();
        } else {

            openGallery();
        }
    }

    /**
     * Holds mutable public option fields. Each setter returns the same instance for chaining, and
     * the util keeps this instance by reference rather than a copy.
     */
    public static class Builder {
        //是否使用系统相册
        public boolean useSystemGallery = true;
        /**
         * Defaults to all media types; openGallery compares it with the audio type to choose its
         * directories.
         */
        public int mimeType = SelectMimeType.ofAll();

        //页面样式
        public PictureSelectorStyle style = new PictureSelectorStyle();
        //点击相机按钮时的拦截事件 true拦截（需要自定义）
        public boolean cameraIntercept = false;
        //是否裁剪
        public boolean cropEnabled = true;
        //是否开启预览
        public boolean previewImage = true;
        //是否开启压缩
        public boolean compressEnabled = true;
        //是否可以编辑图片
        public boolean editMediaEnabled = false;


        /**
         * Read only by buildCropOptions and kept separate from previewImage, which controls the
         * gallery preview.
         */
        public boolean previewEnabled = true;
        //是否显示gif图
        public boolean gif;
        //是否显示原图按钮
        public boolean originalControl;
        //设置最大选中图片数
        public int maxSelectNum;
        public boolean showCropFrame = true;


        public boolean freeCrop = true;
        //显示圆形裁剪框
        public boolean circleCrop = false;
        //显示圆角裁剪框
        public boolean roundCrop = false;
        //固定宽高比
        public float aspectRatioX = 1, aspectRatioY = 1;
        /**
         * Read only through getExtraFlag, which supplies the answer of
         * PreviewEventListener.onLongPressDownload.
         */
        public boolean extraFlag;
        //显示相机
        public boolean displayCamera = true;

        /**
         * A raw list passed as the preselected media to openGallery and openCamera; it is null
         * unless set.
         */
        public List selectedData;
        /**
         * Passed into the crop options and also tested by openSystemGallery when it sets the
         * skip-crop mime types.
         */
        public boolean skipCrop = false;

        public static boolean getExtraFlag(Builder builder) {
            return builder.extraFlag;
        }

        public Builder setCameraIntercept(boolean cameraIntercept) {
            this.cameraIntercept = cameraIntercept;
            return this;
        }

        public Builder setShowCropFrame(boolean showCropFrame) {
            this.showCropFrame = showCropFrame;
            return this;
        }

        public Builder setMaxSelectNum(int maxSelectNum) {
            this.maxSelectNum = maxSelectNum;
            return this;
        }

        public Builder setAspectRatio(float aspectRatioX, float aspectRatioY) {
            this.aspectRatioX = aspectRatioX;
            this.aspectRatioY = aspectRatioY;
            return this;
        }

        public Builder setSelectedData(List selectData) {
            this.selectedData = selectData;
            return this;
        }

        public Builder setFreeCrop(boolean freeCrop) {
            this.freeCrop = freeCrop;
            return this;
        }

        /**
         * Always passes a null fragment, so the activity must be non-null or the constructor
         * throws.
         */
        public PictureSelectorUtil build(Activity activity, OnResultCallbackListener listener) {

            return new PictureSelectorUtil(this, activity, null, listener);
        }


        public Builder setEditMediaEnabled(boolean editMediaEnabled) {
            this.editMediaEnabled = editMediaEnabled;
            return this;
        }


        public Builder setMimeType(int mimeType) {
            this.mimeType = mimeType;
            return this;
        }

        public Builder setCropEnabled(boolean cropEnabled) {
            this.cropEnabled = cropEnabled;
            return this;
        }
    }

    /**
     * Both public fields must be assigned before the library calls back: getBuilder and
     * getResultListener dereference selectorUtil, and onPreviewDelete needs mediaList.
     */
    static class PreviewEventListener implements OnExternalPreviewEventListener {

        public ArrayList mediaList;
        public PictureSelectorUtil selectorUtil;

        @Override
        public boolean onLongPressDownload(Context context, LocalMedia media) {
            // Answers with the builder's extraFlag, read at the time of the long press.
            return PictureSelectorUtil.Builder.getExtraFlag(PictureSelectorUtil.getBuilder(selectorUtil));
        }

        @Override
        public void onPreviewDelete(int position) {
            // Removes only when position is inside the list; for example, with size 3 a position
            // of 3 does nothing. The shortened list is then passed to the result listener as the
            // same object.
            if (mediaList != null && mediaList.size() > position) {
                mediaList.remove(position);
                if (PictureSelectorUtil.getResultListener(selectorUtil) != null) {
                    PictureSelectorUtil.getResultListener(selectorUtil).onResult(mediaList);
                }
            }
        }
    }
}
