/*
 * Renders a single-choice dropdown: a clickable row showing the current choice between optional
 * icons, and a Material 3 DropdownMenu anchored below it listing the items. The expanded flag, the
 * current selection and an enabled flag live in remembered state inside the composable, so callers
 * only pass items and receive picks through onItemSelected. Until the user picks, the selection is
 * a placeholder item built from initialMessage with a sentinel id, which drives both the grey text
 * color and the highlight check. Tapping the row opens the menu, and choosing an item stores it,
 * closes the menu, then calls back.
 */
package works.temper.designsystem.compose.dropDownMenu

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import works.temper.designsystem.R
import works.temper.designsystem.common.TextResource
import works.temper.designsystem.compose.theme.AppTheme

/**
 * Id of the placeholder item; an entry in items using this same id would show as highlighted
 * before anything is picked.
 */
const val DROP_DOWN_MENU_INITIAL_MESSAGE_ID = "-1"

@Composable
fun TemperDropDownMenu(
    modifier: Modifier = Modifier,
    items: List<DropDownMenuItem>,
    initialMessage: String,
    leadingIcon: ImageVector? = null,
    trailingIcon: ImageVector? = null,
    title: String? = null,
    onItemSelected: (DropDownMenuItem) -> Unit
) {
    val context = LocalContext.current
    // Menu visibility flag: the row click sets it true, and both dismissal and an item click set
    // it false.
    var expanded by remember { mutableStateOf(false) }
    // remember has no key, so a later change to initialMessage does not replace the placeholder,
    // and the selection also survives a new items list.
    var selectedItem by remember {
        mutableStateOf(
            DropDownMenuItem(
                id = DROP_DOWN_MENU_INITIAL_MESSAGE_ID,
                text = TextResource.Text(initialMessage)
            )
        )
    }
    // Nothing in this function sets it to false, so the click guard below always lets the menu
    // open.
    var isEnabled by remember { mutableStateOf(true) }
    val backgroundColor = AppTheme.colors.tmprGrey100

    // Grey marks "nothing chosen yet". The check compares resolved text, not ids, so picking an
    // item whose text equals initialMessage, say "Select a reason...", also shows grey.
    val textColor = if (selectedItem.text.getValue(context) == initialMessage) {
        AppTheme.colors.tmprGrey700
    } else {
        AppTheme.colors.temperBlack
    }

    val dropDownOpenedTextColor = AppTheme.colors.temperBlack
    val interactionSource = remember { MutableInteractionSource() }
    // The clickable below shares this interaction source, so pressing the row updates isPressed.
    val isPressed by interactionSource.collectIsPressedAsState()
    // With indication set to null there is no ripple, so the purple border is the press feedback,
    // and it stays while the menu is open.
    val borderColor = if (expanded || isPressed) {
        AppTheme.colors.purple500
    } else {
        Color.Transparent
    }

    // The DropdownMenu positions itself relative to this Box, which places it under the row.
    Box(modifier = modifier.background(Color.Transparent)) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    indication = null,
                    interactionSource = interactionSource
                ) {
                    // Only opens the menu; closing is left to onDismissRequest or an item click.
                    if (isEnabled) {
                        expanded = true
                    }
                }
                .border(
                    width = 1.dp,
                    color = borderColor,
                    RoundedCornerShape(4.dp)
                )
                .background(backgroundColor, RoundedCornerShape(4.dp))
                .padding(8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            leadingIcon?.let { icon ->
                Icon(
                    imageVector = icon,
                    contentDescription = null
                )
            }

            // Shows the placeholder text until a pick, then the chosen item's text, each resolved
            // through the current context.
            Text(
                text = selectedItem.text.getValue(context),
                modifier = Modifier
                    .padding(8.dp)
                    .weight(1f),
                color = textColor,
                style = AppTheme.typography.body1_Regular
            )

            trailingIcon?.let { icon ->
                Icon(
                    imageVector = icon,
                    contentDescription = null
                )
            }
        }

        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier.background(AppTheme.colors.white)
        ) {
            // The title is drawn as a menu entry with an empty onClick, so tapping it neither
            // selects anything nor closes the menu.
            title?.let {
                DropdownMenuItem(
                    text = {
                        Text(
                            text = it,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(8.dp),
                            color = AppTheme.colors.tmprGrey700,
                            style = AppTheme.typography.caption1_Medium
                        )
                    },
                    onClick = {}
                )
            }

            // Items keep the order of the list, and the highlight matches on id, so two items
            // sharing an id would both highlight.
            items.forEach { item ->
                DropdownMenuItem(
                    text = {
                        Text(
                            text = item.text.getValue(context),
                            // The currently selected item gets a highlighted background
                            modifier = if (selectedItem.id == item.id) {
                                Modifier
                                    .background(backgroundColor, RoundedCornerShape(4.dp))
                                    .fillMaxWidth()
                                    .padding(8.dp)
                            } else {
                                Modifier
                                    .fillMaxWidth()
                                    .padding(8.dp)
                            },
                            color = dropDownOpenedTextColor,
                            style = AppTheme.typography.body2_Regular
                        )
                    },
                    onClick = {
                        selectedItem = item
                        expanded = false
                        onItemSelected(item)
                    }
                )
            }
        }
    }
}

/**
 * Preview with three items, a title and a trailing caret icon; its selection callback is empty.
 */
@Preview
@Composable
private fun TemperDropdownMenuPreview() {
    TemperDropDownMenu(
        modifier = Modifier.padding(24.dp),
        items = listOf(
            DropDownMenuItem("1", text = TextResource.Text("Item 1")),
            DropDownMenuItem("2", text = TextResource.Text("Item 2")),
            DropDownMenuItem("3", text = TextResource.Text("Item 3"))
        ),
        initialMessage = "Select a reason...",
        leadingIcon = null,
        trailingIcon = ImageVector.vectorResource(id = R.drawable.ic_dropdown_carets_black_24),
        title = "WHAT HAPPENED?",
        onItemSelected = {}
    )
}
