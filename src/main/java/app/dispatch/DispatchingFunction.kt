/*
 * Packs many unrelated callbacks into one Function1 whose invoke switches on caseIndex. The target
 * and argument fields hold the values captured for that case, and p1 is the value supplied at call
 * time. Nine of the twenty branches fill a LazyListScope with rows for language, filter, address,
 * carousel and flexpool lists. The others submit a job application, set a work experience date,
 * unlock a Mutex, configure a Ktor GET request, gate a LiveData delivery, build a view model,
 * forward arguments to another function, cancel a Handler runnable, or turn remote config values
 * into feature flags. All three fields are fixed at construction, so one instance runs the same
 * branch on every call, and fields of the wrong type fail at that branch's first cast.
 */
package app.dispatch

import addresssearch.SearchAddressState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.lifecycle.Observer
import api.ApiClientHolder
import app.locale.BannerContent
import app.ui.content.CallbackForwarder
import app.ui.content.ScreenContentLambda
import carousel.CarouselUiModel
import clientname.ClientFilterHolder
import app.ui.compose3.ComposeSwitchLambda
import app.tasks.RemoteConfigParams
import app.tasks.RemoteConfigValue
import app.tasks.TaskRunnable
import coroutine.CoroutineHolder
import app.di3.DependencyHolder
import dispatchers.DispatcherProvider
import filtercategories.FilterCategoriesUiState
import flags.FeatureFlagUpdate
import flexpooldetails.ZenleniaDetailsEmpty
import flexpooldetails.ZenleniaDetailsError
import flexpooldetails.ZenleniaDetailsLoaded
import flexpooldetails.ZenleniaDetailsSelected
import flexpooldetails.ZenleniaDetailsState
import app.ui2.ZenleniaDetailsComposables
import app.ui2.ListItemLambda
import app.ui2.TextItemLambda
import flexpools.FlexpoolsEmptyState
import flexpools.FlexpoolsErrorState
import flexpools.FlexpoolsListState
import flexpools.FlexpoolsLoadedState
import flexpools.FlexpoolsLoadingState
import app.ui.list.ItemCountSlot
import app.ui.list.LambdaCache
import handler.HandlerHolder
import inbox.InboxMessage
import io.intercom.android.sdk.models.OverlayState
import io.intercom.android.sdk.overlay.OverlayPresenter
import io.intercom.android.sdk.store.Store
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.encodeURLPath
import io.ktor.http.takeFrom
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.sync.Mutex
import app.ui.lambdas2.SwitchLambda
import languagelevel.LanguageSelection
import app.ui.screens.LanguageListHolder
import livedata.ObserverOwner
import results.SearchResults
import app.profile.screens.FirebaseLogger
import app.textfield.MapConverter
import org.json.JSONException
import profile2.FreeflexerProfileInfoUiModel
import remoteconfig.RemoteConfigSnapshot
import repository.FlexpoolRepository
import repository.ProfileRepository
import repository.ShiftRepository
import services.ServiceLocator
import tasks.RunnableTask
import works.temper.filters.ui.categories.composables.FilterCategoriesDefault
import works.temper.filters.ui.categories.composables.FilterCategoriesItemContent
import works.temper.filters.ui.categories.composables.FilterCategoriesItemWrapper
import works.temper.filters.ui.categories.composables.FilterCategoriesKeyLambda
import works.temper.filters.ui.clientName.composable.ClientFilterDefault
import works.temper.filters.ui.clientName.composable.ClientFilterItemContent
import works.temper.filters.ui.clientName.composable.ClientFilterItemWrapper
import works.temper.filters.ui.location.composables.FilterLocationDefault
import works.temper.filters.ui.location.composables.FilterLocationItemContent
import works.temper.filters.ui.location.composables.FilterLocationItemWrapper
import works.temper.flexpool.details.ui.composables.FlexpoolJobItem
import works.temper.flexpool.details.ui.composables.FlexpoolJobItemContent
import works.temper.flexpool.details.ui.composables.FlexpoolJobKeyProvider
import works.temper.flexpool.details.ui.composables.FlexpoolJobsDefault
import works.temper.flexpool.details.ui.composables.addJobsSection
import works.temper.flexpool.list.ui.composables.FlexpoolsInvitedBlock
import works.temper.flexpool.list.ui.composables.FlexpoolsInvitedDefault
import works.temper.flexpool.list.ui.composables.FlexpoolsInvitedItem
import works.temper.flexpool.list.ui.composables.FlexpoolsInvitedKeyFactory
import works.temper.flexpool.list.ui.composables.FlexpoolsJoinedBlock
import works.temper.flexpool.list.ui.composables.FlexpoolsJoinedDefault
import works.temper.flexpool.list.ui.composables.FlexpoolsJoinedItem
import works.temper.flexpool.list.ui.composables.FlexpoolsJoinedKeyFactory
import works.temper.quatavan.core.featureflags.datasources.firebase.FirebaseFeatureFlagSource
import works.temper.quatavan.planning.ui.shifts.composables.ElteRenDefault
import works.temper.quatavan.planning.ui.shifts.composables.ElteRenIndexedItemLambda
import works.temper.quatavan.planning.ui.shifts.composables.ElteRenItemContentLambda
import works.temper.jobapplication.ui.requirement.JobRequirementsFragment
import works.temper.profile.common.DatePickerUtil
import works.temper.profile.data.model.WorkExperience
import works.temper.profile.ui.languages.selectLanguage.SelectLanguageDefault
import works.temper.profile.ui.languages.selectLanguage.SelectLanguageItemContent
import works.temper.profile.ui.languages.selectLanguage.SelectLanguageItemWrapper
import works.temper.profile.ui.languages.selectLanguageLevel.SelectLanguageLevelDefault
import works.temper.profile.ui.languages.selectLanguageLevel.SelectLanguageLevelItemContent
import works.temper.profile.ui.languages.selectLanguageLevel.SelectLanguageLevelItemWrapper
import works.temper.profile.ui.workExperience.detail.ExperienceDetailFragment
import works.temper.shiftdetail.ui.substitution.freeflexerProfile.FreeflexerProfileViewModel
import works.temper.userscreens.ui.homeAddress.search.SearchAddressContentType
import works.temper.userscreens.ui.homeAddress.search.SearchAddressDefault
import works.temper.userscreens.ui.homeAddress.search.SearchAddressItemContent
import works.temper.userscreens.ui.homeAddress.search.SearchAddressTransform

/**
 * The branch is picked once, through caseIndex, when the instance is created. target and argument
 * carry whatever that branch needs, so the same class can be handed wherever a (Any?) -> Any? is
 * expected, such as list content blocks, observers and request builders.
 */
class DispatchingFunction(
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
    @JvmField val caseIndex: Int
) : Function1<Any?, Any?> {
    /**
     * Runs the branch selected by caseIndex. p1 is the call-time value, and several branches
     * ignore it because everything they need was captured in target and argument.
     */
    override fun invoke(p1: Any?): Any? {
        val value = p1
        // Branches are keyed by plain integers. Any caseIndex not listed, including negative
        // values, lands in the else branch and builds the language list.
        when (caseIndex) {
            0 -> {
                // p1 is unused in this branch. The request comes from the captured
                // ApplicationReady and is handed to the fragment unchanged.
                val fragment = target as JobRequirementsFragment
                val request = (argument as ApplicationReady).request
                fragment.submitApplication(request)
            }
            1 -> {
                // p1 is the LazyListScope of the list being composed, target supplies the language
                // levels, and argument is the one-argument callback passed into each row's
                // content.
                val scope = value as LazyListScope
                val holder = target as LanguageSelection
                val items = holder.languages
                // With key = null, rows are keyed by position, so a level that moves within
                // holder.languages is treated as a new row and loses any state remembered for it.
                scope.items(
                    count = items.size,
                    key = null,
                    contentType = SelectLanguageLevelItemWrapper(SelectLanguageLevelDefault, items),
                    itemContent = composableLambdaInstance(
                        -632812321,
                        true,
                        SelectLanguageLevelItemContent(items, argument as (Any?) -> Any?)
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
            }
            2 -> {
                // p1 is the date picked as epoch milliseconds, and argument says which end of the
                // work experience it sets.
                val fragment = target as ExperienceDetailFragment
                val workExperienceViewModel = fragment.viewModel()
                val milliSeconds = value as Long
                val type = argument as DatePickerUtil.DatePickerType
                val epoch = Instant.ofEpochMilli(milliSeconds)
                // The instant is converted at UTC rather than the device zone, so 0 milliseconds
                // becomes 1970-01-01T00:00 whatever zone the phone is in.
                val instantAtUTC = LocalDateTime.ofInstant(epoch, ZoneOffset.UTC)
                // Builds a modified copy instead of mutating the current value. The when covers
                // both picker types, so a copy is always returned.
                fun getWorkExperience(): WorkExperience {
                    return when (type) {
                        DatePickerUtil.DatePickerType.FROM -> {
                            workExperienceViewModel.workExperience.copy(
                                from = instantAtUTC
                            )
                        }
                        // Picking an until date also clears isCurrent, so an ongoing job stops
                        // being ongoing. Picking a from date leaves isCurrent as it was.
                        DatePickerUtil.DatePickerType.UNTIL -> {
                            workExperienceViewModel.workExperience.copy(
                                until = instantAtUTC,
                                isCurrent = false
                            )
                        }
                    }
                }
                // The field must be replaced before buildState runs, because the state is built
                // from it. Swapping these two steps would render the previous date.
                workExperienceViewModel.workExperience = getWorkExperience()
                workExperienceViewModel.render(workExperienceViewModel.buildState())
            }
            3 -> {
                // p1 is ignored here. The owner must be the same object that was passed to lock,
                // because kotlinx Mutex.unlock throws IllegalStateException when the mutex is not
                // locked or is held by a different owner.
                val holder = argument as CoroutineHolder
                val owner = holder.owner
                val self = target as Mutex
                self.unlock(owner)
            }
            4 -> {
                // Configures a request to read payment stats for one client. p1 is the builder
                // being set up, and argument is the client id.
                val builder = value as HttpRequestBuilder
                val context = argument as String
                builder.method = HttpMethod.Get
                val provider = target as ApiClientHolder
                val baseUrl = provider.apiClient.getBaseUrl()
                // The id is percent-encoded for use in a path, so an id such as a b becomes a%20b
                // in the final URL.
                val clientId = context.encodeURLPath()
                // The base URL is concatenated with no separator handling, and the fixed path
                // supplies its own leading slash.
                val url = baseUrl + "/api/v4/clients/" + clientId + "/payment-stats"
                // takeFrom parses the whole string into the builder's URL, replacing whatever
                // protocol, host and path the builder held before.
                builder.url.takeFrom(url)
            }
            5 -> {
                // Wraps an observer so a value emitted by the LiveData (p1) reaches it only while
                // the owner's pending flag is set.
                val pending = target as ObserverOwner
                val observer = argument as Observer<Any?>
                val any = value
                // Delivers the value only once per pending flag
                if ((pending.pending as AtomicBoolean).compareAndSet(true, false)) {
                    // compareAndSet clears the flag in the same atomic step. If two emissions
                    // race, only one is delivered, and later values are dropped until pending is
                    // set to true again.
                    observer.onChanged(any)
                }
            }
            6 -> {
                val scope = value as LazyListScope
                // Category rows differ from the other list branches in two ways: each row gets a
                // key derived from its model, and the row callback in argument takes two
                // arguments.
                val filterCategories = target as FilterCategoriesUiState
                val modelList = filterCategories.categories
                // FilterCategoriesKeyLambda pairs this key function with the list, and Compose
                // calls it with each row index. The resulting keys must be unique within the list,
                // or LazyColumn throws.
                val keyFunction = DispatchingKeyFunction(28)
                scope.items(
                    count = modelList.size,
                    key = FilterCategoriesKeyLambda(keyFunction, modelList),
                    contentType = FilterCategoriesItemWrapper(FilterCategoriesDefault, modelList),
                    itemContent = composableLambdaInstance(
                        -1043393750,
                        true,
                        FilterCategoriesItemContent(modelList, argument as (Any?, Any?) -> Any?)
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
            }
            7 -> {
                val scope = value as LazyListScope
                // Carousel models are laid out as position-keyed rows, and each row receives the
                // captured one-argument callback.
                val modelList = target as CarouselUiModel
                val itemList = modelList.models
                // The suppression only silences the inaccessible-type diagnostic raised by the row
                // helper types used in this call.
                @Suppress("INACCESSIBLE_TYPE")
                scope.items(
                    count = itemList.size,
                    key = null,
                    contentType = ElteRenIndexedItemLambda(ElteRenDefault, itemList),
                    itemContent = composableLambdaInstance(
                        -632812321,
                        true,
                        ElteRenItemContentLambda(itemList, argument as (Any?) -> Any?)
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
            }
            8 -> {
                val scope = value as LazyListScope
                // Client names become one position-keyed row each. The list size is read once here
                // and passed as count, so the row content indexes into this same list.
                val filter = target as ClientFilterHolder
                val itemList = filter.clients
                scope.items(
                    count = itemList.size,
                    key = null,
                    contentType = ClientFilterItemWrapper(ClientFilterDefault, itemList),
                    itemContent = composableLambdaInstance(
                        -1043393750,
                        true,
                        ClientFilterItemContent(itemList, argument as (Any?) -> Any?)
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
            }
            9 -> {
                val scope = value as LazyListScope
                // Location search results are laid out the same way as client names: no keys, a
                // shared content type wrapper, and the captured callback per row.
                val location = target as SearchResults
                val itemList = location.results
                scope.items(
                    count = itemList.size,
                    key = null,
                    contentType = FilterLocationItemWrapper(FilterLocationDefault, itemList),
                    itemContent = composableLambdaInstance(
                        -632812321,
                        true,
                        FilterLocationItemContent(itemList, argument as (Any?) -> Any?)
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
            }
            10 -> {
                // p1 is the dependency holder, target is the profile info to show, and argument is
                // the user id the view model is created for.
                val holder = value as DependencyHolder
                val profileInfo = target as FreeflexerProfileInfoUiModel
                val userId = argument as String

                val vmFactory = holder.dependencyProvider
                vmFactory.component.serviceClient
                // The repositories come from ServiceLocator, while the dispatcher provider comes
                // from the component. Both lookups return untyped values, hence the explicit
                // casts.
                val profileRepository = ServiceLocator.get(ProfileRepository::class.java) as ProfileRepository
                val component = vmFactory.component
                component.serviceClient
                val shiftRepository = ServiceLocator.get(ShiftRepository::class.java) as ShiftRepository
                val zenleniaRepository = ServiceLocator.get(FlexpoolRepository::class.java) as FlexpoolRepository
                val dispatcherProvider = component.dispatcherProvider.get() as DispatcherProvider

                // This branch returns the new view model instead of Unit, so the caller receives
                // the created instance as the result of invoke.
                return FreeflexerProfileViewModel(
                    profileInfo,
                    userId,
                    profileRepository,
                    shiftRepository,
                    zenleniaRepository,
                    dispatcherProvider,
                )
            }
            11 -> {
                // Forwards a text change for one map entry. target receives the entry's key first
                // and the new text second, and its return value is discarded.
                val text = value as String
                val key = (argument as Map.Entry<*, *>).key
                (target as (Any?, Any?) -> Any?)(key, text)
            }
            12 -> {
                val scope = value as LazyListScope
                // Address suggestions get keys derived through SearchAddressTransform, so Compose
                // can keep each row's state when the list of places is reordered.
                val searchAddress = target as SearchAddressState
                val itemList = searchAddress.places
                val keyFunction = SwitchLambda(5)
                scope.items(
                    count = itemList.size,
                    key = SearchAddressTransform(keyFunction, itemList),
                    contentType = SearchAddressContentType(SearchAddressDefault, itemList),
                    itemContent = composableLambdaInstance(
                        -632812321,
                        true,
                        SearchAddressItemContent(itemList, argument as (Any?) -> Any?)
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
            }
            13 -> {
                val state = value as OverlayState
                // Passes presenter, store and the new overlay state to the presenter's static
                // helper, in that order, and returns the helper's result instead of Unit.
                return OverlayPresenter.c(target as OverlayPresenter, argument as Store, state)
            }
            14 -> {
                val supportedUiState = value as LazyListScope
                // Lays out the detail screen for one ZenleniaDetailsState. Each of the four
                // handled states starts with the same addJobsSection header, built from the title,
                // image and subtitle of the model it carries. A state matching none of the four
                // branches adds no rows.
                val zenleniaDetailsState = target as ZenleniaDetailsState
                when (zenleniaDetailsState) {
                    is ZenleniaDetailsLoaded -> {
                        // The Loaded state shows its invitation: header, then the details header,
                        // then exactly one of the acceptable or not-acceptable rows, then the
                        // description only when it is present.
                        val zenlenia = zenleniaDetailsState.invitation
                        supportedUiState.addJobsSection(zenlenia.title, zenlenia.imageUrl, zenlenia.subtitle)
                        supportedUiState.item(
                            key = null,
                            content = ZenleniaDetailsComposables.detailsHeaderItem
                        )
                        if (!zenlenia.isInviteAcceptable) {
                            supportedUiState.item(
                                key = null,
                                content = ZenleniaDetailsComposables.inviteNotAcceptableItem
                            )
                        } else {
                            supportedUiState.item(
                                key = null,
                                content = ZenleniaDetailsComposables.inviteAcceptableItem
                            )
                        }
                        val description = zenlenia.description
                        // The null check is done on a local val, so the smart cast also holds for
                        // the description captured in the row lambda below.
                        if (description != null) {
                            supportedUiState.item(
                                key = null,
                                content = composableLambdaInstance(
                                    994541541,
                                    true,
                                    TextItemLambda(description, 0)
                                ) as @Composable LazyItemScope.() -> Unit
                            )
                        }
                    }
                    is ZenleniaDetailsSelected -> {
                        // The Selected state shows its membership. Rows appear in this order:
                        // switch row, jobs header, optional description, add-jobs row, then one
                        // row per job.
                        val zenlenia = zenleniaDetailsState.membership
                        supportedUiState.addJobsSection(zenlenia.title, zenlenia.imageUrl, zenlenia.subtitle)
                        supportedUiState.item(
                            key = null,
                            content = composableLambdaInstance(
                                -333557578,
                                true,
                                ComposeSwitchLambda(zenleniaDetailsState, 6)
                            ) as @Composable LazyItemScope.() -> Unit
                        )
                        supportedUiState.item(
                            key = null,
                            content = ZenleniaDetailsComposables.jobsHeaderItem
                        )
                        val description2 = zenleniaDetailsState.membership.description
                        if (description2 != null) {
                            supportedUiState.item(
                                key = null,
                                content = composableLambdaInstance(
                                    994541541,
                                    true,
                                    TextItemLambda(description2, 0)
                                ) as @Composable LazyItemScope.() -> Unit
                            )
                        }
                        // The captured callback is wrapped once and shared by every job row, so
                        // all rows report through the same forwarder.
                        val forwarder = CallbackForwarder(argument as (Any?) -> Any?, 11)
                        supportedUiState.item(
                            key = null,
                            content = ZenleniaDetailsComposables.addJobsItem
                        )
                        // Job rows take keys built from each job through FlexpoolJobKeyProvider,
                        // so duplicate keys among the jobs would make LazyColumn throw. The fixed
                        // rows above pass null and are keyed by position.
                        val keyFunction = SwitchLambda(15)
                        val itemList = zenleniaDetailsState.jobs
                        supportedUiState.items(
                            count = itemList.size,
                            key = FlexpoolJobKeyProvider(keyFunction, itemList),
                            contentType = FlexpoolJobItem(FlexpoolJobsDefault, itemList),
                            itemContent = composableLambdaInstance(
                                -632812321,
                                true,
                                FlexpoolJobItemContent(itemList, forwarder)
                            ) as @Composable LazyItemScope.(Int) -> Unit
                        )
                    }
                    is ZenleniaDetailsEmpty -> {
                        // The Empty state keeps the header from its zenlenia model and adds a
                        // single empty row after it.
                        val zenlenia = zenleniaDetailsState.zenlenia
                        supportedUiState.addJobsSection(zenlenia.title, zenlenia.imageUrl, zenlenia.subtitle)
                        supportedUiState.item(
                            key = null,
                            content = ZenleniaDetailsComposables.emptyItem
                        )
                    }
                    is ZenleniaDetailsError -> {
                        // The Error state keeps the same header, then adds the error row and a
                        // second row built from the state and the captured callback.
                        val zenlenia = zenleniaDetailsState.zenlenia
                        supportedUiState.addJobsSection(zenlenia.title, zenlenia.imageUrl, zenlenia.subtitle)
                        supportedUiState.item(
                            key = null,
                            content = ZenleniaDetailsComposables.errorItem
                        )
                        supportedUiState.item(
                            key = null,
                            content = composableLambdaInstance(
                                1368697569,
                                true,
                                ListItemLambda(zenleniaDetailsState, argument as (Any?) -> Any?, 0)
                            ) as @Composable LazyItemScope.() -> Unit
                        )
                    }
                }
            }
            15 -> {
                // The arguments are swapped on the way through: p1 is the Boolean and argument is
                // the message, but target is called with the message first.
                val intercomInfo = value as Boolean
                val event = argument as InboxMessage
                (target as (InboxMessage, Boolean) -> Unit).invoke(event, intercomInfo)
            }
            16 -> {
                val scope = value as LazyListScope
                // p1 supplies the scope, target the list state, and argument the callback used by
                // the banner, the list rows and the error row.
                val flexpools = target as FlexpoolsListState

                // A local helper that writes the whole flexpool list into the enclosing scope. The
                // explanation row, with its fixed string key, is always emitted first, whatever
                // the state.
                fun addFlexpoolsDetails(state: FlexpoolsListState, event: (Any?) -> Any?) {

                    scope.item(
                        key = "zenleniaExplanation",
                        content = LambdaCache.explanationItem
                    )

                    // The empty and loading states are matched by equality as single objects, and
                    // the loaded and error states are matched by type.
                    when (state) {
                        FlexpoolsEmptyState -> {
                            scope.item(
                                key = null,
                                content = composableLambdaInstance(
                                    1165481966,
                                    true,
                                    ComposeSwitchLambda(Modifier, 10)
                                ) as @Composable LazyItemScope.() -> Unit
                            )
                        }

                        is FlexpoolsLoadedState -> {
                            // The banner appears above both sections only when the loaded state
                            // asks for it. It receives the raw callback, while the list rows below
                            // share one CallbackForwarder.
                            if (state.showBanner) {
                                scope.item(
                                    key = null,
                                    content = composableLambdaInstance(
                                        1336708018,
                                        true,
                                        BannerContent(event, 1)
                                    ) as @Composable LazyItemScope.() -> Unit
                                )
                            }
                            val forwarder = CallbackForwarder(event, 12)
                            // Each section is emitted only when its list is non-empty. For
                            // example, with 2 invited and 0 joined pools the list holds the
                            // explanation row, the optional banner, the invited header and 2
                            // invited rows, and no joined header.
                            val invitedFlexpools = state.invitedFlexpools
                            val joinedFlexpools = state.joinedFlexpools

                            // Invited Flexpools
                            if (invitedFlexpools.isNotEmpty()) {
                                // The fixed header keys sit in the same key space as the
                                // per-zenlenia keys below and must stay distinct from them.
                                scope.item(
                                    key = "invitedFlexpoolsHeader",
                                    content = composableLambdaInstance(
                                        852419883,
                                        true,
                                        ItemCountSlot(invitedFlexpools, 0)
                                    ) as @Composable LazyItemScope.() -> Unit
                                )
                                // Invited rows get keys from this key function, paired with the
                                // invited list inside FlexpoolsInvitedKeyFactory.
                                val keyFunction = SwitchLambda(22)
                                scope.items(
                                    count = invitedFlexpools.size,
                                    key = FlexpoolsInvitedKeyFactory(keyFunction, invitedFlexpools),
                                    contentType = FlexpoolsInvitedBlock(FlexpoolsInvitedDefault, invitedFlexpools),
                                    itemContent = composableLambdaInstance(
                                        -632812321,
                                        true,
                                        FlexpoolsInvitedItem(invitedFlexpools, forwarder)
                                    ) as @Composable LazyItemScope.(Int) -> Unit
                                )
                            }

                            // Joined Flexpools
                            if (joinedFlexpools.isNotEmpty()) {
                                // The joined header has its own fixed key and its own
                                // ItemCountSlot variant, so both headers can be present in the
                                // list at once.
                                scope.item(
                                    key = "joinedFlexpoolsHeader",
                                    content = composableLambdaInstance(
                                        -313829470,
                                        true,
                                        ItemCountSlot(joinedFlexpools, 1)
                                    ) as @Composable LazyItemScope.() -> Unit
                                )
                                // Joined rows use a separate key function from the invited rows,
                                // and both sections share the forwarder created above.
                                val keyFunction = SwitchLambda(23)
                                scope.items(
                                    count = joinedFlexpools.size,
                                    key = FlexpoolsJoinedKeyFactory(keyFunction, joinedFlexpools),
                                    contentType = FlexpoolsJoinedBlock(FlexpoolsJoinedDefault, joinedFlexpools),
                                    itemContent = composableLambdaInstance(
                                        -632812321,
                                        true,
                                        FlexpoolsJoinedItem(joinedFlexpools, forwarder)
                                    ) as @Composable LazyItemScope.(Int) -> Unit
                                )
                            }
                        }
                        FlexpoolsLoadingState -> {
                            scope.item(
                                key = null,
                                content = LambdaCache.loadingItem
                            )
                        }

                        is FlexpoolsErrorState -> {
                            // The error row receives both the failed state and the raw callback.
                            scope.item(
                                key = null,
                                content = composableLambdaInstance(
                                    -1596176593,
                                    true,
                                    ScreenContentLambda(state, event, 13)
                                ) as @Composable LazyItemScope.() -> Unit
                            )
                        }
                    }
                }
                // The helper runs once per invocation and adds every row for the current state in
                // a single pass.
                addFlexpoolsDetails(flexpools, argument as (Any?) -> Any?)
            }
            17 -> {
                val holder = target as HandlerHolder
                // p1 is ignored. Handler.removeCallbacks drops any queued posts of this runnable
                // and does nothing when none are queued.
                holder.handler.removeCallbacks(argument as RunnableTask)
            }
            18 -> {
                // Publishes feature flags from a remote config snapshot. Every key found in the
                // active or default values is resolved once, converted to a Boolean, and sent to
                // the sink in a single update.
                val featureFlagSource = target as FirebaseFeatureFlagSource
                val configSnapshot = argument as RemoteConfigSnapshot
                val sink = featureFlagSource.sink
                val configParams = configSnapshot.params
                // The HashSet merges the two key lists, so a key present in both is resolved only
                // once. For example, active keys a and b with default keys b and c give a, b and
                // c, and b takes its active value.
                val keys = HashSet<String>()
                keys.addAll(RemoteConfigParams.keysOf(configParams.activeValues))
                keys.addAll(RemoteConfigParams.keysOf(configParams.defaultValues))
                val computedParams = HashMap<String, RemoteConfigValue>()
                // Active values take precedence over defaults; a missing key resolves to an empty static value
                for (flag in keys) {
                    // current() is read again for every key, not once before the loop.
                    val currentActive = configParams.activeValues.current()
                    val active: String? = if (currentActive != null) {
                        // A key missing from the active JSON makes getString throw JSONException,
                        // which is handled the same way as having no active values at all.
                        try {
                            currentActive.json.getString(flag)
                        } catch (e: JSONException) {
                            null
                        }
                    } else {
                        null
                    }
                    val remoteValue: RemoteConfigValue
                    if (active != null) {
                        val newActive = configParams.activeValues.current()
                        if (newActive != null) {
                            // Listeners are notified only for keys resolved from active values,
                            // one task per listener per key, so 3 listeners and 4 active keys
                            // queue 12 tasks on the executor. The lock keeps the listener list
                            // from changing while it is walked.
                            val listeners = configParams.listeners
                            synchronized(listeners) {
                                for (listener in configParams.listeners) {
                                    configParams.executor.execute(TaskRunnable(listener, flag, newActive, 0))
                                }
                            }
                        }
                        remoteValue = RemoteConfigValue(active, 2)
                    } else {
                        // The default values are consulted only when the active lookup produced
                        // nothing for this key.
                        val currentDefault = configParams.defaultValues.current()
                        val def: String? = if (currentDefault != null) {
                            try {
                                currentDefault.json.getString(flag)
                            } catch (e: JSONException) {
                                null
                            }
                        } else {
                            null
                        }
                        if (def != null) {
                            remoteValue = RemoteConfigValue(def, 1)
                        } else {
                            // This logs once for each key that neither source resolves during this
                            // pass.
                            FirebaseLogger.log("FirebaseRemoteConfig", "No value of type 'FirebaseRemoteConfigValue' exists for parameter key '$flag'.")
                            remoteValue = RemoteConfigValue("", 0)
                        }
                    }
                    computedParams[flag] = remoteValue
                }
                // A value whose asBoolean throws IllegalArgumentException becomes null instead of
                // aborting the update, so one malformed flag does not block the others.
                val map = computedParams.mapValues {
                    try {
                        it.value.asBoolean()
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                }
                // The nullable map passes through MapConverter before it reaches the sink, as one
                // FeatureFlagUpdate covering all keys.
                sink.update(FeatureFlagUpdate(MapConverter.convert(map)))
            }
            else -> {
                val scope = value as LazyListScope
                // This fallback lays out the language list as position-keyed rows, each given the
                // captured one-argument callback.
                val holder = target as LanguageListHolder
                val items = holder.languages
                scope.items(
                    count = items.size,
                    key = null,
                    contentType = SelectLanguageItemWrapper(SelectLanguageDefault, items),
                    itemContent = composableLambdaInstance(
                        -632812321,
                        true,
                        SelectLanguageItemContent(items, argument as (Any?) -> Any?)
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
            }
        }
        // Every branch except 10 and 13 ends here. Those two return their own result earlier.
        return Unit
    }
}
