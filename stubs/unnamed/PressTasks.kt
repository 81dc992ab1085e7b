// Stand-in for the coroutine bodies and completion handler of Compose's clickable node.
package unnamed

import android.view.ViewConfiguration
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/** Emits event; the three-argument form emits the release of press. */
class EmitTask(private val stream: InteractionStream, private val event: Interaction, continuation: Continuation<*>?, kind: Int) :
    suspend (CoroutineScope) -> Unit {
    constructor(press: PressEvent, stream: InteractionStream, continuation: Continuation<*>?) :
        this(stream, PressRelease(press), continuation, 0)

    override suspend fun invoke(scope: CoroutineScope) = stream.emit(event)
}

/** Waits the tap timeout, then emits press and records it as pending (kind 0 indirect, else pointer). */
class DelayedPressTask(
    private val stream: InteractionStream, private val press: PressEvent, private val node: PressGestureNode,
    continuation: Continuation<*>?, private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(ViewConfiguration.getTapTimeout().toLong())
        stream.emit(press)
        if (kind == 0) node.pendingIndirectPress = press else node.pendingPress = press
    }
}

/** After the delayed press job ends, emits a press at position and its release at once. */
class ReleaseAfterJobTask(
    private val job: Job, private val position: Long, private val stream: InteractionStream,
    continuation: Continuation<*>?, kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        job.join()
        val press = PressEvent(position)
        stream.emit(press)
        stream.emit(PressRelease(press))
    }
}

/** Emits cancel, then drops the completion handler that would have sent it on cancellation. */
class CancelEmitTask(
    private val stream: InteractionStream, private val cancel: PressCancel, private val handle: DisposableHandle?,
    continuation: Continuation<*>?, kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        stream.emit(cancel)
        handle?.dispose()
    }
}

/** Kind 0 emits a hover enter once; kind 1 emits the exit of the pending one. */
class HoverTask(private val node: PressGestureNode, continuation: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            if (node.pendingHover == null) {
                val enter = HoverEnter()
                node.interactions?.emit(enter)
                node.pendingHover = enter
            }
        } else {
            val enter = node.pendingHover ?: return
            node.interactions?.emit(HoverExit(enter))
            node.pendingHover = null
        }
    }
}

/** Sends cancel without suspending when the node's scope ends before the cancel task ran. */
class CancelOnCompletion(kind: Int, private val stream: InteractionStream, private val cancel: PressCancel) :
    (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        stream.tryEmit(cancel)
    }
}
