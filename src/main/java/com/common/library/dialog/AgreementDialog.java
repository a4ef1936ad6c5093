/*
 * Shows a consent dialog that cannot be cancelled, whose body text comes from createAgreementText
 * with two clickable spans. It reports agree, disagree and link taps to one OnDialogClickListener.
 * initDialog wires the views after the base class has set up the layout. Every callback checks
 * clickListener for null, so without a listener the buttons only close the dialog and the links do
 * nothing.
 */
package com.common.library.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.common.library.R;
import com.common.library.utils.ScreenUtils;

/**
 * 首次隐私
 */
public class AgreementDialog extends BaseDialog {


    /**
     * Receives all three callbacks and may stay null.
     */
    public OnDialogClickListener clickListener;
    /**
     * Both spans read this in updateDrawState, so a value set before the text is drawn changes the
     * link color.
     */
    public int linkColor = Color.parseColor("#4695fb");

    public interface OnDialogClickListener {
        void onAgree();

        void onDisagree();

        /**
         * 点击超链接
         *
         * @param type 1：用户协议，2：隐私协议
         */
        void onLinkClick(int type);
    }

    public AgreementDialog(Context context) {
        super(context, R.style.alert_dialog);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_user_agreement;
    }

    @Override
    public void initDialog(Context context) {
        super.initDialog(context);
        setDialogCancelable(false);
        // The width is 88% of the screen width, truncated to an int: a 1080-pixel screen gives
        // 950.4, stored as 950.
        setDialogSize((int) ((float) ScreenUtils.getScreenWidth() * 0.88F), 0);
        TextView textView = findViewById(R.id.textInfo);
        // LinkMovementMethod is what passes touches on to the ClickableSpans; without it the links
        // would not respond.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(createAgreementText());
        // A transparent highlight stops a tapped link from showing a colored background.
        textView.setHighlightColor(Color.TRANSPARENT);

        findViewById(R.id.agreement_yes).setOnClickListener(v -> {
            // Dismissing first means a listener that opens another screen or dialog does so after
            // this one has closed.
            dismiss();
            if (clickListener != null) {
                clickListener.onAgree();
            }
        });
        findViewById(R.id.agreement_no).setOnClickListener(v -> {
            dismiss();
            if (clickListener != null) {
                clickListener.onDisagree();
            }
        });
    }

    public final SpannableString createAgreementText() {
        StringBuilder userAgreement = new StringBuilder();
        userAgreement.append("请您务必审慎阅读、充分理解“服务协议”和“隐私政策”各条款，包括但不限于：为了向您提供服务，我们需要收集您的设备信息、位置、操作日志等个人信息。您可以在“我的”页面中查看；您可以在手机设置中变更、删除个人信息并管理您的授权。\n您可阅读");
        // Offsets are taken from the builder length before and after each append, so they bracket
        // exactly the title in book-title marks, even if the surrounding sentences change.
        int privacyLinkLeftIndex = userAgreement.length();
        userAgreement.append("《服务协议》");
        int privacyLinkRightIndex = userAgreement.length();

        userAgreement.append("和");


        // This pair brackets 《隐私政策》. The first span below reports type 1 for 《服务协议》 and the second
        // reports type 2 for this title.
        int serviceLinkLeftIndex = userAgreement.length();
        userAgreement.append("《隐私政策》");
        int serviceLinkRightIndex = userAgreement.length();

        userAgreement.append("了解详细信息。如您同意，请点击“同意”开始接受我们的服务。");

        SpannableString agreementSpannable = new SpannableString(userAgreement.toString());
        //超链接
        agreementSpannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (clickListener!=null) {
                    clickListener.onLinkClick(1);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(linkColor);
                // Underlining is turned off after the default link styling is applied, which
                // leaves color as the only sign of a link.
                ds.setUnderlineText(false);
            }
        }, privacyLinkLeftIndex, privacyLinkRightIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // SPAN_EXCLUSIVE_EXCLUSIVE means text inserted at either edge would not become part of the
        // link.
        agreementSpannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (clickListener!=null) {
                    clickListener.onLinkClick(2);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(linkColor);
                ds.setUnderlineText(false);
            }
        }, serviceLinkLeftIndex, serviceLinkRightIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return agreementSpannable;
    }

    /**
     * Replaces any earlier listener; passing null turns the callbacks off.
     */
    public void setClickListener(OnDialogClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
