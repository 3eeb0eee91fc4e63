/*
 * Declares a suspending mutation that runs a block at a given MutatePriority.
 */
package app.network.request

import androidx.compose.foundation.MutatePriority

interface Mutator {
    suspend fun mutate(priority: MutatePriority, block: suspend Any?.() -> Unit)
}
