package unnamed;

/**
 * A message the client sends to the server. Its implementations are the ClientMessage$... classes
 * in dev.ixdeza.yaodice.data; ClientMessage$Companion.INSTANCE.serializer() is their sealed
 * serializer, with the serial name written under the key "type".
 */
public interface ClientMessage {
}
