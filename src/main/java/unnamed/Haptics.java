/*
 * Sends vibration effects to the device's vibrator when one exists.
 */
package unnamed;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;

/** The system vibrator; does nothing on a device without one. */
public final class Haptics {
    public final Vibrator vibrator;

    public Haptics(Context context) {
        // getSystemService can return null, which vibrate checks before use.
        this.vibrator = context.getSystemService(Vibrator.class);
    }

    public void vibrate(VibrationEffect effect) {
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(effect);
        }
    }
}
