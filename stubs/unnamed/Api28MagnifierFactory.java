// Stand-in for Compose's PlatformMagnifierFactoryApi28Impl.
package unnamed;

/**
 * Has an empty body in this stub, whereas Compose's API 28 factory builds an
 * android.widget.Magnifier.
 */
public final class Api28MagnifierFactory implements MagnifierFactory {
    public static final Api28MagnifierFactory INSTANCE = new Api28MagnifierFactory();
}
