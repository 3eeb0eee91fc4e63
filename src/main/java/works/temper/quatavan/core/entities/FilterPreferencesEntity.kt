/*
 * Gson wrapper that reads the optional filter object under the JSON key filter.
 */
package works.temper.quatavan.core.entities

import com.google.gson.annotations.SerializedName

data class FilterPreferencesEntity (

    @SerializedName("filter") val filter : FilterCategoriesEntity?

)
