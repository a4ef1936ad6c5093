/*
 * Checks GridImageAdapter's bookkeeping when an image is deleted from a full grid. The adapter's
 * fields are set directly: three images and a limit of three, so exactly three cells are laid out.
 * An observer then sums the insert and remove notices the adapter sends, and the sum must match
 * the adapter's own count. The slot after the two remaining images must report view type 1.
 */
package com.common.library.pictureselect.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class GridImageAdapterTest {

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Runs any work posted to the main looper during layout before the next assertion reads
        // the list.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void deletingFromAFullGridBringsBackTheAddSlot() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GridImageAdapter adapter = new GridImageAdapter();
        adapter.inflater = LayoutInflater.from(activity);
        adapter.maxCount = 3;
        adapter.items = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            adapter.items.add(LocalMedia.generateLocalMedia("/sdcard/p" + i + ".png", "image/png"));
        }
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new GridLayoutManager(activity, 3));
        list.setAdapter(adapter);
        activity.setContentView(list, new FrameLayout.LayoutParams(1080, 1920));
        layout(list);
        // Three images at the limit of three produce three cells and no extra slot.
        assertEquals(3, list.getChildCount());

        // The count the list works out from the adapter's notices must match the adapter's own.
        int[] counted = {adapter.getItemCount()};
        // Only remove and insert notices change the tally. Change or move notices leave it alone.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                counted[0] -= itemCount;
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                counted[0] += itemCount;
            }
        });
        GridImageAdapter.ViewHolder first = (GridImageAdapter.ViewHolder) list.findViewHolderForAdapterPosition(0);
        first.deleteButton.performClick();
        layout(list);

        assertEquals(2, adapter.items.size());
        // The list's view of the size must follow the adapter's notices. With two images under the
        // limit of three, a removal notice alone would leave the tally one short of getItemCount.
        assertEquals(adapter.getItemCount(), counted[0]);
        assertEquals(1, adapter.getItemViewType(2));
    }
}
