/*
 * Gson model of a client's photos, with one string for each image variant.
 */
package works.temper.quatavan_core.legacymodels.common

import com.google.gson.annotations.SerializedName

data class ClientPhotosModel(
    @SerializedName("hero")
    val hero: String,
    @SerializedName("profile120")
    val profile120: String,
    @SerializedName("thumb48")
    val thumb48: String,
    @SerializedName("hero1000")
    val hero1000: String,
    @SerializedName("hero770")
    val hero770: String,
    @SerializedName("hero620")
    val hero620: String,
    @SerializedName("hero380")
    val hero380: String
)
