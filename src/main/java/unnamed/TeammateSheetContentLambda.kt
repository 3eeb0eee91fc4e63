/*
 * Stores a dismiss callback, a teammate name, a presence state and flags, and on each invocation
 * forwards them with the supplied composer to l_2.e, ignoring its second argument.
 */
package unnamed

import V0.c_2
import V0.g_2
import util.p_2
import io.intercom.android.sdk.m5.conversation.states.TeamPresenceUiState

internal class TeammateSheetContentLambda(
    /* captured */ private val onDismiss: p_2,
    /* captured */ private val teammateName: String,
    /* captured */ private val presenceState: TeamPresenceUiState,
    /* captured */ private val changedFlags: Int,
) {
    // Re-invokes the composable with the updated changed flags
    operator fun invoke(composer: g_2?, unused: Int) {
        // The low bit is always set before c_2.y receives the flags, so captured flags of 4 reach
        // it as 5.
        val updatedFlags = c_2.y(this.changedFlags or 1)
        l_2.e(onDismiss, this.teammateName, this.presenceState, composer, updatedFlags)
    }
}
