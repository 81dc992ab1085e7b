// Stand-in for androidx.activity's default bar style lambda (kind 23): a transparent bar colour.
package unnamed;

import android.graphics.Color;

import kotlin.jvm.functions.Function0;

public final class TransparentBarStyle implements Function0 {
    public TransparentBarStyle(int kind) {
    }

    public Object invoke() {
        return Color.TRANSPARENT;
    }
}
