package zenlenia.entities

import Sh.g_2

/**
 * Carries both key and uuid as identifiers; imageUrl may be null.
 */
@g_2
data class ZenleniaClient(
    val key: String,
    val uuid: String,
    val name: String,
    val imageUrl: String?
)
