package com.common.library.pictureselect;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;

import java.util.ArrayList;

/**
 * Preview listener whose long-press download result comes from the builder's extraFlag.
 */
class PictureSelectorUtil$1 implements OnExternalPreviewEventListener {

    public ArrayList mediaList;
    public PictureSelectorUtil selectorUtil;

    @Override
    public boolean onLongPressDownload(Context context, LocalMedia media) {
        return PictureSelectorUtil.Builder.getExtraFlag(PictureSelectorUtil.getBuilder(selectorUtil));
    }

    @Override
    public void onPreviewDelete(int position) {


        // Ignores positions at or past the end. After removal the same, shorter list goes to the
        // result callback, if one is set.
        if (mediaList != null && mediaList.size() > position) {
            LocalMedia removed = (LocalMedia) mediaList.remove(position);
            if (PictureSelectorUtil.getResultListener(selectorUtil) != null) {
                PictureSelectorUtil.getResultListener(selectorUtil).onResult(mediaList);

            }
        }


    }
}
