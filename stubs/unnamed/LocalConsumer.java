// Stand-in for Compose's CompositionLocalConsumerModifierNode (a marker; NodeLocals.currentValueOf reads locals).
package unnamed;

public interface LocalConsumer {
}
