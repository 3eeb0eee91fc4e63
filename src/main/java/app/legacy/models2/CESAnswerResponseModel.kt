/*
 * Models an answer with an id, a score and an optional comment. The outer type serializes through
 * its companion, which delegates to CESAnswerResponseModelSerializer, while Answer uses the
 * plugin-generated serializer.
 */
package app.legacy.models2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = CESAnswerResponseModel.CESAnswerResponseModelCompanion::class)
data class CESAnswerResponseModel(
    @SerialName("answer")
    val answer: Answer
) {
    @Serializable
    data class Answer(
        @SerialName("answer_id")
        var id: String = "",
        @SerialName("score")
        var score: Int = 0,
        @SerialName("comment")
        var comment: String? = ""
    )

    companion object CESAnswerResponseModelCompanion : KSerializer<CESAnswerResponseModel> by CESAnswerResponseModelSerializer
}
