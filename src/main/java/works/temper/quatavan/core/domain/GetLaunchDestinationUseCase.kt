package works.temper.quatavan.core.domain

class GetLaunchDestinationUseCase {
    suspend operator fun invoke() {
        TODO()
    }
}
