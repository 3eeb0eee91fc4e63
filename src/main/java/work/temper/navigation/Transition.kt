package work.temper.navigation

/** How a navigation animates: NONE opens the destination at once. */
enum class Transition { DEFAULT, NONE }
