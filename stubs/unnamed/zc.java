// Stand-in for Compose's Alignment.
package unnamed;

public final class zc {
    public final String name;

    public zc(String name) {
        this.name = name;
    }
}
