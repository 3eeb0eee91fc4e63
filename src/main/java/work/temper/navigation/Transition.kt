package work.temper.navigation

/** How a navigation animates: NONE opens the destination at once, BOTTOM_TO_UP slides it up. */
enum class Transition { DEFAULT, NONE, BOTTOM_TO_UP }
