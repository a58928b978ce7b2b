// Stand-in for the design library's AppBarLayout: a vertical LinearLayout whose bar can be collapsed.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {

    public AppBarLayout(Context context) {
        super(context);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // There is no scrolling parent to collapse into; the bar always stays shown.
    public void setExpanded(boolean expanded) {
    }
}
