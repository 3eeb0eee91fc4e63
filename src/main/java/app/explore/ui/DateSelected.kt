/*
 * Marker value holding one OffsetDateTime; equality compares that date only.
 */
package app.explore.ui

import java.time.OffsetDateTime

internal data class DateSelected(val date: OffsetDateTime) : Marker
