/*
 * Carries what a shift action card shows and what its button triggers. As a data class, its
 * equality and hash cover all six fields, including the nested action.
 */
package works.temper.designsystem.xml.groupie.items.actioncard

import works.temper.designsystem.xml.UIModel

data class ShiftActionUIModel(
    val category: String,
    val clientName: String,
    val dateAsString: String,
    val buttonText: String,
    val imageUrl: String,
    val action: Action
) : UIModel() {

    /**
     * The sealed hierarchy lets a when over the four actions be exhaustive, and each case carries
     * the URL or ids its destination needs.
     */
    sealed class Action {
        data class OpenNoShowFlow(val url: String) : Action()
        data class OpenPayTheFine(
            val url: String,
            val clientName: String,
            val dateAsString: String,
            val matchId: String
        ) : Action()

        data class OpenShiftPage(
            val matchId: String,
            val shiftId: String
        ) : Action()

        data class OpenNoShowDisputeFlow(
            val matchId: String,
            val shiftId: String
        ) : Action()
    }
}
