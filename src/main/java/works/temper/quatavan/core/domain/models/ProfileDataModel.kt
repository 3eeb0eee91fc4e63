/*
 * Immutable profile summary holding the names, the rating text, an optional photo and a
 * zero-rating flag.
 */
package works.temper.quatavan.core.domain.models

data class ProfileDataModel(
    val fullName: String,
    val firstName: String,
    val lastName: String,
    val rating: String,
    val photo: String?,
    val isRatingZero: Boolean
)
