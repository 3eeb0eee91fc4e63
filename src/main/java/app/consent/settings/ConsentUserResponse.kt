/*
 * Carries a user's consent interaction, the consent list and a controller id.
 */
package app.consent.settings

import com.usercentrics.sdk.UsercentricsUserInteraction

internal data class ConsentUserResponse(
    val userInteraction: UsercentricsUserInteraction,
    val consents: List<*>,
    val controllerId: String
) {
    /**
     * Replaces the generated data class text so it prints under a longer type name.
     */
    override fun toString(): String =
        "UsercentricsConsentUserResponse(userInteraction=$userInteraction, consents=$consents, controllerId=$controllerId)"
}
