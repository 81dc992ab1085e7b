package unnamed;

import android.view.KeyEvent;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

/**
 * kotlinx.serialization's enum serializer factory as Java calls it, and Compose's reading of
 * Android key events (key and event type).
 */
public final class PlatformUtils {
    private PlatformUtils() {
    }

    public static <T extends Enum<T>> KSerializer<T> enumSerializer(String serialName, T[] values, String[] names, Annotation[][] annotations) {
        return EnumsKt.createMarkedEnumSerializer(serialName, values, names, annotations);
    }

    public static long keyOf(KeyEvent event) {
        return event.getKeyCode();
    }

    /** 2 for a key down, 1 for a key up, 0 otherwise (Compose's KeyEventType). */
    public static int typeOf(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return 2;
            case KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }
}
