// Stand-in for androidx.lifecycle's ViewTreeLifecycleOwner.get: the owner tagged on the view or a parent.
package unnamed;

import android.view.View;
import android.view.ViewParent;

import dev.ixdeza.yaodice.R;

public final class LifecycleOwnerLookup {
    /**
     * Returns Object where androidx returns a LifecycleOwner.
     */
    public static Object find(View view) {
        return findTag(view, R.id.view_tree_lifecycle_owner);
    }

    static Object findTag(View view, int id) {
        while (view != null) {
            Object owner = view.getTag(id);
            if (owner != null) {
                return owner;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
