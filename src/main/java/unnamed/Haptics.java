// Stand-in: the system vibrator behind the app's haptic feedback (filled by the app's own code).
package unnamed;

import android.os.VibrationEffect;

public final class Haptics {
    public void vibrate(VibrationEffect effect) {
    }
}
