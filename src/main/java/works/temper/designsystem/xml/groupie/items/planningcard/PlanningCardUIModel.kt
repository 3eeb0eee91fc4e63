/*
 * Bundles the client image, name, status, duration and action shown on one planning card.
 */
package works.temper.designsystem.xml.groupie.items.planningcard

import works.temper.designsystem.xml.UIModel

data class PlanningCardUIModel(
    val clientImage: String,
    val clientName: String,
    val planningCardStatus: PlanningCardStatus,
    val duration: String,
    val action: Action,
) : UIModel()
