// Stand-in for Compose's MutableInteractionSource.
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

class InteractionStream {
    /**
     * Full buffer suspends; Compose drops oldest.
     */
    @JvmField val interactions = MutableSharedFlow<Interaction>(extraBufferCapacity = 16)

    suspend fun emit(interaction: Interaction) = interactions.emit(interaction)

    fun tryEmit(interaction: Interaction): Boolean = interactions.tryEmit(interaction)
}
