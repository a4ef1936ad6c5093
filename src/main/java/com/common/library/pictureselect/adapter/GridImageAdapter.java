/*
 * A RecyclerView adapter that shows picked media as grid tiles, followed by one add tile while
 * there are fewer items than maxCount. getItemCount adds that extra slot, isAddPosition and
 * getItemViewType mark it as view type 1, and onBindViewHolder binds it to onAddClick. Other
 * positions get a thumbnail, a duration badge and a delete button. The adapter reads items,
 * inflater and maxCount directly, so callers must assign them before the RecyclerView binds. The
 * delete button removes an item and notifies the adapter itself; removeItem only changes the list.
 */
package com.common.library.pictureselect.adapter;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.common.library.R;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DateUtils;

import java.util.ArrayList;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {


    public interface OnItemClickListener {
        void onAddClick();

        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v);
    }

    public ArrayList items;
    public LayoutInflater inflater;
    public OnItemClickListener itemClickListener;
    public OnItemLongClickListener itemLongClickListener;
    public int maxCount;


    // the slot right after the last item shows the add button
    public final boolean isAddPosition(int position) {
        // Example: with maxCount 9 and 3 items, the count is 4 and position 3 is the add slot.
        // When the grid is full, position == size lies outside getItemCount, so it is never bound.
        return position == items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int viewType = getItemViewType(position);


        LocalMedia media;
        // The add slot shows only the add icon and returns early, so none of the media binding
        // below applies to it.
        if (viewType == 1) {
            holder.image.setImageResource(R.mipmap.icon_add_image);
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null)
                        itemClickListener.onAddClick();
                }
            });
            // INVISIBLE rather than GONE keeps the delete button's layout space.
            holder.deleteButton.setVisibility(View.INVISIBLE);
            return;
        } else {
            holder.deleteButton.setVisibility(View.VISIBLE);
            holder.deleteButton.setOnClickListener(v -> {
                // The position is read when the click happens, not at bind time, because earlier
                // removals may have shifted this holder.
                int clickedPosition = holder.getAbsoluteAdapterPosition();
                if (clickedPosition != RecyclerView.NO_POSITION && items.size() > clickedPosition) {
                    // A full grid shows no add slot, so removing from it brings the slot back.
                    boolean wasFull = items.size() == maxCount;
                    items.remove(clickedPosition);
                    notifyItemRemoved(clickedPosition);
                    if (wasFull) {
                        // After the removal, items.size() is the index of the slot that reappears;
                        // for example, with maxCount 9, deleting from 9 items leaves 8 and inserts
                        // at 8.
                        notifyItemInserted(items.size());
                    }
                    // Rebinds the items from the removed index onward so their positions match
                    // again.
                    notifyItemRangeChanged(clickedPosition, items.size());
                }
            });

            // items is a raw list, and every non-add entry must be a LocalMedia or this cast
            // throws.
            media = (LocalMedia) items.get(position);
        }


        int mimeType = media.getChooseModel();
        String path = media.getAvailablePath();

        long duration = media.getDuration();
        // The badge shows for video mime types and is forced visible for audio with the audio
        // icon; any other type keeps the video icon but stays hidden.
        holder.durationView.setVisibility(PictureMimeType.isHasVideo(media.getMimeType())
                ? View.VISIBLE : View.GONE);
        if (mimeType == SelectMimeType.ofAudio()) {
            holder.durationView.setVisibility(View.VISIBLE);
            holder.durationView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ps_ic_audio, 0, 0, 0);
        } else {
            holder.durationView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ps_ic_video, 0, 0, 0);
        }
        holder.durationView.setText(DateUtils.formatDurationTime(duration));
        if (mimeType == SelectMimeType.ofAudio()) {
            holder.image.setImageResource(R.drawable.ps_audio_placeholder);
        } else {
            // A content path is loaded as a Uri only when the media was neither cut nor
            // compressed; otherwise the available path is passed as a plain string.
            Glide.with(holder.itemView.getContext())
                    .load(PictureMimeType.isContent(path)
                            && !media.isCut() && !media.isCompressed() ? Uri.parse(path) : path)
                    .centerCrop()
                    .placeholder(R.color.color_f6)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.image);
        }

        // Listeners are attached only if set when the item is bound. They report the holder's
        // current position, which may be NO_POSITION during a removal.
        if (itemClickListener != null) {

            holder.itemView.setOnClickListener(v -> {
                itemClickListener.onItemClick(v, holder.getAbsoluteAdapterPosition());
            });
        }

        if (this.itemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> {
                itemLongClickListener.onItemLongClick(holder, holder.getAbsoluteAdapterPosition(), v);
                // Returns true so the long press is consumed.
                return true;
            });

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.gv_filter_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Example: with maxCount 9, 9 items give 9 slots and 8 items give 9, one of them the add
        // slot.
        return items.size() < maxCount ? items.size() + 1 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isAddPosition(position)) {
            return 1;
        } else {
            return 2;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public ImageView deleteButton;
        public TextView durationView;

        public ViewHolder(View view) {
            super(view);
            // Binds the thumbnail, delete and duration views of the gv_filter_image layout
            // inflated in onCreateViewHolder.
            this.image = view.findViewById(R.id.fiv);
            this.deleteButton = view.findViewById(R.id.iv_del);
            this.durationView = view.findViewById(R.id.tv_duration);
        }

    }

    /**
     * Sends no change notification to the adapter, so the caller must notify it; a position at or
     * past the end is ignored.
     */
    public void removeItem(int position) {
        if (position < items.size()) {
            items.remove(position);
        }
    }
}
