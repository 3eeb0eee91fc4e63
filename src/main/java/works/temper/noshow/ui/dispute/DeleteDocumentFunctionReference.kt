/*
 * Passes its string argument unchanged to the view model's deleteSupportingDocument.
 */
package works.temper.noshow.ui.dispute

internal class DeleteDocumentFunctionReference(
    private val receiver: NoShowDisputeViewModel,
) {
    operator fun invoke(p0: String) {
        receiver.deleteSupportingDocument(p0)
    }
}
