/*
 * Wraps a single-button type as a list model; equality follows the type.
 */
package works.temper.designsystem.xml.buttonrow

import androidx.compose.runtime.Stable
import works.temper.designsystem.xml.UIModel

@Stable
data class SingleButtonUIModel(val type: SingleButtonType) : UIModel()
