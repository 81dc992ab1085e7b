// Stand-in for Compose's PlatformMagnifierFactoryApi29Impl.
package unnamed;

/**
 * Has an empty body in this stub, whereas Compose's API 29 factory builds an
 * android.widget.Magnifier with its zoom and size settings.
 */
public final class Api29MagnifierFactory implements MagnifierFactory {
    public static final Api29MagnifierFactory INSTANCE = new Api29MagnifierFactory();
}
