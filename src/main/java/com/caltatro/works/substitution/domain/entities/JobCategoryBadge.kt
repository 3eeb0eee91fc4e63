/*
 * Turns badge strings into enum values through a key-to-value map.
 */
package com.caltatro.works.substitution.domain.entities

enum class JobCategoryBadge(private val key: String){
    SILVER("silver"),
    GOLD("gold"),
    NONE("none");

    companion object {
        private val map = entries.associateBy { it.key }

        /** Each value by the key the server sends. */
        fun getKeyMap(): Map<String, JobCategoryBadge> = map
        /**
         * Lowercases first, so "GOLD" gives GOLD. Unknown keys give NONE.
         */
        operator fun get(key: String): JobCategoryBadge = map[key.lowercase()] ?: NONE
    }
}
