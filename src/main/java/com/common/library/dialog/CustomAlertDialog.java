/*
 * Its views are looked up and its click handlers set in initDialog, which runs inside the
 * BaseDialog constructor, so the set methods work straight after new. Both buttons dismiss the
 * dialog before calling the listener, which may be absent.
 */
package com.common.library.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.common.library.R;
import com.common.library.utils.ScreenUtils;

/**
 * 确认/取消弹窗：标题可选，确认与取消都会先关闭弹窗再回调。
 */
public class CustomAlertDialog extends BaseDialog {

    /**
     * These fields are filled during the super constructor, so they must keep no initializer, or
     * it would reset them to null afterwards.
     */
    private TextView titleView;
    private TextView messageView;
    private TextView cancelView;
    private TextView confirmView;
    private OnCustomAlertDialogClickListener listener;

    public CustomAlertDialog(Context context) {
        super(context, R.style.alert_dialog);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_custom_alert;
    }

    @Override
    public void initDialog(Context context) {
        super.initDialog(context);
        // 80% of the screen width, e.g. 1080 px gives 864, while the height of 0 wraps the
        // content.
        setDialogSize((int) (ScreenUtils.getScreenWidth() * 0.8f), 0);
        titleView = findViewById(R.id.tv_alert_title);
        messageView = findViewById(R.id.tv_alert_message);
        cancelView = findViewById(R.id.tv_alert_cancel);
        confirmView = findViewById(R.id.tv_alert_confirm);
        cancelView.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        });
        confirmView.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        });
    }

    /**
     * A null or empty title hides the title view instead of leaving it blank.
     */
    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    public void setConfirmText(String text) {
        confirmView.setText(text);
    }

    public void setCancelText(String text) {
        cancelView.setText(text);
    }

    public void setCancelVisible(boolean visible) {
        cancelView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setOnCustomAlertDialogClickListener(OnCustomAlertDialogClickListener listener) {
        this.listener = listener;
    }
}
