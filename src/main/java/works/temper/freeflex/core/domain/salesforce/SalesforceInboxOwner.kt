package works.temper.freeflex.core.domain.salesforce

import repository.InboxRepository

/** Holds the inbox that the push module fills once it is ready (PushModuleReadyHandler). */
interface SalesforceInboxOwner {
    val inbox: InboxRepository
}
