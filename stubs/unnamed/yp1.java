// Stand-in for androidx.core's WindowInsetsAnimationCompat.Impl21: i hands the start of an insets animation
// to the callbacks set on the view; the app sets none, so there is nothing to call.
package unnamed;

import android.view.View;

public final class yp1 {
    private yp1() {
    }

    public static void i(View view, cq1 animation, ck1 bounds) {
    }
}
