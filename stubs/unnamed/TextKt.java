// Stand-in for Compose's Text: a Text node with the text and modifier.
package unnamed;

public final class TextKt {
    /**
     * Only text and modifier are kept; Compose's Text also applies colour, font and line limits.
     */
    public static final void Text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, Object fontFamily, long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer, int changed, int changed1) {
        ComposeNode node = new ComposeNode();
        node.kind = "Text";
        node.text = text;
        if (modifier != null) {
            node.modifier = modifier;
        }
        composer.current().add(node);
    }
}
