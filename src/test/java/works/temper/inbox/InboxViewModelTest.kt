/*
 * Follows the inbox view model's state through the marketing cloud SDK's start-up. The state is
 * loading until the SDK is configured and PushModuleReadyHandler, whose owner holds the view
 * model's repository, is handed to it. An empty inbox then gives NoMessagesState, and a refresh
 * leaves it there. Main looper idles between the steps let the posted work run.
 */
package works.temper.inbox

import android.os.Looper
import app.inbox.model.PushModuleReadyHandler
import app.ui.state.MainLoadingState
import app.ui.state.NoMessagesState
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig
import kotlinx.coroutines.Dispatchers
import logging.AppLogger
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import repository.InboxRepository
import works.temper.freeflex.core.domain.salesforce.SalesforceInboxOwner
import works.temper.inbox.data.SalesForceInboxRepository
import works.temper.inbox.ui.InboxViewModel
import works.temper.quatavan.core.logging.ErrorArea
import works.temper.quatavan.core.logging.UserScenario

/** The inbox tab shows what the marketing cloud's inbox holds once its push module is ready. */
@RunWith(RobolectricTestRunner::class)
class InboxViewModelTest {

    /**
     * Discards every error, so the test needs no logging setup.
     */
    private val logger = object : AppLogger {
        override fun logError(throwable: Throwable, userScenario: UserScenario?, errorArea: ErrorArea?) = Unit
        override fun logError(message: String) = Unit
    }

    @Test
    fun anEmptyInboxShowsNoMessagesAfterLoadingAndAfterARefresh() {
        // Unconfined runs the repository's coroutines on the calling thread, keeping the steps in
        // order.
        val repository = SalesForceInboxRepository(Dispatchers.Unconfined, logger)
        val viewModel = InboxViewModel(repository)
        shadowOf(Looper.getMainLooper()).idle()
        // With the SDK not yet configured, the state stays at loading.
        assertEquals(MainLoadingState.INSTANCE, viewModel.uiState.value)

        val context = RuntimeEnvironment.getApplication()
        SFMCSdk.configure(context, SFMCSdkModuleConfig.Builder().setPushModuleConfig(MarketingCloudConfig.builder().build(context)).build())
        val owner = object : SalesforceInboxOwner {
            override val inbox: InboxRepository = repository
        }
        // The handler is built with an owner whose inbox is the very repository the view model
        // watches.
        SFMCSdk.requestSdk { it.mp(PushModuleReadyHandler(owner)) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(NoMessagesState(false), viewModel.uiState.value)

        viewModel.refresh()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(NoMessagesState(false), viewModel.uiState.value)
    }
}
