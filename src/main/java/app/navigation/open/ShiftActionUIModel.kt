/*
 * Shift list entry holding display texts, an image url and an OpenDestination, with equality, hash
 * and toString over all six fields.
 */
package app.navigation.open

import shiftlist.ShiftListItem

class ShiftActionUIModel(
        val category: String,
        val clientName: String,
        val dateAsString: String,
        val buttonText: String,
        val imageUrl : String,
        val action : OpenDestination
) : ShiftListItem() {
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ShiftActionUIModel) return false

                if (category != other.category) return false
                if (clientName != other.clientName) return false
                if (dateAsString != other.dateAsString) return false
                if (buttonText != other.buttonText) return false
                if (imageUrl != other.imageUrl) return false
                // Defers to the destination's own equals; the shown OpenDestination subclasses
                // compare by ids or url, so two models pointing at separately built but equal
                // destinations still match.
                if (action != other.action) return false

                return true
        }

        override fun hashCode(): Int {
                var result = category.hashCode()
                result = 31 * result + clientName.hashCode()
                result = 31 * result + dateAsString.hashCode()
                result = 31 * result + buttonText.hashCode()
                result = 31 * result + imageUrl.hashCode()
                // Uses the destination's hashCode, which for the shown subclasses follows the same
                // fields as their equals, keeping hash and equality in step.
                result = 31 * result + action.hashCode()
                return result
        }

        override fun toString(): String {
                return "ShiftActionUIModel(category=$category, clientName=$clientName, dateAsString=$dateAsString, buttonText=$buttonText, imageUrl=$imageUrl, action=$action)"
        }
}
