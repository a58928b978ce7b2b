// Stands in for Glide's RequestOptions (b.a.a.g.g): placeholder and error drawables.
package b.a.a.g;

public class g {

    public int placeholder;
    public int error;

    // placeholder
    public g b(int resourceId) {
        placeholder = resourceId;
        return this;
    }

    // error
    public g a(int resourceId) {
        error = resourceId;
        return this;
    }
}
