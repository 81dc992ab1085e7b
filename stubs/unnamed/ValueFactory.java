// Stand-in for androidx.activity's default bar style lambda (kind 23): a transparent bar colour.
package unnamed;

import android.graphics.Color;

public final class ValueFactory {
    public ValueFactory(int kind) {
    }

    public Object invoke() {
        return Color.TRANSPARENT;
    }
}
