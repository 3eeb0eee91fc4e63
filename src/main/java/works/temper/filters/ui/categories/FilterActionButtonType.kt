package works.temper.filters.ui.categories

/** The category list's action button: select every category of the section, or none. */
enum class FilterActionButtonType {
    SELECT_ALL,
    DESELECT_ALL,
}
