// Stand-in for the game server the app talks to: rooms, players and dice rounds over HTTP and a WebSocket on loopback.
package server;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.internal.ws.RealWebSocket;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * HTTP: POST /rooms gives {"code":"NNNN"}; GET /rooms/{code} gives {"exists":..,"playerCount":..}.
 * WebSocket /rooms/{code}/ws carries JSON messages with a "type" field. All state lives in memory
 * and every change happens under this object's lock.
 */
public final class GameServer extends Dispatcher {
    private MockWebServer http;
    private int port;
    private final Map<String, Room> rooms = new HashMap<>();
    private final Set<Session> sessions = new LinkedHashSet<>();
    private final SecureRandom random = new SecureRandom();
    private boolean verbose;

    static final class Player {
        final String id;
        final String token = UUID.randomUUID().toString();
        final String nickname;
        Session session;

        Player(String id, String nickname) {
            this.id = id;
            this.nickname = nickname;
        }
    }

    static final class Room {
        final String code;
        final Map<String, Player> players = new LinkedHashMap<>();
        int nextId = 1;
        String hostId = "";
        String phase = "lobby";
        String mode = "all";
        List<String> selected = new ArrayList<>();
        // the running round: participant ids in order, and the dice of those who rolled
        List<String> participants;
        String roundMode;
        final Map<String, List<Integer>> dice = new LinkedHashMap<>();
        final Set<String> revealed = new LinkedHashSet<>();
        List<Object> lastResults;

        Room(String code) {
            this.code = code;
        }
    }

    /** One WebSocket; player stays null until a join or reconnect succeeds. */
    final class Session extends WebSocketListener {
        final String code;
        WebSocket socket;
        Player player;

        Session(String code) {
            this.code = code;
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            synchronized (GameServer.this) {
                socket = webSocket;
                sessions.add(this);
                if (!rooms.containsKey(code)) {
                    webSocket.close(4001, "no such room");
                }
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            synchronized (GameServer.this) {
                if (verbose) {
                    System.out.println(code + " <- " + (player == null ? "?" : player.id) + " " + text);
                }
                handle(this, text);
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(code, null);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            dropped(this);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            dropped(this);
        }

        /** Closes the TCP connection under the socket, as a lost network would; both ends then fail. */
        void cut() {
            try {
                Field streams = RealWebSocket.class.getDeclaredField("streams");
                streams.setAccessible(true);
                ((RealWebSocket.Streams) streams.get(socket)).getSource().close();
            } catch (ReflectiveOperationException | IOException | NullPointerException e) {
                // already closed
            }
        }

        void send(Map<String, Object> message) {
            socket.send(json(message).toString());
        }
    }

    /** Starts on 127.0.0.1; port 0 picks a free port. */
    public static GameServer start(int port) throws IOException {
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        if (port == 0) {
            // a port given explicitly is bound with SO_REUSEADDR, so a restart on it works at once
            try (ServerSocket probe = new ServerSocket(0, 1, loopback)) {
                port = probe.getLocalPort();
            }
        }
        GameServer server = new GameServer();
        server.port = port;
        server.restart();
        return server;
    }

    /** Listens on the server's port; after close(), again with the rooms and players it had. */
    public void restart() throws IOException {
        http = new MockWebServer();
        http.setDispatcher(this);
        http.start(InetAddress.getByName("127.0.0.1"), port);
    }

    public static void main(String[] args) throws IOException {
        GameServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        server.verbose = true;
        System.out.println("listening on " + server.url());
    }

    /** Base URL without a trailing slash, e.g. http://127.0.0.1:8080 */
    public String url() {
        return "http://127.0.0.1:" + port;
    }

    /** Ends every socket abnormally; players stay in their rooms, offline, and may reconnect. */
    public void dropConnections() {
        List<Session> all;
        synchronized (this) {
            all = new ArrayList<>(sessions);
            sessions.clear();
            for (Session s : all) {
                detach(s);
            }
        }
        for (Session s : all) {
            s.cut();
        }
    }

    /** Drops every socket and stops listening, keeping the rooms; the port can be used again at once. */
    public void close() throws IOException {
        dropConnections();
        http.shutdown();
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        String[] parts = request.getPath().split("\\?")[0].split("/");
        String method = request.getMethod();
        if (parts.length == 2 && parts[1].equals("rooms") && method.equals("POST")) {
            String code;
            do {
                code = String.valueOf(1000 + random.nextInt(9000));
            } while (rooms.containsKey(code));
            rooms.put(code, new Room(code));
            return body(200, msg(null, "code", code));
        }
        if (parts.length == 3 && parts[1].equals("rooms") && method.equals("GET")) {
            Room room = rooms.get(parts[2]);
            return body(200, msg(null, "exists", room != null, "playerCount", room == null ? 0 : room.players.size()));
        }
        if (parts.length == 4 && parts[1].equals("rooms") && parts[3].equals("ws")) {
            return new MockResponse().withWebSocketUpgrade(new Session(parts[2]));
        }
        return body(404, msg("error", "code", "not_found", "message", "no such path"));
    }

    private static MockResponse body(int status, Map<String, Object> message) {
        return new MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json")
                .setBody(json(message).toString());
    }

    private void handle(Session s, String text) {
        JsonObject in;
        String type;
        try {
            in = JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(text));
            type = str(in, "type");
        } catch (RuntimeException e) {
            s.send(error("bad_message", "无法识别的消息"));
            return;
        }
        Room room = rooms.get(s.code);
        if (type == null || room == null) {
            s.send(error("bad_message", "无法识别的消息"));
            return;
        }
        if (type.equals("ping")) {
            s.send(msg("pong"));
            return;
        }
        if (type.equals("join") || type.equals("reconnect")) {
            if (s.player != null) {
                s.send(error("already_joined", "已经在房间里了"));
            } else if (type.equals("join")) {
                join(room, s, str(in, "nickname"));
            } else {
                reconnect(room, s, str(in, "reconnectToken"));
            }
            return;
        }
        Player me = s.player;
        if (me == null) {
            s.send(error("not_joined", "请先加入房间"));
            return;
        }
        boolean host = me.id.equals(room.hostId);
        boolean playing = room.participants != null;
        switch (type) {
            case "leave":
                leave(room, me);
                s.socket.close(1000, null);
                break;
            case "set_mode":
                if (!host) {
                    s.send(error("not_host", "只有房主可以操作"));
                    break;
                }
                room.mode = "selected".equals(str(in, "mode")) ? "selected" : "all";
                room.selected = new ArrayList<>();
                if (in.get("players") instanceof JsonArray ids) {
                    for (JsonElement id : ids) {
                        String pid = ((JsonPrimitive) id).getContent();
                        if (room.players.containsKey(pid) && !room.selected.contains(pid)) {
                            room.selected.add(pid);
                        }
                    }
                }
                broadcast(room, msg("mode_changed", "mode", room.mode, "selectedPlayers", room.selected));
                break;
            case "start_round": {
                if (!host || playing) {
                    s.send(host ? error("round_in_progress", "回合进行中") : error("not_host", "只有房主可以操作"));
                    break;
                }
                List<String> ids = new ArrayList<>();
                for (Player p : room.players.values()) {
                    if (p.session != null && (room.mode.equals("all") || room.selected.contains(p.id))) {
                        ids.add(p.id);
                    }
                }
                if (ids.isEmpty()) {
                    s.send(error("no_participants", "没有可以参加的玩家"));
                    break;
                }
                room.participants = ids;
                room.roundMode = room.mode;
                room.dice.clear();
                room.revealed.clear();
                room.phase = "playing";
                broadcast(room, msg("round_started", "mode", room.roundMode, "participants", participants(room)));
                break;
            }
            case "roll":
                if (!playing || !room.participants.contains(me.id) || room.dice.containsKey(me.id)) {
                    s.send(error("cannot_roll", "现在不能摇骰子"));
                    break;
                }
                List<Integer> dice = new ArrayList<>();
                for (int i = 0; i < 5; i++) {
                    dice.add(1 + random.nextInt(6));
                }
                room.dice.put(me.id, dice);
                s.send(msg("your_dice", "dice", dice));
                broadcast(room, msg("player_rolled", "id", me.id));
                break;
            case "reveal":
                if (!playing || !room.dice.containsKey(me.id) || room.revealed.contains(me.id)) {
                    s.send(error("cannot_reveal", "现在不能开骰"));
                    break;
                }
                room.revealed.add(me.id);
                broadcast(room, msg("player_revealed", "id", me.id));
                finishIfRevealed(room);
                break;
            case "skip_player": {
                String id = str(in, "playerId");
                Player target = id == null ? null : room.players.get(id);
                if (!host || !playing || !room.participants.contains(id) || (target != null && target.session != null)) {
                    s.send(error("cannot_skip", "只能跳过掉线的玩家"));
                    break;
                }
                removeParticipant(room, id);
                break;
            }
            case "abort_round":
                if (!host || !playing) {
                    s.send(error("cannot_abort", "现在不能取消回合"));
                    break;
                }
                abort(room, "房主取消了当前回合");
                break;
            default:
                s.send(error("bad_message", "无法识别的消息"));
        }
    }

    private void join(Room room, Session s, String nickname) {
        String name = nickname == null ? "" : nickname.trim();
        if (name.isEmpty()) {
            s.send(error("bad_nickname", "昵称不能为空"));
            return;
        }
        for (Player p : room.players.values()) {
            if (p.nickname.equals(name)) {
                s.send(error("nickname_taken", "这个昵称已经在房间里了，请换一个"));
                return;
            }
        }
        Player me = new Player("p" + room.nextId++, name);
        room.players.put(me.id, me);
        me.session = s;
        s.player = me;
        if (room.hostId.isEmpty()) {
            room.hostId = me.id;
        }
        s.send(roomState(room, me));
        broadcastExcept(room, me, msg("player_joined", "id", me.id, "nickname", me.nickname, "hostId", room.hostId));
    }

    private void reconnect(Room room, Session s, String token) {
        Player me = null;
        for (Player p : room.players.values()) {
            if (p.token.equals(token)) {
                me = p;
            }
        }
        if (me == null) {
            s.socket.close(4002, "bad reconnect token");
            return;
        }
        Session old = me.session;
        if (old != null) {
            old.player = null;
            old.cut();
        }
        me.session = s;
        s.player = me;
        s.send(roomState(room, me));
        broadcastExcept(room, me, msg("player_reconnected", "id", me.id, "nickname", me.nickname));
    }

    /** A socket ended without a leave: its player stays in the room, offline. */
    private synchronized void dropped(Session s) {
        sessions.remove(s);
        Player me = s.player;
        Room room = rooms.get(s.code);
        detach(s);
        if (me != null && room != null) {
            broadcast(room, msg("player_left", "id", me.id, "hostId", room.hostId));
        }
    }

    private void detach(Session s) {
        Player me = s.player;
        Room room = rooms.get(s.code);
        s.player = null;
        if (me != null && me.session == s) {
            me.session = null;
            if (room != null) {
                room.selected.remove(me.id);
            }
        }
    }

    private void leave(Room room, Player me) {
        me.session.player = null;
        me.session = null;
        room.players.remove(me.id);
        room.selected.remove(me.id);
        if (room.players.isEmpty()) {
            rooms.remove(room.code);
            return;
        }
        if (me.id.equals(room.hostId)) {
            room.hostId = room.players.keySet().iterator().next();
            for (Player p : room.players.values()) {
                if (p.session != null) {
                    room.hostId = p.id;
                    break;
                }
            }
        }
        broadcast(room, msg("player_left", "id", me.id, "left", true, "hostId", room.hostId));
        if (room.participants != null && room.participants.contains(me.id)) {
            removeParticipant(room, me.id);
        }
    }

    private void removeParticipant(Room room, String id) {
        room.participants.remove(id);
        room.dice.remove(id);
        room.revealed.remove(id);
        if (room.participants.isEmpty()) {
            abort(room, "没有剩下的玩家，回合已取消");
            return;
        }
        broadcast(room, msg("player_skipped", "participants", participants(room)));
        finishIfRevealed(room);
    }

    private void finishIfRevealed(Room room) {
        if (room.revealed.size() < room.participants.size()) {
            return;
        }
        room.lastResults = results(room);
        room.participants = null;
        room.phase = "results";
        broadcast(room, msg("all_revealed", "results", room.lastResults));
    }

    private void abort(Room room, String reason) {
        room.participants = null;
        room.phase = "lobby";
        broadcast(room, msg("round_aborted", "reason", reason));
    }

    private Map<String, Object> roomState(Room room, Player me) {
        List<Object> players = new ArrayList<>();
        for (Player p : room.players.values()) {
            players.add(msg(null, "id", p.id, "nickname", p.nickname, "connected", p.session != null));
        }
        Map<String, Object> round = null;
        if (room.participants != null) {
            round = msg(null, "mode", room.roundMode, "participants", participants(room),
                    "rolled", new ArrayList<>(room.dice.keySet()), "revealed", new ArrayList<>(room.revealed),
                    "yourDice", room.dice.get(me.id));
        }
        return msg("room_state", "you", me.id, "reconnectToken", me.token, "roomCode", room.code,
                "hostId", room.hostId, "phase", room.phase, "players", players, "round", round,
                "lastResults", room.lastResults, "gameMode", room.mode, "selectedPlayers", room.selected);
    }

    private static List<Object> participants(Room room) {
        List<Object> list = new ArrayList<>();
        for (String id : room.participants) {
            Player p = room.players.get(id);
            list.add(msg(null, "id", id, "nickname", p == null ? "" : p.nickname));
        }
        return list;
    }

    private static List<Object> results(Room room) {
        List<Object> list = new ArrayList<>();
        for (String id : room.participants) {
            Player p = room.players.get(id);
            list.add(msg(null, "id", id, "nickname", p == null ? "" : p.nickname, "dice", room.dice.get(id)));
        }
        return list;
    }

    private void broadcast(Room room, Map<String, Object> message) {
        broadcastExcept(room, null, message);
    }

    private void broadcastExcept(Room room, Player skip, Map<String, Object> message) {
        String text = json(message).toString();
        for (Player p : room.players.values()) {
            if (p != skip && p.session != null) {
                p.session.socket.send(text);
            }
        }
    }

    private static Map<String, Object> error(String code, String message) {
        return msg("error", "code", code, "message", message);
    }

    /** A message with the given type (none when null) and key/value pairs; null values are left out. */
    private static Map<String, Object> msg(String type, Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        if (type != null) {
            map.put("type", type);
        }
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] != null) {
                map.put((String) pairs[i], pairs[i + 1]);
            }
        }
        return map;
    }

    private static JsonElement json(Object value) {
        if (value instanceof Map<?, ?> map) {
            Map<String, JsonElement> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : map.entrySet()) {
                out.put((String) e.getKey(), json(e.getValue()));
            }
            return new JsonObject(out);
        }
        if (value instanceof List<?> list) {
            List<JsonElement> out = new ArrayList<>();
            for (Object o : list) {
                out.add(json(o));
            }
            return new JsonArray(out);
        }
        if (value instanceof Number n) {
            return JsonElementKt.JsonPrimitive(n);
        }
        if (value instanceof Boolean b) {
            return JsonElementKt.JsonPrimitive(b);
        }
        return value == null ? JsonNull.INSTANCE : JsonElementKt.JsonPrimitive((String) value);
    }

    private static String str(JsonObject in, String key) {
        JsonElement e = in.get(key);
        return e instanceof JsonPrimitive p && !(e instanceof JsonNull) ? p.getContent() : null;
    }
}
