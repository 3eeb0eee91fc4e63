/*
 * Holds a client's id and an optional list of named VOG profiles.
 */
package works.temper.freeflex_core.data.common

data class ClientVOG(
    val id: String,
    val vogProfile: List<ClientVOGProfile>?,
) {
    data class ClientVOGProfile(
        val name: String,
    )
}
