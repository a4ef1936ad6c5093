/*
 * Records audio for the picture selector by launching whatever app handles the system record-sound
 * action from the given fragment.
 */
package com.common.library.pictureselect;

import android.content.Intent;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.interfaces.OnRecordAudioInterceptListener;

/**
 * 录音：交给系统录音程序，结果回到选择器的 onActivityResult。
 */
public class MeOnRecordAudioInterceptListener implements OnRecordAudioInterceptListener {

    @Override
    public void onRecordAudio(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION), requestCode);
    }
}
