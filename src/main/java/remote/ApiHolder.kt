package remote

import works.temper.userscreens.data.UserScreensRepository

/** Holds the onboarding screens' repository on the app's API clients. */
class ApiHolder(val repository: UserScreensRepository)
