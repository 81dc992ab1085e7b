/*
 * Animates a roll by replacing one die's face about every 70 ms, cycling over five dice, until
 * rolling turns false or the controller finishes the roll.
 */
package unnamed

import android.os.VibrationEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.runDiceRollLoop(controller: RoomController) {
    val state = controller.rollState
    var tick = 0
    while (isActive) {
        delay(70)
        if (!state.value.rolling) break
        // Ticks walk dice 0 to 4 in turn; tick 7 picks die 2.
        val dieIndex = tick % 5
        val currentValue = state.value.dice[dieIndex]
        var newValue = Dice.roll()
        // Never show the same face twice in a row on one die
        if (newValue == currentValue) newValue = newValue % 6 + 1
        val shown = state.value.dice.toMutableList()
        shown[dieIndex] = newValue
        state.value = state.value.copy(dice = shown, changedIndex = dieIndex)
        tick++
        if (tick % 2 == 0) controller.feedback.haptics.vibrate(VibrationEffect.createOneShot(15, 120))
        val elapsed = (System.nanoTime() / 1_000_000) - controller.rollStartMillis
        // Both must hold, so without results the animation runs past 1600 ms.
        if (elapsed >= 1600 && controller.diceResults != null) {
            controller.finishRoll()
            break
        }
    }
}
