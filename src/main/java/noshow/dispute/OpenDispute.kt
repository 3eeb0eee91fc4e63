/*
 * A DisputeAction asking the report screen to open the dispute screen with these params.
 */
package noshow.dispute

import works.temper.quatavan.core.domain.models.shift.NoShowDisputeParams

data class OpenDispute(val disputeParams: NoShowDisputeParams) : DisputeAction()
