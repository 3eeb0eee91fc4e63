/*
 * Opens the fragment's photo picker limited to images; the picked image, or null on cancel, goes
 * to uploadSupportingDocument.
 */
package works.temper.noshow.ui.dispute

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

internal class PickDocumentFunctionReference(
    private val receiver: NoShowDisputeFragment,
) {
    operator fun invoke() {
        receiver.mediaLauncher.launch(
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
        )
    }
}
