/*
 * Submits a TellaDor code through the core TellaDorRepository and returns the raw Retrofit
 * Response, leaving status checks to callers.
 */
package works.temper.userscreens.domain

import javax.inject.Inject

import retrofit2.Response

import works.temper.quatavan.core.data.tellaDor.TellaDorRepository

class SubmitTellaDorCodeUseCase @Inject constructor(
    private val tellaDorRepository: TellaDorRepository,
) {
    suspend operator fun invoke(code: String?): Response<Void> {
        return tellaDorRepository.createTellaDorCode(code)
    }
}
