/*
 * Action type for a cancellable shift, carrying the latest cancellation time that
 * CancellationAdapterItem formats into its description; the three resource IDs go to the
 * CertificatesOverviewUiState constructor.
 */
package app.shifts.ui

import java.time.OffsetDateTime

class ShiftCancellation(val latestCancellationTime: OffsetDateTime) : CertificatesOverviewUiState(2132019608, 2132019531, 2132019529) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShiftCancellation) return false
        // OffsetDateTime equality also compares the offset, so 10:00+01:00 and 09:00Z are not
        // equal even though they are the same instant.
        return latestCancellationTime == other.latestCancellationTime
    }

    override fun hashCode(): Int {
        return latestCancellationTime.hashCode()
    }

    override fun toString(): String {
        return "ShiftCancellation(latestCancellationTime=" + latestCancellationTime + ")"
    }
}
