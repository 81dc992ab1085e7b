// Stand-in for Compose UI's reading of Android key events (key and event type).
package unnamed;

import android.view.KeyEvent;

public final class KeyEvents {
    private KeyEvents() {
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
