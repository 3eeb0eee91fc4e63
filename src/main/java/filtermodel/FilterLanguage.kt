package filtermodel

/** A language the worker can filter shifts by, at a level. */
data class FilterLanguage(
    val key: String,
    val name: String,
    val level: String?,
)
