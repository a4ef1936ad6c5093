/*
 * requestPermissions first checks what is missing; if nothing is, it answers at once, otherwise it
 * attaches a headless RequestFragment to the activity and asks through it. The fragment holds the
 * callback and sorts the system's answer into the three lists. One fragment per activity is reused
 * by tag, and each request replaces its callback, so only the most recent request's callback is
 * called.
 */
package com.common.library.permission;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限申请：结果分为已授权、被拒绝且不再询问、被拒绝但仍可再申请三组。
 */
public class MyPermissions {

    private static final String TAG = "MyPermissions";
    private static final int REQUEST_CODE = 0x5A;

    private final FragmentActivity activity;

    public MyPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public interface OnPermissionCallBack {
        void onPermissionResult(List<String> grantedPermissions, List<String> notAskPermissions,
                                List<String> shouldAskPermissions);
    }

    /**
     * Permissions already held are reported at once without showing the system prompt.
     */
    public void requestPermissions(OnPermissionCallBack callBack, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callBack.onPermissionResult(List.of(permissions), new ArrayList<>(), new ArrayList<>());
            return;
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            // commitNow attaches the fragment synchronously, since a fragment must be attached
            // before it can request permissions.
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        fragment.callBack = callBack;
        // The whole array is requested, not only the missing ones, so the result covers every
        // permission, including those already held.
        fragment.requestPermissions(permissions, REQUEST_CODE);
    }

    public static class RequestFragment extends Fragment {
        OnPermissionCallBack callBack;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE || callBack == null) {
                return;
            }
            List<String> granted = new ArrayList<>();
            List<String> notAsk = new ArrayList<>();
            List<String> shouldAsk = new ArrayList<>();
            // permissions and grantResults are parallel arrays; an interrupted request can deliver
            // both empty, and the callback then gets three empty lists.
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(permissions[i]);
                } else if (shouldShowRequestPermissionRationale(permissions[i])) {
                    shouldAsk.add(permissions[i]);
                } else {
                    notAsk.add(permissions[i]);
                }
            }
            callBack.onPermissionResult(granted, notAsk, shouldAsk);
        }
    }
}
