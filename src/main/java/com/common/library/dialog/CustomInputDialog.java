/*
 * Wires its views during the BaseDialog constructor like the alert dialog; cancel only dismisses,
 * while confirm dismisses and hands the listener the trimmed input together with this dialog.
 */
package com.common.library.dialog;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.common.library.R;
import com.common.library.utils.ScreenUtils;

/**
 * 输入弹窗：确认时关闭弹窗，并把输入内容交给回调。
 */
public class CustomInputDialog extends BaseDialog {

    /**
     * Filled during the super constructor, so these fields must keep no initializer.
     */
    private TextView titleView;
    private EditText inputView;
    private TextView confirmView;
    private OnCustomInputDialogClickListener listener;

    public CustomInputDialog(Context context) {
        super(context, R.style.alert_dialog);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_custom_input;
    }

    @Override
    public void initDialog(Context context) {
        super.initDialog(context);
        setDialogSize((int) (ScreenUtils.getScreenWidth() * 0.8f), 0);
        titleView = findViewById(R.id.tv_input_title);
        inputView = findViewById(R.id.edit_input);
        confirmView = findViewById(R.id.tv_input_confirm);
        findViewById(R.id.tv_input_cancel).setOnClickListener(v -> dismiss());
        confirmView.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                // Trimmed text, so an input of only spaces arrives as an empty string.
                listener.onInputConfirm(this, inputView.getText().toString().trim());
            }
        });
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    public void setHintText(String hint) {
        inputView.setHint(hint);
    }

    public void setConfirmText(String text) {
        confirmView.setText(text);
    }

    public void setOnInputDialogClickListener(OnCustomInputDialogClickListener listener) {
        this.listener = listener;
    }
}
