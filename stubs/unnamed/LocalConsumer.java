// Stand-in for Compose's CompositionLocalConsumerModifierNode (a marker; NodeUtils.currentValueOf reads locals).
package unnamed;

public interface LocalConsumer {
}
