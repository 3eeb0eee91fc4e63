/*
 * Stateless singleton UI model; one shared instance serves every use.
 */
package works.temper.designsystem.xml.groupie.items.planningcard

import works.temper.designsystem.xml.UIModel

object BottomLoadingIndicator : UIModel()
