// Stand-in backend (see Backend.kt): every part's handlers, registered on one server.
package works.temper.backend

object Handlers {
    fun register(backend: Backend) {
        StartHandlers.register(backend)
        LoginHandlers.register(backend)
        ExploreHandlers.register(backend)
        FilterHandlers.register(backend)
        PlanningHandlers.register(backend)
        ProfileHandlers.register(backend)
        ApplicationHandlers.register(backend)
        ShiftDetailHandlers.register(backend)
        IdentityHandlers.register(backend)
        NoShowHandlers.register(backend)
        CheckoutHandlers.register(backend)
        VatHandlers.register(backend)
        SubstitutionHandlers.register(backend)
        FlexpoolHandlers.register(backend)
        PushHandlers.register(backend)
        InboxHandlers.register(backend)
    }
}
