// Stand-in for Compose's BasicTextField(value, onValueChange) with a placeholder label.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BasicTextFieldKt {
    public static final void BasicTextField(String value, Function1 onValueChange, Modifier modifier, String label, Composer composer, int changed) {
        // Only adds a TextField node under the current node; unlike Compose, nothing is laid out,
        // drawn or edited.
        ComposeNode node = new ComposeNode();
        node.kind = "TextField";
        node.text = value;
        node.label = label;
        node.onValueChange = onValueChange;
        if (modifier != null) {
            node.modifier = modifier;
        }
        composer.current().add(node);
    }
}
