package works.temper.designsystem.compose.dropDownMenu

import works.temper.designsystem.common.TextResource

/**
 Represents a single item in a drop-down menu.

 @property id Unique identifier for the menu item.
 @property text The text resource to be displayed for this menu item.
 */
data class DropDownMenuItem(
    val id: String,
    val text: TextResource
)
