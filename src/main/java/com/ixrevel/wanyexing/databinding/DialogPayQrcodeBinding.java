/*
 * Abstract holder for the payment QR-code dialog. It keeps references to the divider, guideline,
 * close button, QR image and container, the confirm and cancel buttons, and the type, account-name
 * and title texts. It also holds three bound values: the owning dialog, the payment bean and the
 * QR-code URL. Only setDialog is declared abstract here; the implementation adds the other two
 * setters.
 */
package com.ixrevel.wanyexing.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.common.library.widget.shapelayout.RoundTextView;
import com.ixrevel.wanyexing.bean.GoodsPaymentBean;
import com.ixrevel.wanyexing.dView.dialog.PayQrCodeDialog;

public abstract class DialogPayQrcodeBinding extends ViewDataBinding {
  public final View divider;

  public final Guideline guideline;

  public final ImageButton closeButton;

  public final ImageView qrCodeImage;

  public final LinearLayout qrLayout;

  public final RoundTextView confirmButton;

  public final RoundTextView cancelButton;

  public final TextView typeText;

  public final TextView accountNameText;

  public final TextView titleText;

  /**
   * Dialog that click callbacks call into. It is read at click time, so it may be replaced or null
   * when a button is pressed.
   */
  public PayQrCodeDialog mDialog;

  /**
   * Payment whose type text and account name the binding pass shows.
   */
  public GoodsPaymentBean mPayment;

  /**
   * URL the binding pass loads into the QR image.
   */
  public String mQrCodeUrl;

  /**
   * The implementation passes these views in from its slot array, and each one is stored unchanged
   * in its final field.
   */
  public DialogPayQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, Guideline guideline, ImageButton closeButton, ImageView qrCodeImage,
      LinearLayout qrLayout, RoundTextView confirmButton, RoundTextView cancelButton,
      TextView typeText, TextView accountNameText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.guideline = guideline;
    this.closeButton = closeButton;
    this.qrCodeImage = qrCodeImage;
    this.qrLayout = qrLayout;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.typeText = typeText;
    this.accountNameText = accountNameText;
    this.titleText = titleText;
  }

  public abstract void setDialog(PayQrCodeDialog dialog);
}
