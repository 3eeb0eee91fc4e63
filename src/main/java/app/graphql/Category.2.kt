package app.graphql

/**
 * Maps a { name } selection, such as job.category in PlanningMatchFragment.
 */
data class Category(
  val name: String
) {
  override fun toString(): String = "Category(name=$name)"
}
