/*
 * Opens the fragment's document picker limited to PDFs and any image type.
 */
package works.temper.noshow.ui.dispute

internal class PickFileTypesFunctionReference(
    private val receiver: NoShowDisputeFragment,
) {
    operator fun invoke() {
        receiver.documentLauncher.launch(arrayOf("application/pdf", "image/*"))
    }
}
