// Stand-in for ButterKnife's DebouncingOnClickListener: hands a click on to a(View) and ignores further clicks until the main thread has run once more.
package butterknife.a;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class b_2 implements View.OnClickListener {
    private boolean enabled = true;

    private final Runnable enableAgain = new Runnable() {
        @Override
        public void run() {
            enabled = true;
        }
    };

    @Override
    public final void onClick(View v) {
        if (enabled) {
            enabled = false;
            new Handler(Looper.getMainLooper()).post(enableAgain);
            a(v);
        }
    }

    /** doClick */
    public abstract void a(View v);
}
