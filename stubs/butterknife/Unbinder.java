// Stand-in for ButterKnife's Unbinder: releases the views a binding set.
package butterknife;

public interface Unbinder {
    default void unbind() {
    }
}
