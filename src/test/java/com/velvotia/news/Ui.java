package com.velvotia.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Test host helpers: runs the main looper while background work (HTTP, AsyncTask, images) finishes. */
public final class Ui {
    private Ui() {}

    public static void idle() {
        ShadowLooper.idleMainLooper();
    }

    public static void waitFor(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try { Thread.sleep(30); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    /** Lets pending background work settle for a moment. */
    public static void settle() {
        long end = System.currentTimeMillis() + 700;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(30); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    /** The next activity the given one started, which must be of the expected class. */
    public static Intent next(Activity from, Class<? extends Activity> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started by " + from.getClass().getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Starts the next activity as the system would. */
    public static <T extends Activity> T open(Activity from, Class<T> expected) {
        return Robolectric.buildActivity(expected, next(from, expected)).setup().get();
    }

    /** The first visible view of the given type under root. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root) && root.getVisibility() == View.VISIBLE) return type.cast(root);
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = find(g.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the middle of child, sending the touch to parent as the system would (list rows). */
    public static void tap(View parent, View child) {
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        parent.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        parent.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Lays the view out on a 1080x1920 screen, so lists make their rows. */
    public static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    /** Drags a finger 100dp down the view (pull to refresh). */
    public static void pull(View view) {
        float d = view.getResources().getDisplayMetrics().density;
        long t = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, 10, 10 + 50 * d, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, 10, 10 + 100 * d, 0));
        idle();
    }

    /** Serves the app's API from a loopback server until realSite: answer(uri) = {status, body, header, value, ...}. */
    public static com.sun.net.httpserver.HttpServer fakeSite(java.util.function.Function<String, String[]> answer) throws java.io.IOException {
        com.sun.net.httpserver.HttpServer server = com.sun.net.httpserver.HttpServer.create(
                new java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", x -> {
            String[] a = answer.apply(x.getRequestURI().toString());
            for (int i = 2; i < a.length; i += 2) x.getResponseHeaders().add(a[i], a[i + 1]);
            byte[] body = a[1].getBytes(java.nio.charset.StandardCharsets.UTF_8);
            x.sendResponseHeaders(Integer.parseInt(a[0]), body.length);
            x.getResponseBody().write(body);
            x.close();
        });
        server.start();
        com.velvotia.news.network.ApiClient.retrofit = null;
        com.velvotia.news.network.ApiClient.baseUrl = "http://localhost:" + server.getAddress().getPort() + "/wp-json/";
        return server;
    }

    public static void realSite(com.sun.net.httpserver.HttpServer server) {
        server.stop(0);
        com.velvotia.news.network.ApiClient.retrofit = null;
        com.velvotia.news.network.ApiClient.baseUrl = AppConfig.siteUrl + "/wp-json/";
    }

    /** Binds a new row of the list to item a and at once to item b, as a reused row is; returns the row once pending loads settle. */
    @SuppressWarnings("unchecked")
    public static View rebound(com.android.internal.widget.RecyclerView list, int a, int b) {
        com.android.internal.widget.RecyclerView.Adapter adapter = list.getAdapter();
        com.android.internal.widget.RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(a));
        adapter.bindViewHolder(holder, a);
        adapter.bindViewHolder(holder, b);
        settle();
        return holder.itemView;
    }

    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }
}
