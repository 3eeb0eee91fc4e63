package application

/** The first screen the host opens, as GetLaunchDestinationUseCase decides it. */
sealed class InitialDestination

data object HomeInitialDestination : InitialDestination()

data object GetStartedInitialDestination : InitialDestination()

/** A client (not a worker) account is logged in; [reason] is what the error screen shows. */
data class ClientLoginErrorInitialDestination(val reason: String?) : InitialDestination()

/** A route of the region's settings, such as an onboarding step still to do. */
data class RouteInitialDestination(val route: String) : InitialDestination()
