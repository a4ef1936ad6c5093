/*
 * Shows short messages through one shared static Toast, using either the platform text toast or a
 * custom layout. showMessage picks the platform toast on Android 11 (API 30) and later, and the
 * custom one before that. Both paths reuse the shared toast by changing its text instead of
 * creating a new one.
 */
package com.common.library.utils;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.common.library.ComMain;
import com.common.library.R;

public class ToastUtil {

    public static Toast toast;
    
    public static Context getContext() {
        return ComMain.getInstance().getContext();
    }

    /**
     * 自定义通知提示界面
     */
    public static Toast makeCustomToast(Context context, String text, int duration) {
        //自定义或取到布局，传入到View中
        View view = LayoutInflater
            .from(context)
            .inflate(R.layout.layout_custom_toast, null);
        Toast toast = new Toast(context);
        toast.setView(view);
        TextView textView = view.findViewById(R.id.tv_info);
        if (textView != null) {
            textView.setText(text);
            if (textView.getBackground() != null) {
                // Alpha 100 out of 255 makes the text background mostly see-through.
                textView.getBackground().setAlpha(100);
            }
        }
        // The toast is centered, then moved 200 pixels down.
        toast.setGravity(Gravity.CENTER, 0, 200);
        toast.setDuration(duration);
        return toast;
    }


    /**
     * 自定义通知提示界面
     */
    public static void showCustomToast(String text) {
        // The shared toast is built on first use. Later calls only swap the text in its tv_info
        // view, so it keeps the duration and position it was created with.
        if (toast == null) {
            toast = makeCustomToast(getContext(), text, Toast.LENGTH_SHORT);
        } else {
            TextView textView = toast.getView().findViewById(R.id.tv_info);
            textView.setText(text);
        }
        toast.show();
    }

    public static void showToast(String text)
    {
        if (toast == null)
        {
            toast = Toast.makeText(getContext(), text, Toast.LENGTH_SHORT);
        }
        else
        {
            toast.setText(text);
        }
        toast.show();
    }

    public static void showMessage(String msg){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
        {
            showToast(msg);
        } else {
            showCustomToast(msg);
        }
    }
}
