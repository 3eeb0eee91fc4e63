/*
 * Plain holder of a freeflexer's name, email and address, without JSON annotations.
 */
package works.temper.quatavan.core.data.freeflexfoundation

data class FreeflexerInfo(
    val fullName: String,
    val email: String,
    val address: String
)
