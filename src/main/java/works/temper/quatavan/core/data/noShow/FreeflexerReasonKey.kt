/*
 * Each reason writes the same string three times: SerialName for kotlinx.serialization,
 * SerializedName for Gson, and value for findByKey. The three must change together, or one path
 * will stop matching.
 */
package works.temper.quatavan.core.data.noShow

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The reasons a worker can give for a no-show; value is the reason_key the API uses.
 */
@Serializable
enum class FreeflexerReasonKey(val value: String) {
    @SerialName("was_unwell") @SerializedName("was_unwell")
    WAS_UNWELL("was_unwell"),

    @SerialName("was_accepted_last_minute") @SerializedName("was_accepted_last_minute")
    WAS_ACCEPTED_LAST_MINUTE("was_accepted_last_minute"),

    @SerialName("forgot_had_shift") @SerializedName("forgot_had_shift")
    FORGOT_HAD_SHIFT("forgot_had_shift"),

    @SerialName("not_aware_was_hired") @SerializedName("not_aware_was_hired")
    NOT_AWARE_WAS_HIRED("not_aware_was_hired"),

    @SerialName("agreed_with_client_was_not_needed") @SerializedName("agreed_with_client_was_not_needed")
    AGREED_WITH_CLIENT_WAS_NOT_NEEDED("agreed_with_client_was_not_needed"),

    @SerialName("could_not_find_location") @SerializedName("could_not_find_location")
    COULD_NOT_FIND_LOCATION("could_not_find_location"),

    @SerialName("shift_cancelled_by_client") @SerializedName("shift_cancelled_by_client")
    SHIFT_CANCELLED_BY_CLIENT("shift_cancelled_by_client"),

    /**
     * The semicolon ends the entries so the companion object can follow.
     */
    @SerialName("other") @SerializedName("other")
    OTHER("other");

    /**
     * findByKey compares against value, not the constant name: "forgot_had_shift" gives
     * FORGOT_HAD_SHIFT, while "FORGOT_HAD_SHIFT" or a null key gives null.
     */
    companion object {
        /** A key no entry holds gives null. */
        fun findByKey(key: String?): FreeflexerReasonKey? = entries.find { it.value == key }
    }
}
