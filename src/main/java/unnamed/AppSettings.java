/*
 * Resolves the game server's base URL when an AppSettings is created, reading it once per
 * instance.
 */
package unnamed;

/** Where the game server is: system property server.url, else a server on this machine. */
public final class AppSettings {
    public final String baseUrl = System.getProperty("server.url", "http://localhost:8080");
}
