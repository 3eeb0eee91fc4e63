/*
 * Bundles many unrelated zero-argument actions into one class. caseIndex selects a branch, and
 * target is cast to whatever that branch expects, so a mismatched pair throws ClassCastException.
 * Some branches perform a side effect and return Unit: sending events, selecting a tab,
 * dismissing, navigating, closing a scope or disposing. Others build and return a value, such as a
 * parent fragment, a listener, a serial descriptor, a URL or a UI model. Indexes 0 through 28 are
 * explicit, and every other value, including negative ones, falls into the FilterLocationFragment
 * branch.
 */
package app.dispatch

import builders.PolymorphicBuilder
import checkoutevents.ShiftCheckoutEvent
import app.textfield.CalendarDateUtils
import app.textfield.DescriptorFactory
import common.PreferencesFiles
import descriptors.BackPressedHandlerHolder
import descriptors.ContextDescriptor
import descriptors.ObjectKind
import descriptors.OpenKind
import di.DependencyScope
import errors.ErrorHelpers
import experience.ExperienceDetailCallback
import formatting.AmountFormatter
import instances.InstanceRegistry
import listeners.ExperienceAdapterListener
import logging.AnalyticsLogger
import app.http.NavControllers
import navigation.LegacyWebViewDirection
import navigation.NavActions
import elteren.ShiftBriefOverviewUiModel
import elteren.ShiftBriefOverviewViewModel
import pageevents.ShiftPageEvent
import scope.registry.ScopeRegistry
import serialhelpers.PaginatorFactory
import serialhelpers.StringSerializerHolder
import serializers.PolymorphicHolder
import viewutils.ShiftDateUtils
import works.temper.jobapplication.ui.requirement.JobRequirementViewModel
import works.temper.jobapplication.ui.requirement.JobRequirementsFragment
import works.temper.jobapplication.ui.siret.SiretNumberInputFragment
import works.temper.jobapplication.ui.siret.SiretNumberValidationFragment
import works.temper.noshow.ui.dispute.NoShowDisputeFragment
import works.temper.noshow.ui.dispute.NoShowDisputeViewModel
import works.temper.noshow.ui.report.NoShowReportFragment
import works.temper.noshow.ui.report.NoShowReportViewModel
import works.temper.profile.ui.workExperience.detail.ExperienceDetailFragment
import works.temper.shiftdetail.ui.checkout.ShiftCheckoutFragment
import works.temper.shiftdetail.ui.checkout.paymentProcessInfo.CheckoutPaymentsFAQFragment
import works.temper.temperAndroid.ServerEnvironment
import works.temper.temperAndroid.ui.home.homeContainer.HomeFragment
import works.temper.temperAndroid.ui.home.homeContainer.entities.TabKey
import works.temper.temperAndroid.ui.shiftPage.ShiftDetailsLegacyFragment
import works.temper.temperAndroid.ui.shiftPage.ShiftPageAction
import works.temper.temperAndroid.ui.webcontainer.WebContainerHolder
import works.temper.quatavan.core.analytics.AnalyticsTracker
import works.temper.quatavan.core.data.payfine.NoShowFineRepository
import works.temper.quatavan.core.preferences.PreferencesHolder
import works.temper.quatavan.planning.ui.applications.ApplicationsOverviewFragment
import works.temper.quatavan.planning.ui.applications.ApplicationsOverviewViewModel
import works.temper.quatavan.planning.ui.shifts.ShiftsOverviewFragment
import works.temper.jobpage.ui.JobPageFragment
import works.temper.jobpage.ui.clientPaymentsFAQ.ClientPaymentsFAQFragment
import works.temper.jobpage.ui.skillsEndorsementsFAQ.SkillsEndorsementsFAQBottomSheetDialog
import work.temper.navigation.params.WebViewLegacyParams
import works.temper.filters.ui.categories.FilterCategoryFragment
import works.temper.filters.ui.location.FilterLocationFragment
import java.text.NumberFormat
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable
import kotlin.reflect.KType
import kotlinx.serialization.descriptors.SerialDescriptor

class SwitchAction(
    val target: Any?,
    val caseIndex: Int
) : Function0<Any?> {
    /**
     * The result type is Any? because the branches return different things. A caller must know
     * which case it built in order to use the result.
     */
    override operator fun invoke(): Any? {
        return when (caseIndex) {
            // This is the same select-all toggle as the link item's. Here, though, the error is
            // cleared through JobRequirementViewModel.clearError and the event goes through the
            // view model's analytics tracker.
            0 -> (target as JobRequirementsFragment).viewModel.let { jobModel ->
                val requirementsMet = jobModel.areRequirementsMet()
                jobModel.requirementItems.forEach { item ->
                    (item as? SelectionItem)?.setSelected(!requirementsMet)
                }
                JobRequirementViewModel.clearError(jobModel)
                val analytics = jobModel.analytics
                val selectAll = !requirementsMet
                (analytics.tracker as AnalyticsTracker).trackEvent("ff_shift_requirements_select_all_click", mapOf(Pair("select_all", selectAll)))
                Unit
            }
            // Cases 1, 2 and 26 return the parent fragment. requireParentFragment throws
            // IllegalStateException if the fragment is not nested in another.
            1 -> (target as SiretNumberInputFragment).requireParentFragment()
            2 -> (target as SiretNumberValidationFragment).requireParentFragment()
            // Only builds a listener around the fragment and an ExperienceDetailCallback with
            // index 1; nothing is invoked yet.
            3 -> (target as ExperienceDetailFragment).let {
                ExperienceAdapterListener(it, ExperienceDetailCallback(it, 1))
            }
            // Swaps in EmptyDisposable and disposes the old value in one atomic step, so two
            // callers cannot both get the same Disposable. A null old value is skipped, and a
            // repeat call disposes EmptyDisposable, which does nothing.
            4 -> {
                (target as AtomicReference<Disposable?>).getAndSet(EmptyDisposable.INSTANCE)?.dispose()
                Unit
            }
            // Closes a scope. Each registered callback is told of the close before the scope is
            // changed at all.
            5 -> (target as DependencyScope).let { scope ->
                val logger = scope.koin.logger as AnalyticsLogger
                val id = scope.id
                logger.debug("|- (-) Scope - id:'$id'")
                val callbacks = scope.callbacks
                val callbackIterator = callbacks.iterator()
                while (callbackIterator.hasNext()) {
                    callbackIterator.next().onScopeClose(scope)
                }
                // After the callbacks are cleared, a later close notifies none of them. source is
                // nulled and closed is set before the scope leaves the registry.
                callbacks.clear()
                scope.source = null
                scope.closed = true
                val scopeRegistry = scope.koin.scopeRegistry as ScopeRegistry
                val instanceRegistry = scopeRegistry.koin.instanceRegistry as InstanceRegistry
                val definitions = (instanceRegistry.instances as ConcurrentHashMap<*, *>).values
                val dropped = ArrayList<Any?>()
                for (definition in definitions) {
                }
                val droppedIterator = dropped.iterator()
                if (droppedIterator.hasNext()) {
                    throw ErrorHelpers.unexpected(droppedIterator)
                }
                // Removal by id comes last, so until this point a lookup by id still finds the
                // scope, already marked closed.
                scopeRegistry.scopes.remove(id)
                Unit
            }
            // Cases 6 and 18 post a fixed event object to their view model's events channel.
            6 -> {
                (target as JobPageFragment).viewModel.events.send(ShiftPageEvent)
                Unit
            }
            7 -> (target as ClientPaymentsFAQFragment).dismiss()
            8 -> {
                (target as HomeFragment).viewModel.selectTab(TabKey.DASHBOARD)
                Unit
            }
            9 -> (target as SkillsEndorsementsFAQBottomSheetDialog).dismiss()
            10 -> {
                val fragment = target as ShiftDetailsLegacyFragment
                // Navigates only when the current shift state has a contract URL; without one it
                // does nothing and returns Unit. The job id is read from the same state with !!,
                // so a URL without a job id throws NullPointerException.
                fragment.viewModel.shiftState.value?.jobApplication?.links?.contractUrl?.let { url ->
                    val navController = NavControllers.findNavController(fragment)
                    val type = WebViewLegacyParams.ScreenType.SHIFT_DETAILS
                    val config = WebViewLegacyParams.ToolbarConfig(27)
                    val id = fragment.viewModel.shiftState.value?.shiftData?.job?.data?.id
                    val params = WebViewLegacyParams(url, type, config, id!!)
                    NavActions.navigate(navController, LegacyWebViewDirection(params), null, 0, false, null, 30)
                }
                Unit
            }
            // Runs another SwitchAction, or a ShiftPageAction in case 12. The inner result is
            // dropped and Unit is returned.
            11 -> {
                (target as SwitchAction).invoke()
                Unit
            }
            12 -> {
                (target as ShiftPageAction).invoke()
                Unit
            }
            // Opens the preferences file with this fixed name on the holder's context and returns
            // whatever PreferencesFiles.open yields.
            13 -> PreferencesFiles.open((target as PreferencesHolder).context, "works.temper.temper_android.file.key")
            // Returns the names in the holder's directory; a null listing becomes an empty array
            // via orEmpty.
            14 -> (target as WebContainerHolder).dir.list().orEmpty()
            // No separator is added, so a base URL that ends in '/' gives exactly one slash before
            // dashboard.
            15 -> "${((target as NoShowFineRepository).serverEnvironment as ServerEnvironment).getBaseUrl()}dashboard/deposit/"
            // Builds a descriptor named kotlinx.serialization.Polymorphic with OpenKind and no
            // type parameters. Its contents come from PolymorphicBuilder index 12 over the holder,
            // and it is wrapped in a ContextDescriptor bound to the holder's baseClass.
            16 -> (target as PolymorphicHolder).let { polymorphicHolder ->
                ContextDescriptor(DescriptorFactory.build("kotlinx.serialization.Polymorphic", OpenKind, emptyArray<SerialDescriptor>(), PolymorphicBuilder(polymorphicHolder, 12)), polymorphicHolder.baseClass)
            }
            // Only the first KType in the list is used; an empty list throws
            // IndexOutOfBoundsException.
            17 -> ((target as ArrayList<*>)[0] as KType).f()
            18 -> {
                (target as ShiftCheckoutFragment).viewModel.events.send(ShiftCheckoutEvent)
                Unit
            }
            // Loads the next page: with currentPage 2 it loads page 3, and with no pageInfo yet it
            // loads page 1.
            19 -> (target as ApplicationsOverviewFragment).viewModel.let { viewModel ->
                ApplicationsOverviewViewModel.loadApplications(viewModel, viewModel.pageInfo?.let { it.currentPage + 1 } ?: 1, false, 5)
                Unit
            }
            20 -> (target as BackPressedHandlerHolder).let { backPressedHandlerHolder ->
                PaginatorFactory.create(backPressedHandlerHolder, backPressedHandlerHolder.typeParameters)
            }
            // Climbs two levels, so the dispute fragment must sit inside a fragment that itself
            // has a parent. Case 27 does the same for the report screen.
            21 -> (target as NoShowDisputeFragment).requireParentFragment().requireParentFragment()
            22 -> (target as NoShowDisputeViewModel).let { noShowDisputeViewModel ->
                val shiftBriefOverview = noShowDisputeViewModel.shiftBriefOverview
                // This resource string, not the amount, is what formatRange receives along with
                // the start and end times.
                val receiveAmount = noShowDisputeViewModel.resourceProvider.getString(2132019551)
                // The currency formatter follows Locale.getDefault(), so the same amount can
                // render differently on each device. The currency itself is passed to
                // AmountFormatter separately.
                val receiveAmountValue = AmountFormatter.format(shiftBriefOverview.currency, NumberFormat.getCurrencyInstance(Locale.getDefault()), shiftBriefOverview.amount, "format(...)")
                val date = CalendarDateUtils.formatRange(receiveAmount, shiftBriefOverview.startTime, shiftBriefOverview.endTime)
                val components = shiftBriefOverview.components
                val flags = shiftBriefOverview.flags
                val images = shiftBriefOverview.images
                val jobTitle = shiftBriefOverview.jobTitle
                val agencyName = shiftBriefOverview.agencyName
                val payRate = shiftBriefOverview.payRate
                val shiftBrief = ShiftBriefOverviewUiModel(images, jobTitle, components, flags, agencyName, payRate, receiveAmountValue, date)
                ShiftBriefOverviewViewModel(shiftBrief)
            }
            23 -> (target as CheckoutPaymentsFAQFragment).dismiss()
            24 -> {
                // Builds the descriptor named kotlin.Unit as an ObjectKind with no type
                // parameters; PolymorphicBuilder index 17 over the holder supplies its contents.
                val builder = PolymorphicBuilder(target as StringSerializerHolder, 17)
                DescriptorFactory.build("kotlin.Unit", ObjectKind, emptyArray<SerialDescriptor>(), builder)
            }
            // Case 25 and the default branch each pair a filter fragment with a PolymorphicBuilder
            // over that same fragment, using index 20 or 29, inside an ExperienceAdapterListener.
            25 -> ExperienceAdapterListener((target as FilterCategoryFragment), PolymorphicBuilder((target as FilterCategoryFragment), 20))
            26 -> (target as ShiftsOverviewFragment).requireParentFragment()
            27 -> (target as NoShowReportFragment).requireParentFragment().requireParentFragment()
            28 -> (target as NoShowReportViewModel).let {
                // Unlike case 22, the mapping to a UI model is left to ShiftDateUtils.toUiModel,
                // using the view model's resource provider.
                val overview = ShiftDateUtils.toUiModel(it.shiftBriefOverview, it.resourceProvider)
                ShiftBriefOverviewViewModel(overview)
            }
            else -> ExperienceAdapterListener((target as FilterLocationFragment), PolymorphicBuilder((target as FilterLocationFragment), 29))
        }
    }
}
