// Stand-in for androidx.activity's default bar style lambda (kind 23): a transparent bar colour.
package unnamed;

import android.graphics.Color;

public final class ValueFactory {
    public final int kind;

    public ValueFactory(int kind) {
        this.kind = kind;
    }

    public Object invoke() {
        return Color.TRANSPARENT;
    }
}
