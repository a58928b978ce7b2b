// Stand-in for FastAdapter's SimpleDragCallback: an ItemTouchHelper callback that lets rows be dragged up and down after a long press.
package com.mikepenz.fastadapter_extensions.drag;

import android.graphics.Canvas;

import com.android.internal.widget.RecyclerView;
import com.android.internal.widget.helper.ItemTouchHelper;

public class SimpleDragCallback extends ItemTouchHelper.Callback {
    private final ItemTouchCallback itemTouchCallback;
    private final int swipeDirs;
    private int dragFrom = RecyclerView.NO_POSITION;

    public SimpleDragCallback(ItemTouchCallback itemTouchCallback) {
        this(itemTouchCallback, 0);
    }

    protected SimpleDragCallback(ItemTouchCallback itemTouchCallback, int swipeDirs) {
        this.itemTouchCallback = itemTouchCallback;
        this.swipeDirs = swipeDirs;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, swipeDirs);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        if (dragFrom == RecyclerView.NO_POSITION) {
            dragFrom = viewHolder.getAdapterPosition();
        }
        return itemTouchCallback.itemTouchOnMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    // The framework's default row drawing keeps the row's elevation in a tag under a framework id,
    // which View.setTag refuses, so the row is moved here directly.
    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX,
            float dY, int actionState, boolean isCurrentlyActive) {
        viewHolder.itemView.setTranslationX(dX);
        viewHolder.itemView.setTranslationY(dY);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        viewHolder.itemView.setTranslationX(0);
        viewHolder.itemView.setTranslationY(0);
        if (dragFrom != RecyclerView.NO_POSITION) {
            itemTouchCallback.itemTouchDropped(dragFrom, viewHolder.getAdapterPosition());
            dragFrom = RecyclerView.NO_POSITION;
        }
    }
}
