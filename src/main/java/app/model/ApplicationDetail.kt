/*
 * Pairs an application's id and status with the shift it concerns.
 */
package app.model

import works.temper.quatavan.planning.ui.applications.data.PendingApplication.ApplicationDetail.Status

data class ApplicationDetail(
    val id: String,
    val status: Status,
    val shift: Shift
)
