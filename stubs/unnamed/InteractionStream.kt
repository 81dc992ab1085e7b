// Stand-in for Compose's MutableInteractionSource.
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

class InteractionStream {
    @JvmField val interactions = MutableSharedFlow<fc0>(extraBufferCapacity = 16)

    suspend fun emit(interaction: fc0) = interactions.emit(interaction)

    fun tryEmit(interaction: fc0): Boolean = interactions.tryEmit(interaction)
}
