package negotiation

import works.temper.designsystem.xml.negotiation.CommentItemUIModel
import works.temper.designsystem.xml.negotiation.NegotiationItemUIModel

/** The negotiation step's screen: the chosen shifts with their proposed rates, and the comment. */
data class NegotiationState(
    val shifts: List<NegotiationItemUIModel>,
    val comment: CommentItemUIModel?,
)
