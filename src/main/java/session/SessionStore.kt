package session

import app.AppContext

/** The worker's session as the newer modules read it. */
class SessionStore(val appContext: AppContext = AppContext())
