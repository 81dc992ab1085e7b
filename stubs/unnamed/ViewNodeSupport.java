// Stand-in for a Compose class whose static state the click node reads to load it.
package unnamed;

public final class ViewNodeSupport {
    public static final int initToken = 0;

    private ViewNodeSupport() {
    }
}
