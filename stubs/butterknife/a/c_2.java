// Stand-in for ButterKnife's internal Utils under its shrunk name; the members are Utils'.
package butterknife.a;

public final class c_2 extends butterknife.internal.Utils {
    private c_2() {
    }
}
