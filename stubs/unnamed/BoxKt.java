// Stand-in for Compose's Box: its measure policy and the content-less Box(modifier).
package unnamed;

public final class BoxKt {
    public static final BoxMeasurePolicy maybeCachedBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        // Both arguments are ignored and a new policy comes back on every call, unlike Compose,
        // which caches the policy per alignment.
        return new BoxMeasurePolicy();
    }

    /** Box(modifier) with no content */
    public static final void Box(Modifier modifier, Composer composer, int changed) {
        ComposeNode node = new ComposeNode();
        node.kind = "Box";
        node.modifier = modifier;
        composer.current().add(node);
    }
}
