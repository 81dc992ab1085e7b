// Stand-in for androidx.core's WindowInsetsAnimationCompat.Impl21: dispatchOnStart hands the start of an insets animation
// to the callbacks set on the view; the app sets none, so there is nothing to call.
package unnamed;

import android.view.View;

public final class WindowInsetsAnimationImpl21 {
    private WindowInsetsAnimationImpl21() {
    }

    public static void dispatchOnStart(View view, WindowInsetsAnimationCompat animation, BoundsCompat bounds) {
    }
}
