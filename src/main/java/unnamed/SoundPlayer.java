/*
 * Prepares a game-usage SoundPool that allows two overlapping streams and starts loading the roll
 * sound; load returns the id at once while decoding continues, so a play that comes too early may
 * be silent.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

import dev.ixdeza.yaodice.R;

/** The roll sound, loaded once into a SoundPool. */
public final class SoundPlayer {
    public final SoundPool soundPool;
    public final int soundId;

    public SoundPlayer(Context context) {
        this.soundPool = new SoundPool.Builder().setMaxStreams(2).setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build())
                .build();
        this.soundId = soundPool.load(context, R.raw.dice_roll, 1);
    }
}
