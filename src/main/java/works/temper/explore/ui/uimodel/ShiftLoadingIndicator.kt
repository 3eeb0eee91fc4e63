/*
 * Singleton feed item for a loading row that carries no data.
 */
package works.temper.explore.ui.uimodel

import works.temper.designsystem.xml.UIModel

object ShiftLoadingIndicator : UIModel()
