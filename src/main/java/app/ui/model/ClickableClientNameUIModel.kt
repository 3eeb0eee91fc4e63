/*
 * Wraps a Client, which may be null, as an immutable UI list model.
 */
package app.ui.model

import works.temper.designsystem.xml.UIModel
import clientmodels.Client

data class ClickableClientNameUIModel(
    val client: Client?,
) : UIModel()
