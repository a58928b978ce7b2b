// Stand-in for FastAdapter's SimpleSwipeDragCallback: drags rows like SimpleDragCallback and swipes them away, showing a coloured leave-behind with an icon.
package com.mikepenz.fastadapter_extensions.swipe;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.android.internal.widget.RecyclerView;
import com.android.internal.widget.helper.ItemTouchHelper;
import com.mikepenz.fastadapter_extensions.drag.ItemTouchCallback;
import com.mikepenz.fastadapter_extensions.drag.SimpleDragCallback;

public class SimpleSwipeDragCallback extends SimpleDragCallback {
    private final SimpleSwipeCallback.ItemSwipeCallback itemSwipeCallback;
    private final Drawable leaveBehindLeft;
    private final int bgColorLeft;
    private Drawable leaveBehindRight;
    private int bgColorRight;
    private final Paint paint = new Paint();

    public SimpleSwipeDragCallback(ItemTouchCallback itemTouchCallback,
            SimpleSwipeCallback.ItemSwipeCallback itemSwipeCallback, Drawable leaveBehindLeft, int swipeDirs,
            int bgColorLeft) {
        super(itemTouchCallback, swipeDirs);
        this.itemSwipeCallback = itemSwipeCallback;
        this.leaveBehindLeft = leaveBehindLeft;
        this.bgColorLeft = bgColorLeft;
    }

    public SimpleSwipeDragCallback withBackgroundSwipeRight(int bgColor) {
        bgColorRight = bgColor;
        return this;
    }

    public SimpleSwipeDragCallback withLeaveBehindSwipeRight(Drawable leaveBehind) {
        leaveBehindRight = leaveBehind;
        return this;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The position goes to the listener even when it is NO_POSITION, where the library's swipe
        // callback skips the call.
        itemSwipeCallback.itemSwiped(viewHolder.getAdapterPosition(), direction);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX,
            float dY, int actionState, boolean isCurrentlyActive) {
        View row = viewHolder.itemView;
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX != 0) {
            boolean left = dX < 0;
            int from = left ? row.getRight() + (int) dX : row.getLeft();
            int to = left ? row.getRight() : row.getLeft() + (int) dX;
            paint.setColor(left ? bgColorLeft : bgColorRight);
            c.drawRect(from, row.getTop(), to, row.getBottom(), paint);
            Drawable icon = left ? leaveBehindLeft : leaveBehindRight;
            if (icon != null) {
                int size = Math.max(icon.getIntrinsicHeight(), 0);
                int margin = (row.getHeight() - size) / 2;
                int top = row.getTop() + margin;
                int start = left ? row.getRight() - margin - size : row.getLeft() + margin;
                icon.setBounds(start, top, start + size, top + size);
                icon.draw(c);
            }
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
