/*
 * Configures the marketing cloud SDK under Robolectric. It passes the push module to
 * PushModuleReadyHandler, whose owner wraps the repository, and to a second lambda that keeps the
 * module. It then checks that the repository's message flow and a direct fetch both return what
 * the SDK's inbox message manager holds.
 */
package works.temper.inbox

import org.robolectric.RuntimeEnvironment
import app.inbox.model.PushModuleReadyHandler
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import logging.AppLogger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.InboxRepository
import works.temper.freeflex.core.domain.salesforce.SalesforceInboxOwner
import works.temper.inbox.data.SalesForceInboxRepository
import works.temper.quatavan.core.logging.ErrorArea
import works.temper.quatavan.core.logging.UserScenario

/** The inbox starts once the marketing cloud's push module is ready, and reads its messages from it. */
@RunWith(RobolectricTestRunner::class)
class SalesForceInboxRepositoryTest {

    private val logger = object : AppLogger {
        override fun logError(throwable: Throwable, userScenario: UserScenario?, errorArea: ErrorArea?) = Unit
        override fun logError(message: String) = Unit
    }

    @Test
    fun pushModuleReadyStartsTheInboxOnTheSdk() = runBlocking {
        // Unconfined keeps the repository's coroutines on this thread.
        val repository = SalesForceInboxRepository(Dispatchers.Unconfined, logger)
        val owner = object : SalesforceInboxOwner {
            override val inbox: InboxRepository = repository
        }
        val context = RuntimeEnvironment.getApplication()
        SFMCSdk.configure(context, SFMCSdkModuleConfig.Builder().setPushModuleConfig(MarketingCloudConfig.builder().build(context)).build())
        var sdk: MarketingCloudSdk? = null
        // Both callbacks must have run by the next line, or sdk!! throws.
        SFMCSdk.requestSdk { it.mp(PushModuleReadyHandler(owner)); it.mp { module -> sdk = module as MarketingCloudSdk } }

        // first() suspends until the flow emits, so by now the handler has given the repository
        // its inbox.
        assertEquals(sdk!!.inboxMessageManager.messages, repository.messageFlow.first())
        val fetched = repository.fetchMessageFromSdk()
        // isSuccess is checked before getOrThrow, so a failure shows as a failed assertion rather
        // than as the thrown error.
        assertTrue(fetched.isSuccess)
        assertEquals(sdk!!.inboxMessageManager.messages, fetched.getOrThrow())
    }
}
