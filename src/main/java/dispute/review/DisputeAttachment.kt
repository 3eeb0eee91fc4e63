/*
 * Pairs an attachment's name with its url, and toString prints both.
 */
package dispute.review

data class DisputeAttachment(
    val name: String,
    val url: String
) {
    override fun toString(): String = "DisputeAttachmentUiModel(name=$name, url=$url)"
}
