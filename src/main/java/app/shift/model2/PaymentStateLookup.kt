/*
 * Converts raw strings into PAYMENT_STATE constants.
 */
package app.shift.model2

import works.temper.quatavan.planning.ui.shifts.data.PAYMENT_STATE

object PaymentStateLookup {
    /**
     * Scans every constant for an equal rawValue; a string with no match returns UNKNOWN__ rather
     * than throwing.
     */
    fun fromRawValue(rawValue: String): PAYMENT_STATE {
        return PAYMENT_STATE.values().firstOrNull { it.rawValue == rawValue } ?: PAYMENT_STATE.UNKNOWN__
    }
}
