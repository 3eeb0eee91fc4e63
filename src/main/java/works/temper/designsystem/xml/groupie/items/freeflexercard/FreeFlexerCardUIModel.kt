/*
 * Holds everything one applicant card binds, plus getStableId, which supplies the list item id.
 */
package works.temper.designsystem.xml.groupie.items.freeflexercard

interface FreeFlexerCardUIModel {
    val id: String
    val photo: String
    val freeFlexerRating: FreeFlexerRating
    val firstName: String
    val lastName: String
    val freeFlexerExperienceType: FreeFlexerExperienceType

    val isNegotiate: Boolean
    val negotiatedCost: Float
    val currency: String
    /**
     * When non-null, this takes precedence over the negotiation text on the card.
     */
    val substituteFor: String?
    val isInZenleNia: Boolean

    val selectionState: FreeFlexerSelectionState

    fun getStableId(): Long
}
