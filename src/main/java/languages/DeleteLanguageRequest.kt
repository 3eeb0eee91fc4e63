/*
 * Request body that names, by its string id, the language entry to delete.
 */
package languages

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("example.app.core.data.languages.DeleteLanguageRequest")
data class DeleteLanguageRequest(val id: String)
