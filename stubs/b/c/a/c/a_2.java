// Stand-in for FastAdapter's AbstractItem: an item whose row is inflated from its layout resource.
package b.c.a.c;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import b.c.a.r;

public abstract class a_2<Item extends r, VH extends RecyclerView.ViewHolder> implements r<VH> {
    /** getLayoutRes */
    public abstract int b();

    @Override
    public View createView(Context context, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(b(), parent, false);
    }

    @Override
    public void a(VH holder, List<Object> payloads) {
    }

    @Override
    public void b(VH holder) {
    }
}
