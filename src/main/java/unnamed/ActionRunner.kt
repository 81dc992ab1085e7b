package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun PressGestureNode.runAction(action: Int, press: PressEvent) {
    // Any action besides 0, 1 and 2, even negative, uses PressRelease.
    when (action) {
        0, 1 -> interactions?.emit(PressCancel(press))
        2 -> interactions?.emit(press)
        else -> interactions?.emit(PressRelease(press))
    }
}

/** The node's coroutine body that runs runAction(kind, press). */
class ActionRunner(
    private val node: PressGestureNode, private val press: PressEvent, continuation: Continuation<*>?, private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = node.runAction(kind, press)
}
