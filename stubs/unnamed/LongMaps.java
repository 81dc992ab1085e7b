// Stand-in for androidx.collection's LongObjectMap file class, read only to load it.
package unnamed;

public final class LongMaps {
    public static final int initToken = 0;

    private LongMaps() {
    }
}
