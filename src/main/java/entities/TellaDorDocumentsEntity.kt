/*
 * Holds a mutable TellaDorDocumentModel list whose data property is also reassignable.
 */
package entities

import documentmodels.TellaDorDocumentModel
import kotlinx.serialization.Serializable

@Serializable
data class TellaDorDocumentsEntity(
    var data: MutableList<TellaDorDocumentModel>
)
