/*
 * Gson model for a response whose "data" object carries one answer's id, integer score and
 * nullable comment.
 */
package works.temper.quatavan_core.legacymodels.response

import com.google.gson.annotations.SerializedName

data class CESAnswerResponseModel(@SerializedName("data") val answer: Answer) {
    /**
     * Every field has a default, so Kotlin adds a no-arg constructor and missing JSON keys keep
     * these defaults.
     */
    data class Answer(
            @SerializedName("id") var id: String = "",
            @SerializedName("score") var score: Int = 0,
            @SerializedName("comment") var comment: String? = ""
    )
}
