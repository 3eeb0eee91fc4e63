/*
 * Holds a job category's id, optional name, slug and a nested Links with an icon string, all
 * mapped from JSON keys.
 */
package works.temper.quatavan.core.legacymodels.common.v3

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class JobCategoryModel(
        @SerializedName("id")
        val id:String,
        @SerializedName("name")
        val name:String?,
        @SerializedName("slug")
        val slug:String,
        @SerializedName("links")
        val links:Links
){

    /**
     * Only name is nullable in this model. The icon inside Links is declared non-null.
     */
    @Keep
    data class Links(
            @SerializedName("icon")
            val icon:String
    )
}
