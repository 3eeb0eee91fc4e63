/*
 * Wraps one JobPosting and implements api.OperationData, so it can be passed wherever that
 * interface is expected.
 */
package app.graphql

import api.OperationData

data class JobData2(val job: JobPosting) :
    OperationData {
    override fun toString(): String = "Data(job=$job)"
}
