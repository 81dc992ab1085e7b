package dev.ixdeza.yaodice.data;

/**
 * A message the client sends to the server. Its implementations are the ClientMessage$... classes
 * beside it; ClientMessage$Companion.INSTANCE.serializer() is their sealed serializer, with the
 * serial name written under the key "type".
 */
public interface ClientMessage {
}
