/*
 * Checks SpacesItemDecoration's offsets and divider strips on a 1000 by 1000 px RecyclerView
 * hosted in a Robolectric activity. list builds the view with an adapter of six fixed 100 px items
 * and runs one layout pass. decoration fills the decoration's public fields. strips swaps in a
 * drawable that records its bounds instead of painting, so onDraw yields the rectangles it would
 * fill. Offsets are read back through the layout manager's decoration heights.
 */
package com.common.library.decoration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SpacesItemDecorationTest {

    /**
     * JUnit creates a new instance for each test, so each test gets its own activity to call
     * setContentView on.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** Six 100 px squares. */
    private RecyclerView list(RecyclerView.LayoutManager manager, SpacesItemDecoration decoration) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(manager);
        list.addItemDecoration(decoration);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View item = new View(parent.getContext());
                item.setLayoutParams(new RecyclerView.LayoutParams(100, 100));
                return new RecyclerView.ViewHolder(item) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 6;
            }
        });
        activity.setContentView(list);
        layout(list);
        return list;
    }

    private static void layout(RecyclerView list) {
        // Exact 1000 px specs fit all six items in a vertical list, since 6 × 100 plus seven 20 px
        // gaps is 740. Every position therefore has a child view.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
    }

    private static SpacesItemDecoration decoration(int horizontal, int vertical, boolean edge, boolean reversed) {
        SpacesItemDecoration decoration = new SpacesItemDecoration();
        decoration.horizontalSpacing = horizontal;
        decoration.verticalSpacing = vertical;
        decoration.includeEdge = edge;
        decoration.reversed = reversed;
        decoration.dividerColor = Color.RED;
        return decoration;
    }

    /** Draws the dividers and returns the bounds of each strip. */
    private static List<Rect> strips(RecyclerView list, SpacesItemDecoration decoration) {
        List<Rect> strips = new ArrayList<>();
        // Drawable.getBounds returns the drawable's own Rect, which the next setBounds overwrites,
        // so each strip is copied as it is drawn.
        decoration.entrust.divider = new ColorDrawable(Color.RED) {
            @Override
            public void draw(Canvas canvas) {
                strips.add(new Rect(getBounds()));
            }
        };
        // The bitmap canvas only gives onDraw a target to draw on.
        decoration.onDraw(new Canvas(Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888)), list, new RecyclerView.State());
        return strips;
    }

    @Test
    public void linearDividersFillTheGapBelowEachItemAndReversedListsSwapTheGaps() {
        SpacesItemDecoration edged = decoration(0, 20, true, false);
        RecyclerView list = list(new LinearLayoutManager(activity), edged);
        // With edges only the first item has a top gap; the second one's strip must still fill
        // the gap below it.
        View second = list.getChildAt(1);
        // The second recorded strip belongs to the second child. With 20 px vertical spacing, it
        // must run from that item's bottom edge to 20 px below it.
        Rect strip = strips(list, edged).get(1);
        assertEquals(second.getBottom(), strip.top);
        assertEquals(second.getBottom() + 20, strip.bottom);

        SpacesItemDecoration reversed = decoration(0, 20, false, true);
        // With reverseLayout, position 1 sits above position 0. The 20 px gap between them
        // therefore belongs below position 1. Without edges, position 0, which is lowest on
        // screen, gets no gap.
        RecyclerView upward = list(new LinearLayoutManager(activity, RecyclerView.VERTICAL, true), reversed);
        LinearLayoutManager manager = (LinearLayoutManager) upward.getLayoutManager();
        View above = manager.findViewByPosition(1);
        assertEquals(20, manager.getBottomDecorationHeight(above));
        assertEquals(0, manager.getTopDecorationHeight(above));
        assertEquals(0, manager.getBottomDecorationHeight(manager.findViewByPosition(0)));
    }

    @Test
    public void horizontalGridStripsBetweenSpansTakeTheVerticalSpacing() {
        SpacesItemDecoration decoration = decoration(10, 30, true, false);
        // In a horizontal grid with two spans, the spans are rows, so the strip between them lies
        // flat under an item.
        RecyclerView list = list(new GridLayoutManager(activity, 2, RecyclerView.HORIZONTAL, false), decoration);
        List<Rect> strips = strips(list, decoration);
        // Strips under an item are about its width; the strips between columns are 10 wide.
        assertTrue(strips.stream().anyMatch(r -> r.width() >= 100 && r.height() == 30));
        // Any strip as wide as an item lies between rows and must be 30 tall. This rules out one
        // sized from the horizontal spacing of 10.
        assertTrue(strips.stream().noneMatch(r -> r.width() >= 100 && r.height() != 30));
    }

    @Test
    public void anotherLayoutManagerGetsItsOwnSpacing() {
        SpacesItemDecoration decoration = decoration(10, 10, false, false);
        RecyclerView list = list(new GridLayoutManager(activity, 3), decoration);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        // After the 3-column grid, the decoration must work out offsets for the new manager. In
        // the grid, position 1 is in the first row and has no top gap. As the second item of a
        // single column, it must get the full 10 px above it.
        list.setLayoutManager(manager);
        // A second layout pass applies the new manager before the offsets are read.
        layout(list);
        assertEquals(10, manager.getTopDecorationHeight(manager.findViewByPosition(1)));
    }
}
