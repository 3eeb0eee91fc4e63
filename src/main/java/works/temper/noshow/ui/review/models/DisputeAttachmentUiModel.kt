package works.temper.noshow.ui.review.models

/** A supporting document shown on a worker's message: its file name and download address. */
data class DisputeAttachmentUiModel(
    val name: String,
    val url: String,
)
