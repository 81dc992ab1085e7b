/*
 * Rolls one die: nextInt excludes its upper bound 7, so faces run from 1 to 6.
 */
package unnamed

import kotlin.random.Random

object Dice {
    /** One die face, 1 to 6. */
    @JvmStatic
    fun roll(): Int = Random.nextInt(1, 7)
}
