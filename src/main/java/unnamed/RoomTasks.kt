/*
 * Coroutine bodies that RoomController launches, each a suspend function object whose kind number
 * picks what it does. They share the controller's stateFlow, which they change only through
 * updateState, a retried compare-and-set, and with, a RoomUiState.copy that fills every field the
 * mask does not keep. RoomTask hands socket events to the reducer or clears a message after a
 * delay. ServerTask asks the HTTP server for a room or runs the heartbeat, and TimedTask delays a
 * rejoin or a timeout report.
 */
package unnamed

import dev.ixdeza.yaodice.data.CreateRoomResponse
import dev.ixdeza.yaodice.data.RoomInfoResponse
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.serialization.DeserializationStrategy
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

// The coroutine bodies RoomController hands to BuildersKt.launch. The continuation argument of
// each constructor is the one Java passes as null.

/** A compare-and-set retry loop over RoomUiState, as the Java callers write it. */
private fun RoomController.updateState(change: (RoomUiState) -> RoomUiState) {
    // change may run more than once when another writer wins the race, so it must build its result
    // only from the state it is given and have no side effects.
    while (true) {
        val current = stateFlow.value
        if (stateFlow.compareAndSet(current, change(current as RoomUiState))) return
    }
}

/** Every field kept except the ones the mask clears; those take screen, joiningByCode and roomCode. */
private fun RoomUiState.with(mask: Int, screen: Screen? = null, joiningByCode: Boolean = false, roomCode: String? = null) =
    RoomUiState.copy(this, screen, null, null, null, null, null, null, false, joiningByCode, false, roomCode, null, null,
        null, null, null, null, null, null, false, false, false, null, null, null, null, mask)

/** Kind 0 hands the connection's events to the reducer; kind 2 clears the error after a while, kind 3 the toast. */
class RoomTask(private val controller: RoomController, continuation: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // A shared flow never completes, so collect holds this coroutine until the launching
            // scope is cancelled.
            0 -> controller.connection.events.collect(GameStateReducer(2, controller))
            2 -> {
                delay(3000)
                // Mask 67108839 is every bit except those of value 8 and 16, so error and
                // nicknameError take with's null and all other fields are kept.
                controller.updateState { it.with(67108839) }
            }
            else -> {
                delay(2000)
                // Mask 67108831 lacks only the bit of value 32, so only toast becomes null.
                controller.updateState { it.with(67108831) }
            }
        }
    }
}

/** Kind 15 checks a typed room code, kind 17 creates a room and goes on with its code, kind 16 is the heartbeat. */
class ServerTask(
    private val controller: RoomController,
    private val code: String?,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(controller: RoomController, continuation: Continuation<*>?, kind: Int) :
        this(controller, null, continuation, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 16) {
            // Cancellation also ends the loop inside delay, since delay is cancellable; isActive
            // covers the moment after a ping returns.
            while (scope.isActive) {
                delay(10_000)
                controller.sendPing(5_000)
            }
            return
        }
        val base = controller.settings.baseUrl
        // With no code given, a room is created first; OkHttp requires a body for POST, hence the
        // empty one, and a failed creation leaves roomCode null so the lookup below is skipped.
        val roomCode = code ?: fetch(Request.Builder().url("$base/rooms").post(ByteArray(0).toRequestBody()).build(),
            CreateRoomResponse.`$serializer`.INSTANCE)?.let { (it as CreateRoomResponse).code }
        val info = roomCode?.let {
            fetch(Request.Builder().url("$base/rooms/$it").build(), RoomInfoResponse.`$serializer`.INSTANCE)
        } as RoomInfoResponse?
        if (roomCode != null && info != null && info.exists) {
            controller.roomCode = roomCode
            controller.applyNickname()
            // Mask 67107582 is 67108863 minus 1281 (1 + 256 + 1024), so screen becomes Nickname,
            // joiningByCode false and roomCode the checked code.
            controller.updateState { it.with(67107582, Screen.Nickname, false, roomCode) }
            return
        }
        // The first message is shown when no code came back, the second when the lookup failed or
        // could not be decoded, the third when the server reports the room as absent.
        controller.showError(
            when {
                roomCode == null -> "创建房间失败，请稍后再试"
                info == null -> "无法连接服务器"
                else -> "房间不存在"
            }
        )
        // Mask 67108607 clears only the bit of value 256, so joiningByCode returns to false and
        // everything else is kept.
        controller.updateState { it.with(67108607) }
    }

    /** The decoded answer, or null when the server cannot be reached or answers with an error. */
    private suspend fun fetch(request: Request, serializer: DeserializationStrategy<*>): Any? = try {
        // execute blocks the calling thread, so the call runs on the IO dispatcher; use closes the
        // response on every path, including the thrown one.
        withContext(Dispatchers.IO) {
            controller.connection.client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP " + response.code)
                MessageCodec.json.decodeFromString(serializer, response.body!!.string())
            }
        }
    } catch (e: CancellationException) {
        // Rethrown so a cancelled coroutine stays cancelled instead of reading as a failed
        // request.
        throw e
    } catch (e: Exception) {
        null
    }
}

/** Waits, then kind 0 rejoins (a scheduled reconnect) and kind 1 reports a ping left unanswered. */
class TimedTask(
    private val delayMillis: Long,
    private val controller: RoomController,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMillis)
        if (kind == 0) {
            controller.reconnectJob = null
            controller.joinRoom()
        } else {
            controller.pingJob = null
            controller.onHeartbeatTimeout()
        }
    }
}

/** The dice animation of one roll. */
class RollTask(private val controller: RoomController, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.runDiceRollLoop(controller)
}
