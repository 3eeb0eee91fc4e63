/*
 * Maps raw message-type strings to enum constants and falls back to UNKNOWN for any text that does
 * not match.
 */
package com.caltatro.works.entities.inbox

enum class InboxMessageType(val rawValue: String) {
    FF_ACCEPTED_AS_SUBSTITUTE("ff_accepted_as_substitute"),
    FF_ACCEPTED_FOR_SHIFT("ff_accepted_for_shift"),
    SUBSTITUTE_APPLIED_FOR_FF_REQUEST("substitute_applied_for_ff_request"),
    CLIENT_DECLINED_CHECKOUT("client_declined_checkout"),
    CLIENT_INVITED_FF_TO_SHIFT("client_invited_ff_to_shift"),
    CLIENT_CANCELLED_SHIFT("client_cancelled_shift"),
    UNKNOWN("unknown")

    /**
     * The semicolon ends the entry list so that the companion object can follow.
     */
    ;

    companion object {
        /**
         * Compares entries in declaration order by exact string equality, so
         * "client_cancelled_shift" gives CLIENT_CANCELLED_SHIFT, while null or text in another
         * case gives UNKNOWN.
         */
        fun forRawValue(value: String?): InboxMessageType {
            for (type in entries) {
                if (type.rawValue == value) {
                    return type
                }
            }
            return UNKNOWN
        }
    }
}
