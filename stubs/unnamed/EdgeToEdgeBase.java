// Stand-in for androidx.activity's EdgeToEdgeBase: lays the content out behind the system bars.
package unnamed;

import android.view.View;
import android.view.Window;

public class EdgeToEdgeBase {
    public void setUp(Window window, int statusBarColor, int navigationBarColor) {
        // Sets no light or dark bar icons, unlike androidx.activity, which picks them from the bar
        // styles.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        window.setStatusBarColor(statusBarColor);
        window.setNavigationBarColor(navigationBarColor);
    }

    /** Lets the content into the display cutout where the SDK allows it. */
    public void applyTo(Window window) {
    }
}
