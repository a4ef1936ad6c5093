/*
 * Holds final references to a RecyclerView and a SmartRefreshLayout for the buy-order layout, set
 * once by the constructor from views a subclass maps.
 */
package com.ixrevel.wanyexing.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentUserBuyOrderBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * Callers pass the list first, then the refresh layout.
     */
    public FragmentUserBuyOrderBinding(@Nullable Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , @NonNull androidx.recyclerview.widget.RecyclerView recyclerView
        , @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

}
