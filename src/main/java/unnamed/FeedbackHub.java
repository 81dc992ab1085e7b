/*
 * Maps moments in play to vibration patterns, with a sound player and a vibrator built from the
 * same Context.
 */
package unnamed;

import android.content.Context;
import android.os.VibrationEffect;

/** Sound and vibration for taps, rolls and the start of the results. */
public final class FeedbackHub {
    public final SoundPlayer sound;
    public final Haptics haptics;

    public FeedbackHub(Context context) {
        this.sound = new SoundPlayer(context);
        this.haptics = new Haptics(context);
    }

    public void click() {
        // One 10 ms pulse at amplitude 80 out of 255.
        haptics.vibrate(VibrationEffect.createOneShot(10L, 80));
    }

    public void onGameStart() {
        // Two 60 ms pulses at amplitude 180 with an 80 ms gap between them; repeat -1 plays the
        // pattern once.
        haptics.vibrate(VibrationEffect.createWaveform(new long[]{0L, 60L, 80L, 60L}, new int[]{0, 180, 0, 180}, -1));
    }
}
