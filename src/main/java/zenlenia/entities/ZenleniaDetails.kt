package zenlenia.entities

import Sh.g_2

/**
 * Sealed, so every implementation must stay in this module and package, and a when over it can be
 * exhaustive.
 */
@g_2
sealed interface ZenleniaDetails
