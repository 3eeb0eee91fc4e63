package com.caltatro.works.substitution.domain.entities

enum class AgeGroup(private val key: String) {
    UNDER_18("under_18"),
    BETWEEN_18_25("18_25"),
    FROM_25_PLUS("25_plus"),
    NOT_AVAIALBLE("not_available");

    companion object {
        /**
         * Keys must stay unique; associateBy keeps only the last entry per key.
         */
        private val map = entries.associateBy { it.key }

        /** Each value by the key the server sends. */
        fun getKeyMap(): Map<String, AgeGroup> = map
    }
}
