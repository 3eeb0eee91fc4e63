package network

import works.temper.freeflextestlab.TestLabEnvironmentType

/** The server environment that the test lab selects (the app-side name of TestLabEnvironmentType). */
typealias BaseUrl = TestLabEnvironmentType
