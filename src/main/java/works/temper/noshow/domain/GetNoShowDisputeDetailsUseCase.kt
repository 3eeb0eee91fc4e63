/*
 * Fetches a no-show dispute for a shift group from the repository and maps the raw response into
 * the domain NoShowDispute. The status and each response's subtype are matched against enum
 * values, and each timestamp is parsed. Details are then built per subtype: worker responses carry
 * a reason and documents, dismissals become an automatic message, and client decisions carry a
 * reason and a penalty. The latest decision summary becomes the dispute's lastDecision.
 */
package works.temper.noshow.domain

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import works.temper.quatavan.core.data.noShow.ClientReasonKey
import works.temper.quatavan.core.data.noShow.FreeflexerReasonKey
import works.temper.quatavan.core.data.noShow.NoShowDispute
import works.temper.quatavan.core.data.noShow.NoShowDisputeDocument
import works.temper.quatavan.core.data.noShow.NoShowDisputeResponse
import works.temper.quatavan.core.data.noShow.NoShowDisputeResponseDetails
import works.temper.quatavan.core.data.noShow.NoShowDisputeResponseType
import works.temper.quatavan.core.data.noShow.NoShowDisputeStatus
import works.temper.quatavan.core.data.noShow.NoShowRepository
import works.temper.quatavan.core.domain.models.shift.Penalty

class GetNoShowDisputeDetailsUseCase(private val repository: NoShowRepository) {

    /**
     * A failed repository Result passes through unchanged. Result.map rethrows exceptions from its
     * transform, so mapping failures below are thrown from invoke instead of being wrapped in the
     * Result: an unknown status or subtype, an unparsable timestamp, or missing client penalty
     * fields.
     */
    suspend operator fun invoke(shiftGroupCode: String): Result<NoShowDispute> =
        repository.getNoShowDetails(shiftGroupCode).map { response ->
            val disputeStatus = NoShowDisputeStatus.values().first { it.value == response.status }

            val responses = response.responses.map { responseItem ->
                val responseType = NoShowDisputeResponseType.values().first { it.value == responseItem.responseSubtype }
                // The formatter requires an offset but the result drops it: 10:00 with offset
                // +02:00 becomes local time 10:00, not converted to any zone.
                val dateTime = LocalDateTime.parse(responseItem.responseAt, DateTimeFormatter.ISO_OFFSET_DATE_TIME)

                val responseDetails = responseItem.responseDetails

                // The when has no else branch, so it must cover every subtype, and adding a new
                // enum value forces a branch here.
                val disputeResponseDetails = when (responseType) {
                    // Null details or an unrecognised reason key fall back to OTHER, and absent
                    // documents give an empty list.
                    NoShowDisputeResponseType.DISPUTE_INITIATED_BY_WORKER,
                    NoShowDisputeResponseType.DECISION_DISPUTED_BY_WORKER,
                    NoShowDisputeResponseType.SELF_DECLARED_BY_WORKER,
                    NoShowDisputeResponseType.ACCEPTANCE_BY_WORKER -> NoShowDisputeResponseDetails.FreeflexerNoShowDisputeResponseDetails(
                        reasonKey = FreeflexerReasonKey.findByKey(responseDetails?.reasonKey ?: "") ?: FreeflexerReasonKey.OTHER,
                        reasonElaboration = responseDetails?.reasonElaboration,
                        supportingDocuments = responseDetails?.supportingDocuments?.map {
                            NoShowDisputeDocument(
                                id = it.id,
                                name = it.name,
                                apiUrl = it.apiUrl,
                                mimeType = it.mimeType,
                            )
                        } ?: emptyList(),
                    )

                    NoShowDisputeResponseType.OVERDUE_DISMISSED,
                    NoShowDisputeResponseType.DISMISSED -> NoShowDisputeResponseDetails.AutomaticMessage

                    // Client decisions need all three penalty fields; null details or any null
                    // field throws NullPointerException through the !! operators.
                    NoShowDisputeResponseType.DECISION_INITIATED_BY_CLIENT,
                    NoShowDisputeResponseType.FINAL_DECISION_BY_CLIENT -> NoShowDisputeResponseDetails.ClientNoShowDisputeResponseDetails(
                        reasonKey = ClientReasonKey.entries.find { it.key == (responseDetails?.reasonKey ?: "") } ?: ClientReasonKey.OTHER,
                        reasonElaboration = responseDetails?.reasonElaboration,
                        penalty = Penalty(
                            attendancePenalty = responseDetails?.attendancePenalty!!,
                            claimCompensation = responseDetails?.claimCompensation!!,
                            addToBlacklist = responseDetails?.addToBlacklist!!,
                        ),
                    )
                }

                NoShowDisputeResponse(
                    respondedAt = dateTime,
                    type = responseType,
                    details = disputeResponseDetails,
                )
            }

            // The dispute-level penalty comes straight from the summary, separate from the
            // penalties built for individual client responses above.
            val summaryDecision = response.lastDecisionSummary
            val penalty = Penalty(
                addToBlacklist = summaryDecision.addToBlacklist,
                claimCompensation = summaryDecision.claimCompensation,
                attendancePenalty = summaryDecision.attendancePenalty,
            )

            NoShowDispute(
                status = disputeStatus,
                responses = responses,
                lastDecision = penalty,
            )
        }
}
