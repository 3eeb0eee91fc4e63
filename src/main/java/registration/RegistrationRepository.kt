package registration

import works.temper.quatavan.core.network.TemperApi

/** Sign up: the app server's API, on which a new worker profile is created (`api.createProfile`). */
class RegistrationRepository(val api: TemperApi)
