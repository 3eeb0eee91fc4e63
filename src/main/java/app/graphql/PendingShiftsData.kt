/*
 * Wraps pending shift applications and implements graphql.OperationData, which is a different
 * interface from the api.OperationData that JobData2 uses.
 */
package app.graphql

import graphql.OperationData

data class PendingShiftsData(
    val pendingShiftsApplications: PendingShiftsApplications
) : OperationData {
    override fun toString(): String = "Data(pendingShiftsApplications=$pendingShiftsApplications)"
}
