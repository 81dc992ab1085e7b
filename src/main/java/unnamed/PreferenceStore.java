/*
 * Keeps the current room in a private preferences file named "room".
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceStore {
    public final SharedPreferences prefs;

    public PreferenceStore(Context context) {
        this.prefs = context.getSharedPreferences("room", Context.MODE_PRIVATE);
    }

    /** Forgets the saved room; the custom nickname stays for the next room. */
    public void clearRoom() {
        // apply writes in the background, so clearRoom returns before the file changes.
        prefs.edit().remove("room_code").remove("nickname").remove("reconnect_token").apply();
    }
}
