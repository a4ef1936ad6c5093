/*
 * Holds a record row's root and three text views, together with the GoldSilverBean that the
 * subclass writes into them.
 */
package com.ixrevel.wanyexing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AdapterGoldSilverRecordItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView changeAmountText;
    @NonNull
    public final android.widget.TextView createTimeText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView typeDescText;

    /**
     * The three TextView parameters share a type, so only their order ties each one to its field.
     * After the root, a subclass must pass create time, then type description, then change amount.
     */
    public AdapterGoldSilverRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView createTimeText
        , android.widget.TextView typeDescText
        , android.widget.TextView changeAmountText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changeAmountText = changeAmountText;
        this.createTimeText = createTimeText;
        this.rootLayout = rootLayout;
        this.typeDescText = typeDescText;
    }
    /**
     * Implementations store the record and schedule a rebind of the three texts.
     */
    public abstract void setRecord(@Nullable com.ixrevel.wanyexing.bean.GoldSilverBean Record);

    public com.ixrevel.wanyexing.bean.GoldSilverBean mRecord;
}
