/*
 * The constructor runs the hooks in a fixed order: onCreateView builds the content, then
 * initDialog and onCreate let subclasses find views and wire them. Because this happens inside the
 * super constructor, a subclass's field initializers run afterwards and would overwrite anything
 * these hooks assigned. The set methods adjust the dialog window and do nothing when there is
 * none.
 */
package com.common.library.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 弹窗基类。构造时即加载布局并初始化，所以 new 之后、show 之前就能更新内容。
 * 布局来自 getLayoutId()，或子类重写的 onCreateView()。
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        View view = onCreateView();
        if (view != null) {
            setContentView(view);
        }
        initDialog(context);
        onCreate(context);
    }

    /**
     * 0 means the dialog has no layout of its own; onCreateView then inflates nothing.
     */
    public int getLayoutId() {
        return 0;
    }

    public View onCreateView() {
        int layoutId = getLayoutId();
        // Inflated with no parent, so the root view's own layout parameters are dropped and the
        // window size comes from setDialogSize.
        return layoutId > 0 ? getLayoutInflater().inflate(layoutId, null) : null;
    }

    public void initDialog(Context context) {
    }

    public void onCreate(Context context) {
    }

    /**
     * One switch for both back-key and outside-touch cancellation.
     */
    public void setDialogCancelable(boolean cancelable) {
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
    }

    /**
     * Width and height in pixels; MATCH_PARENT (-1) fills the screen and 0 wraps the content.
     */
    public void setDialogSize(int width, int height) {
        Window window = getWindow();
        if (window != null) {
            // A 0 becomes WRAP_CONTENT (-2); every other value, MATCH_PARENT included, passes
            // through unchanged.
            window.setLayout(width == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : width,
                    height == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : height);
        }
    }

    public void setDialogGravity(int gravity) {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(gravity);
        }
    }

    public void setDialogAnimation(int animationStyle) {
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(animationStyle);
        }
    }

    /**
     * 确认弹窗的按钮回调，按需重写
     */
    public abstract static class OnCustomAlertDialogClickListener {
        public void onConfirm() {
        }

        public void onCancel() {
        }
    }

    /**
     * 输入弹窗的确认回调，inputContent 为输入框内容
     */
    public abstract static class OnCustomInputDialogClickListener {
        public void onInputConfirm(Dialog dialog, String inputContent) {
        }
    }
}
