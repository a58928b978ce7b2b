// Stand-in for the support library's PagerAdapter (v4.view), built on android-all's internal PagerAdapter.
package android.support.v4.view;

public abstract class PagerAdapter extends com.android.internal.widget.PagerAdapter {
}
