/*
 * Gson model that wraps the list of address autocomplete matches read from JSON.
 */
package works.temper.quatavan.core.entities

import com.google.gson.annotations.SerializedName
import works.temper.quatavan.core.data.address.AddressAutoComplete

data class AutoCompleteResultsEntity (

	@SerializedName("matches")
	var matches : List<AddressAutoComplete>
)
