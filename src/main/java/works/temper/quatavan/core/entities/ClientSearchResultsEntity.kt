/*
 * Gson model that holds the client list found under the JSON key data.
 */
package works.temper.quatavan.core.entities

import com.google.gson.annotations.SerializedName
import works.temper.quatavan.core.data.client.Client

data class ClientSearchResultsEntity (

	@SerializedName("data") val data : List<Client>

)
