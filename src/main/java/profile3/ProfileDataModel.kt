/*
 * Profile fields; rating, ratingCount and photo may be null.
 */
package profile3

data class ProfileDataModel(val fullName: String, val firstName: String, val lastName: String, val rating: Double?, val ratingCount: Int?, val photo: String?)
