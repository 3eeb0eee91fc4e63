/*
 * Supplies the home pager's pages, one fragment per entry of tabs, with each page's item id taken
 * from its tab's enum ordinal. The page for a position is built when the pager asks for it. Only
 * the inbox page gets its fields set here, from the application object that the host fragment's
 * context reaches.
 */
package analytics

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.viewpager2.adapter.FragmentStateAdapter
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import app.inbox.model.PushModuleReadyHandler
import app.logging.TemperAppLogger
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import repository.InboxRepository
import works.temper.explore.ui.ExploreFragment
import works.temper.freeflex.core.domain.salesforce.SalesforceInboxOwner
import works.temper.inbox.data.SalesForceInboxRepository
import works.temper.inbox.ui.InboxFragment
import works.temper.inbox.ui.InboxViewModel
import works.temper.profile.ui.profile.ProfileFragment
import works.temper.quatavan.core.viewmodel.ViewModelFactory
import works.temper.quatavan.planning.ui.overview.PlanningOverviewFragment
import works.temper.temperAndroid.TemperApplication
import works.temper.temperAndroid.ui.home.homeContainer.entities.TabKey
import works.temper.webview.navigator.WebViewNavigator

/** The home pager's pages: one fragment per tab, in the tab bar's order. */
class AnalyticsProvider(private val fragment: Fragment, val tabs: List<TabKey>) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = tabs.size

    /**
     * The id is the tab's ordinal, not its position. For example, with tabs [EXPLORE, INBOX],
     * position 1 has id INBOX.ordinal.
     */
    override fun getItemId(position: Int): Long = tabs[position].ordinal.toLong()

    /**
     * This must agree with getItemId: FragmentStateAdapter uses it to decide which kept page
     * fragments still belong to a tab when ids are not positions.
     */
    override fun containsItem(itemId: Long): Boolean = tabs.any { it.ordinal.toLong() == itemId }

    override fun createFragment(position: Int): Fragment = when (tabs[position]) {
        TabKey.EXPLORE -> ExploreFragment()
        TabKey.DASHBOARD -> PlanningOverviewFragment()
        TabKey.PROFILE -> ProfileFragment()
        // The inbox fields are set before the fragment is returned, so they are set before the
        // pager adds it.
        TabKey.INBOX -> InboxFragment().also { injectInbox(it, app()) }
    }

    /**
     * requireContext throws if the host fragment is not attached, and the cast fails for any other
     * application class.
     */
    private fun app() = fragment.requireContext().applicationContext as TemperApplication

    /** The inbox tab's fields: its messages come from the marketing cloud once its push module is ready. */
    private fun injectInbox(page: InboxFragment, app: TemperApplication) {
        // One repository per inbox page is shared by the owner and the view model factory, so both
        // use the same instance.
        val repository = SalesForceInboxRepository(Dispatchers.IO, TemperAppLogger(app.coreComponent.provideLogger()))
        val owner = object : SalesforceInboxOwner {
            override val inbox: InboxRepository = repository
        }
        // The handler wrapping owner is passed on only inside requestSdk's callback.
        SFMCSdk.requestSdk { it.mp(PushModuleReadyHandler(owner)) }
        // The factory knows only InboxViewModel; any other view model class is not in its map.
        page.viewModelFactory = ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
            InboxViewModel::class.java to Provider { InboxViewModel(repository) },
        ))
        // The !! throws if app.get returns null for the navigator.
        page.webNavigator = app.get(WebViewNavigator::class.java)!!
    }
}
