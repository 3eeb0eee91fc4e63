package works.temper.filters.ui

/** A row of the filter screens: the base of the filters' UI models. */
abstract class FilterUIModel
