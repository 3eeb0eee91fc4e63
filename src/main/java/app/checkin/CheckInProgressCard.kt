/*
 * Holds an application id for an in-progress check-in card, always shows the same drawable, and
 * compares, hashes and prints by the id together with that drawable.
 */
package app.checkin

class CheckInProgressCard(val applicationId: String) : IllustrationSource {
    private val illustration: Int = R.drawable.ic_doc_cards

    override fun getIllustration(): Int = illustration

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckInProgressCard) return false
        if (applicationId != other.applicationId) return false
        return illustration == other.illustration
    }

    /**
     * Mixes both fields that equals checks, so equal cards always hash alike.
     */
    override fun hashCode(): Int = applicationId.hashCode() * 31 + illustration

    override fun toString(): String =
        "DocsCheckInProgress(applicationId=$applicationId, illustration=$illustration)"
}
