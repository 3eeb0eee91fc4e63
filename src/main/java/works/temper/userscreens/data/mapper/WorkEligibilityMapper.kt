/*
 * Converts a TellaDorEligibilityEntity into a TellaDorEligibility, passing the missing and invalid
 * document values through and turning the feedback entries into a list of string resource ids.
 */
package works.temper.userscreens.data.mapper

import javax.inject.Inject

import works.temper.quatavan.core.data.DataMapper
import works.temper.quatavan.core.data.tellaDor.TellaDorEligibility
import works.temper.quatavan.core.entities.DocumentFeedbackEntity
import works.temper.quatavan.core.entities.TellaDorEligibilityEntity
import works.temper.quatavan.core.logging.TemperLogger
import works.temper.localisation.R

class WorkEligibilityMapper @Inject constructor(
    logger: TemperLogger
) : DataMapper(logger) {

    operator fun invoke(e: TellaDorEligibilityEntity) = TellaDorEligibility(
        missingDocument = e.missingDocument,
        invalidDocument = e.invalidDocument,
        documentFeedback = e.documentFeedback.getFeedbackMessages()
    )

    private fun ArrayList<DocumentFeedbackEntity>?.getFeedbackMessages():ArrayList<Int>{
        val feedbackMessages = arrayListOf<Int>()

        // A null feedback list gives an empty list, never null.
        if (this == null) return feedbackMessages

        // Known keys keep their input order, unknown keys are dropped, and repeated keys give
        // repeated ids.
        feedbackMessages.addAll(mapNotNull {
            WorkEligibilityErrorMapper.invoke(it.message)
        })

        // Only presence matters: several matching entries still add the four hints once, after the
        // mapped messages, so [name_mismatch, document_provider_not_validated] gives five ids.
        val document = find {
            it.message == "validation.document_provider_not_validated"
        }

        // An unvalidated document gets the generic set of retry hints
        document?.let {
            feedbackMessages.add(R.string.ixsafen_warning_valid_document)
            feedbackMessages.add(R.string.ixsafen_warning_wrong_document)
            feedbackMessages.add(R.string.ixsafen_warning_clear_picture)
            feedbackMessages.add(R.string.ixsafen_warning_clear_selfie)
        }

        return feedbackMessages


    }
}
