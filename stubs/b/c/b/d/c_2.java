// Stand-in for FastAdapter's SimpleSwipeDragCallback: drags rows like SimpleDragCallback and swipes them away, showing a coloured leave-behind with an icon.
package b.c.b.d;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.android.internal.widget.RecyclerView;
import com.android.internal.widget.helper.ItemTouchHelper;

public class c_2 extends b.c.b.a.c_2 {
    private final b_2.a_2 itemSwipeCallback;
    private final Drawable leaveBehindLeft;
    private final int bgColorLeft;
    private Drawable leaveBehindRight;
    private int bgColorRight;
    private final Paint paint = new Paint();

    public c_2(b.c.b.a.b_2 itemTouchCallback, b_2.a_2 itemSwipeCallback, Drawable leaveBehindLeft,
            int swipeDirs, int bgColorLeft) {
        super(itemTouchCallback, swipeDirs);
        this.itemSwipeCallback = itemSwipeCallback;
        this.leaveBehindLeft = leaveBehindLeft;
        this.bgColorLeft = bgColorLeft;
    }

    /** withBackgroundSwipeRight */
    public c_2 b(int bgColor) {
        bgColorRight = bgColor;
        return this;
    }

    /** withLeaveBehindSwipeRight */
    public c_2 a(Drawable leaveBehind) {
        leaveBehindRight = leaveBehind;
        return this;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        itemSwipeCallback.c(viewHolder.getAdapterPosition(), direction);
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
