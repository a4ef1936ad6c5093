/*
 * Presents a bottom sheet that lists reason strings and reports the index of the chosen one.
 * setItems refills the list that the adapter was built from, so it must be called after onCreate
 * has created mItems and myAdapter. Tapping a row only marks it. The confirm button closes the
 * sheet and then notifies the listener, and does nothing while no row is marked. The close button
 * closes the sheet without notifying anyone.
 */
package com.ixrevel.wanyexing.dView.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.common.library.dialog.BaseDialog
import com.ixrevel.wanyexing.R
import com.ixrevel.wanyexing.databinding.DialogSelectReasonBinding

/**
 * 底部弹出Dialog选择
 */
class SelectReasonDialog(context: Context) : BaseDialog(context, R.style.alert_dialog) {

    var binding: DialogSelectReasonBinding? = null

    /**
     * setItems mutates this list and then notifies the adapter that was constructed with it.
     */
    private lateinit var mItems: ArrayList<String>
    lateinit var myAdapter: MyAdapter
    private var itemClickListener: OnItemClickListener? = null
    override fun onCreateView(): View? {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_select_reason, null, false)
        return binding?.root
    }

    override fun onCreate(context: Context) {
        super.onCreate(context)
        setDialogCancelable(false)
        setDialogGravity(Gravity.BOTTOM)
        setDialogAnimation(com.common.library.R.style.AnimUp)
        setDialogSize(WindowManager.LayoutParams.MATCH_PARENT, 0)

        mItems = ArrayList<String>()
        // The !! throws a NullPointerException if the inflated layout has no view with this id.
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_dialog)!!
        recyclerView.layoutManager = LinearLayoutManager(context)
        myAdapter = MyAdapter(mItems)
        recyclerView.adapter = myAdapter
        myAdapter.setOnItemClickListener { _, _, position ->
            myAdapter.setSelectedPosition(position)
        }
        // 设置确定按钮点击事件
        binding?.confirmText?.setOnClickListener {
            // The selection starts at NO_POSITION (-1), so confirm is ignored until a row is
            // tapped. For example, after a tap on the third row the index is 2, and the listener
            // receives 2.
            if (myAdapter.getSelectedPosition() >= 0) {
                // The sheet is dismissed before the callback runs.
                dismiss()
                itemClickListener?.onReasonSelected(myAdapter.getSelectedPosition())
            }
        }
        // 设置取消按钮点击事件
        binding?.closeButton?.setOnClickListener {
            dismiss()
        }

    }

    /**
     * Calling this before onCreate throws, because mItems and myAdapter are lateinit.
     */
    fun setItems(items: List<String>) {
        this.mItems.clear()
        this.mItems.addAll(items)
        myAdapter.notifyDataSetChanged()
    }

    fun setItemClickListener(listener: OnItemClickListener?) {
        this.itemClickListener = listener
    }

    inner class MyAdapter(items: MutableList<String>) :
        BaseQuickAdapter<String, QuickViewHolder>(items) {

        /**
         * A single index shared by all rows; -1 means nothing is chosen.
         */
        private var selectedPosition: Int = RecyclerView.NO_POSITION

        fun getSelectedPosition(): Int {
            return selectedPosition
        }

        fun setSelectedPosition(position: Int) {
            selectedPosition = position
            // Rebinds every row, so the old checkmark hides and the new one shows.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): QuickViewHolder {
            return QuickViewHolder(R.layout.adapter_select_reason_item, parent)
        }

        override fun onBindViewHolder(
            holder: QuickViewHolder,
            position: Int,
            item: String?
        ) {
            item?.let {
                holder.setText(R.id.btn_txt_50, it)
                // Only the row whose position equals selectedPosition shows img_select. With
                // selectedPosition 1, rows 0 and 2 hide it.
                holder.setVisible(R.id.img_select,position==selectedPosition)
            }
        }
    }

    /**
     * Receives an index into the list most recently passed to setItems.
     */
    interface OnItemClickListener {
        fun onReasonSelected(position: Int)
    }
}
