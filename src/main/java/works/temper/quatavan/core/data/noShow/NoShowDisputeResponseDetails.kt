/*
 * The content of a dispute response depends on its source: a worker's reason with documents, a
 * client's reason with a penalty, or an automatic message.
 */
package works.temper.quatavan.core.data.noShow

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import works.temper.quatavan.core.domain.models.shift.Penalty

/**
 * Sealed, so a when over the details must cover these three cases.
 */
sealed class NoShowDisputeResponseDetails : Parcelable {

    @Parcelize
    data class FreeflexerNoShowDisputeResponseDetails(
        val reasonKey: FreeflexerReasonKey,
        val reasonElaboration: String?,
        val supportingDocuments: List<NoShowDisputeDocument>,
    ) : NoShowDisputeResponseDetails()

    /**
     * Of the three cases, only the client's details carry a Penalty, and they use the separate
     * ClientReasonKey enum.
     */
    @Parcelize
    data class ClientNoShowDisputeResponseDetails(
        val reasonKey: ClientReasonKey,
        val reasonElaboration: String?,
        val penalty: Penalty,
    ) : NoShowDisputeResponseDetails()

    /** A response the system made, with no reason or documents. */
    @Parcelize
    data object AutomaticMessage : NoShowDisputeResponseDetails()
}
