/*
 * Bridges push readiness to the inbox: once the push module reports ready, the owner's inbox
 * repository is initialised with that module.
 */
package app.inbox.model

import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener
import works.temper.freeflex.core.domain.salesforce.SalesforceInboxOwner
import works.temper.inbox.data.SalesForceInboxRepository

class PushModuleReadyHandler(val owner: SalesforceInboxOwner): PushModuleReadyListener {
    /**
     * Requires owner.inbox to be a SalesForceInboxRepository and module a MarketingCloudSdk; any
     * other type throws ClassCastException.
     */
    override fun ready(module: PushModuleInterface) {
        (owner.inbox as SalesForceInboxRepository).init(module as MarketingCloudSdk)
    }
}
