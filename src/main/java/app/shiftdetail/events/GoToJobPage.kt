/*
 * Effect that holds the job id used to open the job page.
 */
package app.shiftdetail.events

data class GoToJobPage(val jobId: String) : ShiftDetailsEffect
