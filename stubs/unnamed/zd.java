// Stand-in for Compose's Box: its measure policy and the content-less Box(modifier).
package unnamed;

public final class zd {
    /** maybeCachedBoxMeasurePolicy */
    public static final ml0 c(zc alignment, boolean propagateMinConstraints) {
        return new ml0();
    }

    /** Box(modifier) with no content */
    public static final void a(gm0 modifier, w40 composer, int changed) {
        ComposeNode node = new ComposeNode();
        node.kind = "Box";
        node.modifier = modifier;
        composer.current().add(node);
    }
}
