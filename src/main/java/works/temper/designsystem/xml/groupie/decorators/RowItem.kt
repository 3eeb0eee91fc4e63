package works.temper.designsystem.xml.groupie.decorators

import androidx.annotation.DimenRes

/**
 * Implement this interface if you want your row to have a spacing (margin) below it.
 */
interface RowItem {
	/**
	 * Resolved with getDimension and truncated to whole pixels. It becomes this row's bottom
	 * margin only when the next item is also a RowItem.
	 */
	@get:DimenRes val rowSpacingRes: Int
}
