/*
 * Empty-state data: an id string for item identity and a string resource for the text.
 */
package works.temper.designsystem.xml.groupie.items.planningcard

import works.temper.designsystem.xml.UIModel

data class PlanningCardEmptyUIModel(val id: String, val textRes: Int) : UIModel()
