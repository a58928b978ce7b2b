// Stand-in for FastAdapter's ProgressItem: a row showing a spinning progress bar.
package b.c.b.b;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

public class a_2 extends b.c.a.c.a_2<a_2, a_2.ProgressViewHolder> {
    private static final int TYPE = 0x1f0a0001;
    private boolean enabled = true;

    /** withEnabled: a disabled item ignores clicks. */
    public a_2 b(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public int getType() {
        return TYPE;
    }

    /** No layout: the row is built in createView. */
    @Override
    public int b() {
        return 0;
    }

    @Override
    public View createView(Context context, ViewGroup parent) {
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        return progressBar;
    }

    @Override
    public ProgressViewHolder a(View v) {
        return new ProgressViewHolder(v);
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        ProgressViewHolder(View view) {
            super(view);
        }
    }
}
