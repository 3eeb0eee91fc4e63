/*
 * Shows the profile tab as a Groupie list in a RecyclerView and turns view model events into
 * navigation. The dependencies are field-injected in onAttach. onViewCreated observes state,
 * switching between the error view and the list and rebuilding the list's groups. It also observes
 * events, which open flexpools, the support chat, a web page or the complete-profile flow, or
 * restart the activity after logout. The binding exists only between onCreateView and
 * onDestroyView.
 */
package works.temper.profile.ui.profile

import android.content.Intent
import android.content.SharedPreferences
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import io.intercom.android.sdk.Intercom
import javax.inject.Inject
import works.temper.profile.di.inject
import kotlinx.coroutines.launch
import works.temper.profile.CompleteProfileNavigator
import works.temper.profile.databinding.FragmentProfileBinding
import works.temper.profile.ui.profile.items.ProfileCompleteItem
import works.temper.profile.ui.profile.items.ProfileGroupItem
import works.temper.profile.ui.profile.items.ProfileHeaderItem
import works.temper.profile.ui.profile.items.ProfileHeaderLoadingItem
import works.temper.profile.ui.profile.items.ProfileLogOutItem
import works.temper.profile.ui.profile.items.ProfileSelectedCountryItem
import works.temper.quatavan.core.data.ScreenType
import works.temper.webview.navigator.WebViewNavigator
import works.temper.profile.ui.openOverScreen
import works.temper.zenlenia.list.ui.FlexpoolsFragment

/**
 * The profile tab: header, completion, option groups (flexpools open their list, the others their web page), country and log
 * out. The complete-profile banner opens the checklist.
 */
class ProfileFragment : Fragment() {

    /**
     * Used by the viewModels delegate, so it must be set before viewModel is first read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /** Takes its fields from the profile component unless they were handed in already. */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Anyone who sets viewModelFactory before attach must also set the other three injected
        // fields, because inject() is then skipped for all of them.
        if (!::viewModelFactory.isInitialized) inject()
    }

    @Inject
    lateinit var completeProfileNavigator: CompleteProfileNavigator

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var webViewNavigator: WebViewNavigator

    internal val viewModel: ProfileViewModel by viewModels { viewModelFactory }

    /**
     * Null outside the view's lifetime; onViewCreated returns early if it is missing.
     */
    private var binding: FragmentProfileBinding? = null

    /**
     * A fragment field, so the adapter outlives view recreation and each update diffs against the
     * groups it already holds.
     */
    private val adapter = GroupieAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentProfileBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return
        binding.rvProfileOptions.layoutManager = LinearLayoutManager(requireContext())
        binding.rvProfileOptions.adapter = adapter
        binding.profileErrorView.setRetryAction { viewModel.load() }
        // Observed with the view's lifecycle owner, so the observer goes away with the view. Error
        // shows only the error view. Loading shows a single placeholder header. Loaded rebuilds
        // the full list.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding.profileErrorView.visibility = if (state is ProfileViewModel.State.Error) View.VISIBLE else View.GONE
            binding.rvProfileOptions.visibility = if (state is ProfileViewModel.State.Error) View.GONE else View.VISIBLE
            adapter.update(
                when (state) {
                    ProfileViewModel.State.Loading -> listOf(ProfileHeaderLoadingItem())
                    ProfileViewModel.State.Error -> emptyList()
                    is ProfileViewModel.State.Loaded -> items(state.data)
                }
            )
        }
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                // Flexpools have their own screen; the other options open their web pages.
                is ProfileViewModel.Event.OpenOption -> if (event.option.type == ProfileOptionType.FLEX_POOL) {
                    openOverScreen(FlexpoolsFragment())
                } else if (event.option.type == ProfileOptionType.ASK_QUESTIONS) {
                    // Questions go to the support chat, as the checklist's question button does.
                    Intercom.client().present()
                } else viewLifecycleOwner.lifecycleScope.launch {
                    // ScreenType must have a constant with the same name as the option type, or
                    // valueOf throws. Running in the view's lifecycle scope means this is
                    // cancelled if the view is destroyed first.
                    webViewNavigator.openWebViewScreenType(requireContext(), ScreenType.valueOf(event.option.type.name))
                }
                ProfileViewModel.Event.OpenCompleteProfile ->
                    completeProfileNavigator.openCompleteProfile(requireActivity() as AppCompatActivity)
                ProfileViewModel.Event.LoggedOut -> requireActivity().let { activity ->
                    // The host starts again and, with no session, opens at the start.
                    activity.startActivity(Intent(activity, activity.javaClass).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                    // Finishing the old instance as well means it does not stay on screen while
                    // the new task starts.
                    activity.finish()
                }
            }
        }
    }

    /**
     * The order is header, completion card (only when progress is non-null), one group per option
     * group, the selected country, then log out.
     */
    private fun items(data: ProfileDataUIModel): List<Group> = buildList {
        add(ProfileHeaderItem(data.profileUserData))
        data.profileCompletionProgress?.let { add(ProfileCompleteItem(it) { viewModel.onCompleteProfileClicked() }) }
        data.profileOptionGroups.forEach { add(ProfileGroupItem(it) { option -> viewModel.onOptionClicked(option) }) }
        add(ProfileSelectedCountryItem(data.selectedCountry))
        add(ProfileLogOutItem { viewModel.logOut() })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy so it isn't held between onDestroyView and a new
        // onCreateView.
        binding = null
    }
}
