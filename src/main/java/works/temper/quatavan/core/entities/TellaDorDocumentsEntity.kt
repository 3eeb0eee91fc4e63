/*
 * Wraps the JSON "data" array of documents; because the list is a var, it can be replaced after
 * parsing.
 */
package works.temper.quatavan.core.entities

import com.google.gson.annotations.SerializedName
import works.temper.quatavan.core.data.tellaDor.TellaDorDocument

data class TellaDorDocumentsEntity(
    @SerializedName("data")
    var data: List<TellaDorDocument>
)
