/*
 * Sealed, serializable parent type, so a when-expression over it must cover every implementing
 * variant.
 */
package zenlenia.entities

import kotlinx.serialization.Serializable

@Serializable
sealed interface ZenleniaDetails
