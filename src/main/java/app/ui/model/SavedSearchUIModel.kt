/*
 * Saved search entry whose id and title may both be null.
 */
package app.ui.model

import works.temper.designsystem.xml.UIModel

data class SavedSearchUIModel(
    val id: String?,
    val title: String?,
) : UIModel()
