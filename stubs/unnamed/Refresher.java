// Stand-in for the library's refresh scheduler: runs its target on the main thread after a delay.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class Refresher {
    public Runnable target;

    public void schedule(Runnable target, long delayMillis, int flags) {
        new Handler(Looper.getMainLooper()).postDelayed(target, delayMillis);
    }
}
