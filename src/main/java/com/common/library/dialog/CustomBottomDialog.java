/*
 * A bottom sheet lists BottomItemEntity names in a RecyclerView and reports the tapped row
 * position to an OnItemClickListener. initDialog must run before updateContent, because it creates
 * titleView, the items list and the adapter that updateContent fills. Tapping a row or the cancel
 * button dismisses the sheet. A row tap then passes its position, which indexes the list last
 * given to updateContent.
 */
package com.common.library.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.common.library.R;
import com.common.library.entity.BottomItemEntity;

import java.util.ArrayList;
import java.util.List;

public class CustomBottomDialog extends BaseDialog {


    /**
     * Set in the constructor; if null, a row tap only dismisses the sheet.
     */
    public OnItemClickListener itemClickListener;
    /**
     * A raw list that the adapter is built with; updateContent clears and refills this same
     * object.
     */
    public List items;
    public MyAdapter adapter;
    public TextView titleView;

    public CustomBottomDialog(Context context, OnItemClickListener itemClickListener) {
        super(context, R.style.alert_dialog);
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bottom_sheet;
    }

    @Override
    public void initDialog(Context context) {
        super.initDialog(context);
        setDialogSize(-1, 0);
        setDialogGravity(Gravity.BOTTOM);
        setDialogAnimation(R.style.AnimUp);
        titleView = findViewById(R.id.tv_dialog_title);
        findViewById(R.id.btn_txt_cancel).setOnClickListener(v -> dismiss());
        items = new ArrayList<>();
        RecyclerView recyclerView = findViewById(R.id.recycler_dialog);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new MyAdapter(items);
        recyclerView.setAdapter(adapter);

        // Dismissal happens before the listener runs, so a listener that shows another dialog is
        // not stacked over this one.
        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            dismiss();
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position);
            }
        });
    }

    public void updateContent(String dialogTitle, List list) {
        // A null or empty title hides the title view instead of showing blank text.
        if (!TextUtils.isEmpty(dialogTitle)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(dialogTitle);
        } else {
            titleView.setVisibility(View.GONE);
        }

        // A null or empty list is ignored, so the previous rows stay on screen. The elements
        // should be BottomItemEntity, because the adapter binds them as that type.
        if (list != null && !list.isEmpty()) {
            items.clear();
            items.addAll(list);
            adapter.notifyDataSetChanged();
        }

    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public static class MyAdapter extends BaseQuickAdapter<BottomItemEntity, QuickViewHolder> {

        public MyAdapter(List<BottomItemEntity> list) {
            super(list);
        }

        @Override
        public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, BottomItemEntity item) {
            // A null entry leaves its row's text unset.
            if (item != null) {
                holder.setText(R.id.btn_txt_50, item.getName());
            }
        }

        @NonNull
        @Override
        public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            // Every row inflates the same layout, whatever its viewType.
            return new QuickViewHolder(R.layout.adapter_sheet_bottom_item, parent);
        }
    }


}
