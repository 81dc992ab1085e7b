// Stand-in for Compose's requireLayoutNode; areEqual hands on to Kotlin's Intrinsics.areEqual.
package unnamed;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** The layout the node sits in; its density is the owner view's. */
    public static NodeLayout requireLayoutNode(UiNode node) {
        View view = NodeViews.requireView(node);
        return new NodeLayout(new NodeLayout.Density(view.getResources().getDisplayMetrics().density));
    }
}
