// Stand-in for androidx.activity's enableEdgeToEdge step that applies the bar styles to the window.
package unnamed;

import android.app.Activity;
import android.view.View;

import kotlin.Lazy;

public final class EdgeToEdgeController implements Runnable {
    public final EdgeToEdgeBase impl;
    public final Lazy statusBarStyle;
    public final Lazy navigationBarStyle;
    public final Activity activity;

    public EdgeToEdgeController(EdgeToEdgeBase impl, Lazy statusBarStyle, Lazy navigationBarStyle, Activity activity, View decorView) {
        this.impl = impl;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
    }

    @Override
    public void run() {
        // The decor view is dropped and applyTo is never called, whereas androidx.activity's
        // enableEdgeToEdge also sets the cutout mode.
        impl.setUp(activity.getWindow(), (Integer) statusBarStyle.getValue(), (Integer) navigationBarStyle.getValue());
    }
}
