package works.temper.quatavan.core.domain

import details.DetailsTexts
import service.WorkerService
import app.worker.api.WorkerApi

class FreeflexerInfoDetailsUseCase(
    private val client: WorkerService
) {
    suspend operator fun invoke(): DetailsTexts? {
        // Only the home_address and email fields are requested. A missing profile returns null.
        val profile = (client.api as WorkerApi).getUser("home_address,email").profile ?: return null

        // Null address parts are skipped and the rest are joined with spaces. No address gives a
        // null address.
        return DetailsTexts(
            name = "${profile.firstName} ${profile.lastName}",
            email = profile.email,
            address = profile.address?.lines?.let { address ->
                listOfNotNull(address.line1, address.line2, address.city, address.postcode).joinToString(" ")
            }
        )
    }

}
