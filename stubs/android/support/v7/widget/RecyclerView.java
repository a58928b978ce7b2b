// Stand-in for the support library's RecyclerView (v7.widget), built on android-all's internal RecyclerView.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class RecyclerView extends com.android.internal.widget.RecyclerView {

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(ItemDecoration decoration) {
        addItemDecoration(decoration);
    }

    public void a(OnScrollListener listener) {
        addOnScrollListener(listener);
    }

    public void a(OnItemTouchListener listener) {
        addOnItemTouchListener(listener);
    }

    public abstract static class ViewHolder extends com.android.internal.widget.RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }

        public int h() {
            return getAdapterPosition();
        }
    }

    public abstract static class x extends ViewHolder {
        public final View b_5;

        public x(View itemView) {
            super(itemView);
            b_5 = itemView;
        }

        public int g() {
            return getItemViewType();
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> extends com.android.internal.widget.RecyclerView.Adapter<VH> {
        public void d() {
            notifyDataSetChanged();
        }

        public void e(int position) {
            notifyItemRemoved(position);
        }
    }

    public abstract static class a_2<VH extends ViewHolder> extends Adapter<VH> {
        public abstract int a();

        public int b(int position) {
            return super.getItemViewType(position);
        }

        public abstract VH b(ViewGroup parent, int viewType);

        public abstract void b(VH holder, int position);

        @Override
        public int getItemCount() {
            return a();
        }

        @Override
        public int getItemViewType(int position) {
            return b(position);
        }

        @Override
        public VH onCreateViewHolder(ViewGroup parent, int viewType) {
            return b(parent, viewType);
        }

        @Override
        public void onBindViewHolder(VH holder, int position) {
            b(holder, position);
        }

        public void c(int position) {
            notifyItemInserted(position);
        }

        public void d(int position) {
            notifyDataSetChanged();
        }

        public void f() {
            notifyDataSetChanged();
        }
    }

    public static class State {
    }

    public abstract static class ItemDecoration extends com.android.internal.widget.RecyclerView.ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, com.android.internal.widget.RecyclerView parent,
                com.android.internal.widget.RecyclerView.State state) {
            getItemOffsets(outRect, view, (RecyclerView) parent, (State) null);
        }
    }

    public abstract static class OnScrollListener extends com.android.internal.widget.RecyclerView.OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }

        @Override
        public void onScrollStateChanged(com.android.internal.widget.RecyclerView recyclerView, int newState) {
            onScrollStateChanged((RecyclerView) recyclerView, newState);
        }

        @Override
        public void onScrolled(com.android.internal.widget.RecyclerView recyclerView, int dx, int dy) {
            onScrolled((RecyclerView) recyclerView, dx, dy);
        }
    }

    public interface OnItemTouchListener extends com.android.internal.widget.RecyclerView.OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e);

        void onTouchEvent(RecyclerView recyclerView, MotionEvent e);

        @Override
        default boolean onInterceptTouchEvent(com.android.internal.widget.RecyclerView recyclerView, MotionEvent e) {
            return onInterceptTouchEvent((RecyclerView) recyclerView, e);
        }

        @Override
        default void onTouchEvent(com.android.internal.widget.RecyclerView recyclerView, MotionEvent e) {
            onTouchEvent((RecyclerView) recyclerView, e);
        }
    }
}
