// Stands in for Glide's RequestManager (b.a.a.o): starts loads of a URL, a resource or a Uri.
package b.a.a;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import b.a.a.g.g;

import java.io.File;

public class o {

    private final Context context;
    private g options = new g();

    o(Context context) {
        this.context = context;
    }

    // applyDefaultRequestOptions: used by the loads started after it.
    public o a(g options) {
        this.options = options;
        return this;
    }

    // load(String)
    public l<Drawable> a(String url) {
        return new l<>(context, options, url);
    }

    // load(Integer): a drawable or colour resource.
    public l<Drawable> a(Integer resourceId) {
        return new l<>(context, options, resourceId);
    }

    // load(Uri)
    public l<Drawable> a(Uri uri) {
        return new l<>(context, options, uri);
    }

    // downloadOnly: the load gives a file in the cache directory.
    public l<File> c() {
        return new l<>(context, options, null);
    }
}
