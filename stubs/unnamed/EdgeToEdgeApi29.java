// Stand-in for androidx.activity's EdgeToEdgeApi29: no contrast scrim behind the transparent bars.
package unnamed;

import android.view.Window;

public class EdgeToEdgeApi29 extends EdgeToEdgeApi28 {
    @Override
    public void setUp(Window window, int statusBarColor, int navigationBarColor) {
        super.setUp(window, statusBarColor, navigationBarColor);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(false);
    }
}
