/*
 * UI model with no state; instances are told apart only by identity.
 */
package works.temper.designsystem.xml.groupie.items.planningcard

import works.temper.designsystem.xml.UIModel

class CarouselLoadingUIModel : UIModel()
