/*
 * Holds the dice animation's state; copy builds the settled state once a roll stops.
 */
package unnamed

/** The dice animation: rolling while it runs, the faces shown, and the die that changed last. */
data class RollState(
    @JvmField val rolling: Boolean = false,
    @JvmField val dice: List<Int> = emptyList(),
    @JvmField val changedIndex: Int = -1,
) {
    companion object {
        /** Bit 1 of mask keeps dice and bit 2 keeps changedIndex; rolling is always cleared. */
        @JvmStatic
        fun copy(state: RollState, dice: List<Int>?, changedIndex: Int, mask: Int): RollState =
            RollState(false, if (mask and 2 != 0) state.dice else dice!!, if (mask and 4 != 0) state.changedIndex else changedIndex)
    }
}
