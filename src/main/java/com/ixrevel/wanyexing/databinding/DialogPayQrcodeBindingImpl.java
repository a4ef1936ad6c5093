/*
 * Binds the payment QR-code dialog. Three variables, the dialog, the QR-code URL and the payment,
 * each set their own dirty bit, and invalidateAll sets a fourth. executeBindings takes and clears
 * the flags, then updates only the views whose bits are set: the QR image from the URL, the type
 * and account-name texts from the payment, and the click listeners on a full rebind. Those
 * listeners route to _internalCallbackOnClick with source 1 or 2, which calls into whatever dialog
 * is stored at that moment.
 */
package com.ixrevel.wanyexing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.common.library.utils.ImageViewAttrAdapter;
import com.common.library.widget.shapelayout.RoundConstraintLayout;
import com.common.library.widget.shapelayout.RoundTextView;
import com.ixrevel.wanyexing.R;
import com.ixrevel.wanyexing.bean.GoodsPaymentBean;
import com.ixrevel.wanyexing.dView.dialog.PayQrCodeDialog;
import com.ixrevel.wanyexing.generated.callback.OnClickListener;

public class DialogPayQrcodeBindingImpl extends DialogPayQrcodeBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 10 are located by id. Slots 0 to 5 (root, type text, account text, QR image
        // and the two buttons) are found by tag.
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.img_btn_close, 7);
        sViewsWithIds.put(R.id.lay_linear_qr, 8);
        sViewsWithIds.put(R.id.div_view, 9);
        sViewsWithIds.put(R.id.guide_line, 10);
    }
    public final RoundConstraintLayout rootLayout;
    /**
     * Each listener is created once in the constructor with a fixed source id, and the pair is
     * reused across every pass.
     */
    public final View.OnClickListener mCancelClickListener;
    public final View.OnClickListener mConfirmClickListener;

    // bit 0: dialog, bit 1: qr code url, bit 2: payment, bit 3: full rebind requested
    public long mDirtyFlags = -1L;

    public DialogPayQrcodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot array has 11 entries, indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    // click source 1: confirm button, click source 2: cancel button
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // A source id other than 1 or 2 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                boolean dialogNotNull = false;
                PayQrCodeDialog dialog = mDialog;

                // Checking mDialog at click time means a click before setDialog, or after it is
                // set to null, is ignored.
                dialogNotNull = (dialog) != (null);
                if (dialogNotNull) {
                    dialog.saveQrCode();
                }
                break;
            }
            case 2: {
                boolean dialogNotNull = false;
                PayQrCodeDialog dialog = mDialog;

                dialogNotNull = (dialog) != (null);
                if (dialogNotNull) {
                    dialog.uploadFile();
                }
                break;
            }
        }
    }

    @Override
    public void setDialog(PayQrCodeDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0 falls under none of the masks in executeBindings, so a new dialog updates no
            // view. Clicks simply read the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setPayment(GoodsPaymentBean Payment) {
        this.mPayment = Payment;
        synchronized(this) {
            // Bit 2 is the payment bit, matched by mask 0xc together with the full-rebind bit.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together lets a setter that runs during this pass
            // schedule the next one.
            mDirtyFlags = 0;
        }
        String qrCodeUrl = mQrCodeUrl;
        GoodsPaymentBean payment = mPayment;
        String paymentAccountName = null;
        String paymentTypeText = null;

        // Mask 0xc is bits 2 and 3, so the payment is read on a payment change or a full rebind. A
        // null payment leaves both texts null.
        if ((dirtyFlags & 0xcL) != 0) {
                if (payment != null) {
                    // read payment.account_name
                    paymentAccountName = payment.getAccount_name();
                    // read payment.type_text
                    paymentTypeText = payment.getType_text();
                }
        }
        // Mask 0xa is bits 1 and 3, so the QR image reloads on a URL change or a full rebind.
        if ((dirtyFlags & 0xaL) != 0) {
            ImageViewAttrAdapter.loadImage(this.qrCodeImage, qrCodeUrl);
        }
        // Listeners are attached only on a full rebind, so they are set on the first pass after
        // the constructor's invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.confirmButton.setOnClickListener(mConfirmClickListener);
            this.cancelButton.setOnClickListener(mCancelClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.typeText, paymentTypeText);
            TextViewBindingAdapter.setText(this.accountNameText, paymentAccountName);
        }
    }

    public void setQrCodeUrl(String QrCodeUrl) {
        this.mQrCodeUrl = QrCodeUrl;
        synchronized(this) {
            // Bit 1 marks the QR URL, which mask 0xa picks up.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, but masks 0xa, 0x8 and 0xc each include it, so
                // every view update runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 1, 10 and 3 map to the dialog, the QR URL and the payment. Anything else returns
        // false.
        if (1 == variableId) {
            setDialog((PayQrCodeDialog) variable);
        }
        else if (10 == variableId) {
            setQrCodeUrl((String) variable);
        }
        else if (3 == variableId) {
            setPayment((GoodsPaymentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public DialogPayQrcodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the holder's constructor order, so the slots are read as 9, 10, 7, 3,
        // 8, 4, 5, 1, 2, 6.
        super(bindingComponent, root, 0
            , (View) bindings[9]
            , (Guideline) bindings[10]
            , (ImageButton) bindings[7]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[8]
            , (RoundTextView) bindings[4]
            , (RoundTextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            );
        // Tags are cleared on the six views found by tag.
        this.qrCodeImage.setTag(null);
        this.rootLayout = (RoundConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.typeText.setTag(null);
        this.accountNameText.setTag(null);
        setRootTag(root);
        // The listeners are created before invalidateAll, so they already exist when the
        // full-rebind pass attaches them.
        mCancelClickListener = new OnClickListener(this, 2);
        mConfirmClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }
}
