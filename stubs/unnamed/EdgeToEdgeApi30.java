// Stand-in for androidx.activity's EdgeToEdgeApi30: the decor no longer fits the system windows.
package unnamed;

import android.view.Window;
import android.view.WindowManager;

public class EdgeToEdgeApi30 extends EdgeToEdgeApi29 {
    /**
     * androidx turns off decor fitting in setUp at every API level, not only from API 30.
     */
    @Override
    public void setUp(Window window, int statusBarColor, int navigationBarColor) {
        super.setUp(window, statusBarColor, navigationBarColor);
        window.setDecorFitsSystemWindows(false);
    }

    @Override
    public void applyTo(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
        window.setAttributes(params);
    }
}
