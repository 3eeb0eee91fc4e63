/*
 * Routes many small callbacks through one Function1 class: each instance pairs a receiver object
 * with an integer kind, and invoke casts its single argument and the receiver to the types that
 * kind expects, then does that callback's work. Kind 0 and the fallback branch configure a Ktor
 * GET request. Several kinds build view models from a fragment's factory and lazily resolved
 * shared objects, and the rest forward UI or library events into view models, views or state
 * holders. Apart from the two constructor fields nothing is stored between calls. A kind paired
 * with the wrong receiver or argument type fails at its first cast.
 */
package callbacks

import app.http.ErrorLogger
import app.http.HttpMethodFactory

import components.DataComponent
import components.SubstitutionRepository

import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast

import applicants.ApplicantsRepository

import coil.disk.DiskLruCache

import com.salesforce.marketingcloud.sfmcsdk.InitializationStatus
import com.caltatro.works.filters.data.FilterApiImpl
import com.caltatro.works.profile.data.ProfileApiImpl

import app.comments.CommentItemUiModel

import compat.ColorResolver

import disputeevents.BackPressedEvent

import documents.ListFragment

import graphics.LayerScope
import graphics.LayerScopeImpl

import howitworks.HowItWorksAction
import howitworks.HowItWorksEvent

import app.shift.ui2.BaseErrorState
import intro.ErrorStateDone
import intro.ErrorStateFailure
import intro.ErrorStateLoading

import io.intercom.android.sdk.blocks.messengercard.CardWebView
import io.intercom.android.sdk.identity.AppConfig
import io.intercom.android.sdk.m5.data.IntercomEvent
import io.intercom.android.sdk.overlay.OverlayPresenter
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.takeFrom

import java.io.IOException
import java.time.LocalDate

import app.shift.ui.ShiftActionKey

import app.ui.lambdas2.SwitchLambda

import layout.ShiftLayoutHolder

import links.UrlBuilder

import logging.AppLogger

import app.substitution.ui.SubstituteApplicantsFragmentArgs

import negotiation.NegotiationState

import payments.PaymentApi

import phoneauth.PhoneAuthFragment

import phonestate.PhoneNumberState

import profilesteps.StepEvent

import providers.DispatcherProvider

import snackbar.ErrorInfo

import state.MutableBooleanState

import app.checkout.TaggedWrapper

import tokens.TokenStore

import vatverification.VatIdIsNotVerifiedAction
import vatverification.VatIdIsNotVerifiedEvent

import shift.StickyButtonHolder

import webviewargs.WebViewArgs

import works.temper.designsystem.compose.snackbar.TemperSnackbarState
import works.temper.designsystem.xml.button.LoadingButton
import works.temper.designsystem.xml.error.ErrorType
import works.temper.designsystem.xml.textinput.TemperTextInputLayout
import works.temper.filters.domain.SavedFiltersRepository
import works.temper.filters.ui.FilterViewModel
import works.temper.filters.ui.overview.FilterOverviewFragment
import works.temper.filters.ui.overview.FilterOverviewViewModel
import works.temper.filters.ui.savedSearch.SavedFiltersFragment
import works.temper.filters.ui.savedSearch.SavedFiltersViewModel
import works.temper.flexpool.Constants.FlexpoolAction
import works.temper.flexpool.list.ui.FlexpoolsFragment
import works.temper.freeflex.core.RegionSettingsProvider
import works.temper.freeflex.core.domain.certificates.CertificateType
import works.temper.freeflex.core.domain.AppliedFiltersCountUseCase
import works.temper.freeflex.core.domain.MarketingCloudInitializer
import works.temper.freeflex.core.domain.preferences.UserPreferencesRepository
import works.temper.jobapplication.ui.intro.ShiftTypeIntroFragment
import works.temper.jobapplication.ui.negotiation.NegotiationFragment
import works.temper.jobapplication.ui.negotiation.NegotiationViewModel
import works.temper.noshow.ui.review.NoShowDisputeReviewFragment
import works.temper.profile.ui.certificates.addOrEditCertificate.AddOrEditCertificateDirections.Result
import works.temper.profile.ui.certificates.addOrEditCertificate.AddOrEditCertificateFragment
import works.temper.profile.ui.certificates.addOrEditCertificate.AddOrEditCertificateViewModel
import works.temper.profile.ui.certificates.certificatesOverview.CertificatesOverviewFragment
import works.temper.profile.ui.certificates.certificatesOverview.CertificatesOverviewViewModel
import works.temper.profile.ui.completeProfile.CompleteProfileDirections
import works.temper.profile.ui.completeProfile.CompleteProfileFragment
import works.temper.shared.logger.ErrorArea
import works.temper.shiftdetail.ui.substitution.SubstitutionSharedViewModel
import works.temper.shiftdetail.ui.substitution.selectSubstitute.SelectSubstituteFragment
import works.temper.shiftdetail.ui.substitution.selectSubstitute.SelectSubstituteViewModel
import works.temper.shiftdetail.ui.substitution.substituteApplicants.SubstituteApplicantsFragment
import works.temper.shiftdetail.ui.substitution.substituteApplicants.SubstituteApplicantsViewModel
import works.temper.temperAndroid.ServerEnvironment
import works.temper.userscreens.ui.homeAddress.search.SearchAddressViewModel
import works.temper.userscreens.ui.phonenumber.PhoneNumberInputFragment
import works.temper.vat.howItWorks.HowItWorksFragment
import works.temper.vat.vatIsIsNotVerified.VatIdIsNotVerifiedFragment
import works.temper.vat.vatIsIsNotVerified.VatIdIsNotVerifiedViewModel
import works.temper.webview.WebViewFragment
import works.temper.webview.WebViewScreenViewModel

// Shared callback body: kind selects which callback runs against target.
class CallbackDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * The result type depends on kind: Unit for side-effect callbacks, a new view model for the
     * factory kinds, a Long for kind 6 and a copied state object for kinds 18 and 19. Kinds 9 and
     * 10 return whatever the called static method returns, so callers must know which kind they
     * built before using the result.
     */
    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> {
            val builder = p as HttpRequestBuilder
            builder.method = HttpMethodFactory.create("GET")
            val url = builder.url
            // The path is joined to the base URL by plain string concatenation, with no slash
            // inserted. takeFrom then replaces the builder's URL parts with those parsed from the
            // joined string.
            url.takeFrom((target as FilterApiImpl).ktorfit.getBaseUrl() + "api/v3/settings/language-filters")
            Unit
        }
        // Creates the filter overview view model on demand. The shared FilterViewModel is read
        // from the fragment's lazy holder at this moment, so the first call forces its
        // initialization. The other six dependencies come from the factory's numbered fields and
        // are reordered into the constructor's parameter order.
        1 -> {
            val fragment = target as FilterOverviewFragment
            val factory = fragment.viewModelFactory
            val filterViewModel = fragment.filterViewModelLazy.value as FilterViewModel
            val dataComponent = factory.third as DataComponent
            val taggedWrapper = factory.fourth as TaggedWrapper
            val preferencesRepository = factory.first as UserPreferencesRepository
            val appliedFiltersCount = factory.second as AppliedFiltersCountUseCase
            val regionSettings = factory.fifth as RegionSettingsProvider
            val urlBuilder = factory.sixth as UrlBuilder
            FilterOverviewViewModel(
                filterViewModel,
                preferencesRepository,
                appliedFiltersCount,
                dataComponent,
                taggedWrapper,
                regionSettings,
                urlBuilder,
            )
        }
        // Sends the BackPressedEvent object into the root view model's events; the fragment does
        // nothing else here and the argument is ignored.
        2 -> {
            val model = (target as NoShowDisputeReviewFragment).getRootViewModel()
            val event = BackPressedEvent
            model.events.send(event)
            Unit
        }
        // Builds the select-substitute view model from the substitution shared view model,
        // resolved lazily here, and the repository held by the fragment's factory.
        3 -> {
            val fragment = target as SelectSubstituteFragment
            val factory = fragment.viewModelFactory
            val sharedViewModel = fragment.sharedViewModelLazy.value as SubstitutionSharedViewModel
            val substitutionRepository = factory.substitutionRepository as SubstitutionRepository
            SelectSubstituteViewModel(sharedViewModel, substitutionRepository)
        }
        // Passes the incoming string straight to the state holder's setValue; the argument must be
        // a non-null String or the cast fails.
        4 -> {
            val text = p as String
            (target as MutableBooleanState).setValue(text)
            Unit
        }
        // Builds the substitute applicants view model. Both the shared view model and the
        // navigation args are lazy values, so reading them here initializes them if nothing has
        // yet. The three remaining dependencies come from the factory.
        5 -> {
            val fragment = target as SubstituteApplicantsFragment
            val factory = fragment.viewModelFactory
            val sharedViewModel = fragment.sharedViewModelLazy.value as SubstitutionSharedViewModel
            val args = fragment.argsLazy.value as SubstituteApplicantsFragmentArgs
            val dispatcherProvider = factory.dispatcherProvider as DispatcherProvider
            val substitutionRepository = factory.substitutionRepository as SubstitutionRepository
            val applicantsRepository = factory.applicantsRepository as ApplicantsRepository
            SubstituteApplicantsViewModel(
                sharedViewModel,
                args,
                applicantsRepository,
                dispatcherProvider,
                substitutionRepository,
            )
        }
        // Returns 0L when the query equals the last query or is blank, otherwise 1000L. The
        // comparison is exact, so case or spacing changes count as a new query. For example, with
        // lastQuery "main st", the input "main st" gives 0L, "   " gives 0L and "main str" gives
        // 1000L.
        6 -> {
            val query = p as String
            val lastQuery = (target as SearchAddressViewModel).lastQuery
            (query == lastQuery || query.isBlank()).let { if (it) 0L else 1000L }
        }
        7 -> {
            val status = p as InitializationStatus
            val statusCode = status.getStatus()
            val initializer = target as MarketingCloudInitializer
            // Only status code 1 completes the initializer's initialization. Any other code is
            // logged under the third-party library error area and then thrown, so the caller of
            // this callback sees the failure as well.
            if (statusCode == 1) {
                initializer.initialization.complete()
                Unit
            } else {
                // The same exception instance is both logged and thrown, so the logged trace and
                // the thrown one match.
                val exception = RuntimeException("Marketing Cloud initialization failed")
                ErrorLogger.log(initializer.logger, exception, ErrorArea.THIRD_PARTY_LIBRARY, 2)
                throw exception
            }
        }
        // Builds the saved filters view model. The shared FilterViewModel is resolved from the
        // fragment's lazy holder, and four more dependencies are cast out of the factory's fields
        // in the order the constructor takes them.
        8 -> {
            val fragment = target as SavedFiltersFragment
            val factory = fragment.viewModelFactory
            val filterViewModel = fragment.filterViewModelLazy.value as FilterViewModel
            val savedFiltersRepository = factory.e as SavedFiltersRepository
            val paymentApi = factory.f as PaymentApi
            val dataComponent = factory.g as DataComponent
            val logger = factory.h as AppLogger
            SavedFiltersViewModel(
                filterViewModel,
                savedFiltersRepository,
                paymentApi,
                dataComponent,
                logger,
            )
        }
        // Kinds 9 and 10 only cast the argument and receiver and hand both to a static method on
        // the receiver's class; the value of that call becomes this callback's result.
        9 -> {
            val intercomEvent = p as IntercomEvent
            CardWebView.a(target as CardWebView, intercomEvent)
        }
        10 -> {
            val appConfig = p as AppConfig
            OverlayPresenter.b(target as OverlayPresenter, appConfig)
        }
        // Renders the phone number input state, chosen by runtime type: Loading, Valid and Error
        // are handled, and any other state throws NoWhenBranchMatchedException.
        11 -> {
            val state = p as PhoneNumberState
            val fragment = target as PhoneNumberInputFragment
            if (state is PhoneNumberState.Loading) {
                fragment.setLoading(true)
                Unit
            } else if (state is PhoneNumberState.Valid) {
                // Valid enables the submit button only when the state's isValid flag is true,
                // clears any error on the input and ends loading. binding is force-unwrapped each
                // time it is read, so a state arriving after the binding is cleared throws
                // NullPointerException.
                val binding = fragment.binding!!
                (binding.submitButton as LoadingButton).isEnabled = state.isValid
                val currentBinding = fragment.binding!!
                (currentBinding.phoneNumberInput as TemperTextInputLayout).setErrorEnabled(false)
                fragment.setLoading(false)
                Unit
            } else if (state is PhoneNumberState.Error) {
                // Only GRAPHQL_ERROR shows an inline message on the phone input, and that path
                // requires messageRes to be non-null. Every other error type shows a long toast
                // from a fixed string resource instead.
                if (state.type == ErrorType.GRAPHQL_ERROR) {
                    val binding = fragment.binding!!
                    val messageRes = state.messageRes!!
                    val message = fragment.getString(messageRes)
                    (binding.phoneNumberInput as TemperTextInputLayout).setError(message)
                    Unit
                } else {
                    val duration = Toast.LENGTH_LONG
                    val toast = Toast.makeText(fragment.getContext(), 2132017666, duration)
                    toast.show()
                }
                // Both error paths end loading, so the screen leaves its loading state whichever
                // message was shown.
                fragment.setLoading(false)
                Unit
            } else {
                throw NoWhenBranchMatchedException()
            }
        }
        // Reads the animation's current value at call time and writes it into the layer scope. The
        // scope must be the LayerScopeImpl implementation or the cast fails.
        12 -> {
            val scope = p as LayerScope
            val value = (target as ShiftLayoutHolder).animation.currentValue()
            (scope as LayerScopeImpl).setLayerValue(value)
            Unit
        }
        13 -> {
            val action = p as FlexpoolAction
            // Dispatches on the action's ordinal, so reordering the FlexpoolAction constants
            // changes which branch runs. Ordinals 0 and 1 each post a SUCCESS snackbar built from
            // their own pair of string resources and then refresh; ordinal 2 only refreshes.
            when (action.ordinal) {
                0 -> {
                    val model = (target as FlexpoolsFragment).getViewModel()
                    val provider = model.dispatcherProvider
                    val title = provider.getFormattedString(2132017819)
                    val message = provider.getString(2132017818)
                    val state = works.temper.designsystem.compose.snackbar.TemperSnackbarState.SUCCESS
                    val snackbar = ErrorInfo(title, message, state)
                    val snackbarState = model.snackbarState
                    // The snackbar is set before refresh(false) is called, so the message is
                    // already in state when the reload starts.
                    snackbarState.value = snackbar
                    model.refresh(false)
                }
                1 -> {
                    val model = (target as FlexpoolsFragment).getViewModel()
                    val provider = model.dispatcherProvider
                    val title = provider.getFormattedString(2132017817)
                    val message = provider.getString(2132017816)
                    val state = works.temper.designsystem.compose.snackbar.TemperSnackbarState.SUCCESS
                    val snackbar = ErrorInfo(title, message, state)
                    val snackbarState = model.snackbarState
                    snackbarState.value = snackbar
                    model.refresh(false)
                }
                2 -> {
                    (target as FlexpoolsFragment).getViewModel().refresh(false)
                    Unit
                }
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        // Styles the sticky action button from the label's resources: text, text color and a
        // rounded background are all applied to the TextView held in the binding's second slot.
        14 -> {
            val label = p as ShiftActionKey
            val holder = target as StickyButtonHolder
            val binding = holder.binding
            val resourceContext = holder.resourceContext
            val text = resourceContext.getResources().getString(label.textRes)
            (binding.second as TextView).setText(text)
            val colorBinding = holder.binding
            val color = ColorResolver.resolve(holder.getContext(), label.textColorRes)
            (colorBinding.second as TextView).setTextColor(color)
            val backgroundBinding = holder.binding
            // The background color is stored as a string resource and parsed with
            // Color.parseColor, which throws IllegalArgumentException if the string is not a
            // recognized color format.
            val colorString = resourceContext.getResources().getString(label.backgroundColorRes)
            val displayMetrics = Resources.getSystem().getDisplayMetrics()
            // The corner radius is 4 density-independent units converted with the system display
            // density, so density 2.75 gives 11 pixels. Resources.getSystem() supplies the
            // device-wide metrics rather than the holder's context.
            val radius = 4.0f * displayMetrics.density
            val drawable = GradientDrawable()
            drawable.mutate()
            drawable.setCornerRadius(radius)
            drawable.setColor(Color.parseColor(colorString))
            (backgroundBinding.second as TextView).setBackground(drawable)
            Unit
        }
        // Delegates back navigation to the phone auth view model; the argument is ignored.
        15 -> {
            (target as PhoneAuthFragment).getViewModel().navigateBack()
            Unit
        }
        // An I/O error reported here only marks the cache's journal as having errors; the
        // exception itself is not inspected or rethrown.
        16 -> {
            val exception = p as IOException
            (target as DiskLruCache).hasJournalErrors = true
            Unit
        }
        17 -> {
            val checked = p as Boolean
            // Only a checked state triggers work. The current state is passed with a SwitchLambda
            // to applyIfLoadedAndValidate, and the result is stored back into mutableState.
            // Unchecking leaves the state untouched.
            if (checked) {
                val model = (target as AddOrEditCertificateFragment).getViewModel()
                val stateValue = model.state.source.value as AddOrEditCertificateViewModel.State
                val switchLambda = SwitchLambda(29)
                val state = model.applyIfLoadedAndValidate(stateValue, switchLambda)
                model.mutableState.setValue(state)
                Unit
            } else {
                Unit
            }
        }
        // Produces a copy of the Loaded state carrying the receiver as its certificate type. Every
        // argument to copyWithDefaults is positional, so their order and the final integer must
        // match that helper exactly.
        18 -> {
            val certificate = p as AddOrEditCertificateViewModel.State.Loaded
            AddOrEditCertificateViewModel.State.Loaded.copyWithDefaults(
                certificate,
                null,
                target as CertificateType,
                null,
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                false,
                false,
                false,
                false,
                null,
                false,
                false,
                false,
                false,
                3145719,
            )
        }
        // Uses the same copy pattern as kind 18, but the receiver is a LocalDate passed in the
        // sixth position and a different final integer is used; the incoming state object itself
        // is not modified.
        19 -> {
            val certificate = p as AddOrEditCertificateViewModel.State.Loaded
            AddOrEditCertificateViewModel.State.Loaded.copyWithDefaults(
                certificate,
                null,
                null,
                null,
                null,
                false,
                target as LocalDate,
                null,
                null,
                null,
                null,
                false,
                false,
                false,
                false,
                null,
                false,
                false,
                false,
                false,
                3932031,
            )
        }
        20 -> {
            val url = p as String?
            val fragment = target as ListFragment
            // A null URL is ignored without error; any other string is parsed and opened with a
            // VIEW intent.
            if (url == null) {
                Unit
            } else {
                val context = fragment.getContext()
                val extras = Bundle()
                // Builds the header bundle with the fragment's access token in the form "Bearer "
                // followed by the token. It is attached under the browser headers extra key of the
                // VIEW intent.
                extras.putString("Authorization", "Bearer " + fragment.accessToken)
                val uri = Uri.parse(url)
                val intent = Intent("android.intent.action.VIEW", uri)
                intent.putExtra("com.android.browser.headers", extras)
                intent.addFlags(268435456)
                // startActivity throws ActivityNotFoundException if no installed app handles the
                // URI, and the context is used here without a null check.
                context.startActivity(intent)
                Unit
            }
        }
        // Maps the two actions to view model events. Start sends HowItWorksEvent.Start, Sign sends
        // OpenSignForm with a URL, and any other action throws NoWhenBranchMatchedException.
        21 -> {
            val action = p as HowItWorksAction
            if (action == HowItWorksAction.Start) {
                val model = (target as HowItWorksFragment).getViewModel()
                val event = HowItWorksEvent.Start
                model.events.send(event)
                Unit
            } else if (action == HowItWorksAction.Sign) {
                val model = (target as HowItWorksFragment).getViewModel()
                // The base URL and path are concatenated without a separator, so a base "x/" gives
                // "x/sign-vat-form".
                val url = (model.environment as ServerEnvironment).getBaseUrl() + "sign-vat-form"
                val event = HowItWorksEvent.OpenSignForm(url)
                model.events.send(event)
                Unit
            } else {
                throw NoWhenBranchMatchedException()
            }
        }
        22 -> {
            val result = p as Result
            // Chooses the notification by the result's ordinal: 0 shows CERTIFICATE_ADDED, 1 shows
            // CERTIFICATE_DELETED, and 2 clears it by passing null. Any other ordinal throws.
            when (result.ordinal) {
                0 -> {
                    val value = (target as CertificatesOverviewFragment).getViewModel()
                    value.showNotification(CertificatesOverviewViewModel.NotificationType.CERTIFICATE_ADDED)
                }
                1 -> {
                    val value = (target as CertificatesOverviewFragment).getViewModel()
                    value.showNotification(CertificatesOverviewViewModel.NotificationType.CERTIFICATE_DELETED)
                }
                2 -> {
                    val value = (target as CertificatesOverviewFragment).getViewModel()
                    value.showNotification(null)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        23 -> {
            val state = p as BaseErrorState
            val fragment = target as ShiftTypeIntroFragment
            // Loading is matched by equality with the ErrorStateLoading object, while Failure and
            // Done are matched by type. Both of those stop the button's loading, and Failure first
            // shows a long toast. Any other state throws.
            if (state == ErrorStateLoading) {
                val binding = fragment.binding!!
                (binding.g as LoadingButton).startLoading()
                Unit
            } else if (state is ErrorStateFailure) {
                val requireContext = fragment.requireContext()
                val text = fragment.getString(2132017666)
                val duration = Toast.LENGTH_LONG
                val toast = Toast.makeText(requireContext, text, duration)
                toast.show()
                val binding = fragment.binding!!
                (binding.g as LoadingButton).stopLoading()
                Unit
            } else if (state is ErrorStateDone) {
                val binding = fragment.binding!!
                (binding.g as LoadingButton).stopLoading()
                Unit
            } else {
                throw NoWhenBranchMatchedException()
            }
        }
        24 -> {
            val stepEvent = p as StepEvent
            // Turns the tapped profile step into a navigation event using the step's ordinal.
            // Ordinals 1 to 11 each map to one CompleteProfileDirections value, and larger
            // ordinals throw. For example, ordinal 7 sends ADD_PHOTO and ordinal 2 sends ADD_BSN.
            when (stepEvent.step.ordinal) {
                5 -> {
                    val binding = (target as CompleteProfileFragment).getBinding()
                    binding.navigationEvents.send(CompleteProfileDirections.ADD_WORK_EXPERIENCE)
                }
                6 -> {
                    val binding = (target as CompleteProfileFragment).getBinding()
                    binding.navigationEvents.send(CompleteProfileDirections.ADD_BIO)
                }
                7 -> {
                    val binding = (target as CompleteProfileFragment).getBinding()
                    binding.navigationEvents.send(CompleteProfileDirections.ADD_PHOTO)
                }
                8 -> {
                    val binding = (target as CompleteProfileFragment).getBinding()
                    binding.navigationEvents.send(CompleteProfileDirections.ADD_LANGUAGE_EXPERIENCE)
                }
                // Ordinal 0 returns Unit without sending a navigation event.
                0 -> Unit
                1 -> {
                    val binding = (target as CompleteProfileFragment).getBinding()
                    binding.navigationEvents.send(CompleteProfileDirections.ID_VERIFICATION)
                }
                2 -> {
                    val binding = (target as CompleteProfileFragment).getBinding()
                    binding.navigationEvents.send(CompleteProfileDirections.ADD_BSN)
                }
                3 -> {
                    val binding = (target as CompleteProfileFragment).getBinding()
                    binding.navigationEvents.send(CompleteProfileDirections.ADD_SIRET_NUMBER)
                }
                4 -> {
                    val binding = (target as CompleteProfileFragment).getBinding()
                    binding.navigationEvents.send(CompleteProfileDirections.LIFE_AS_A_FREEFLEXER)
                }
                9 -> {
                    val binding = (target as CompleteProfileFragment).getBinding()
                    binding.navigationEvents.send(CompleteProfileDirections.ADD_CERTIFICATES)
                }
                10 -> {
                    val binding = (target as CompleteProfileFragment).getBinding()
                    binding.navigationEvents.send(CompleteProfileDirections.ADD_OR_REQUEST_VAT_ID)
                }
                11 -> {
                    val binding = (target as CompleteProfileFragment).getBinding()
                    binding.navigationEvents.send(CompleteProfileDirections.ADD_VALID_VAT_ID)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        25 -> {
            val text = p as String
            val uiState = ((target as NegotiationFragment).viewModelLazy.value as NegotiationViewModel).uiState
            val value = uiState.value
            // The safe cast means any uiState value that is not a NegotiationState is left
            // unchanged and the typed text is dropped.
            val state = value as? NegotiationState
            if (state == null) {
                Unit
            } else {
                val comment = state.comment
                // Without an existing comment model there is nothing to copy the text into, so the
                // comment stays null. uiState is still reassigned below with a new copy.
                val updatedComment = if (comment == null) {
                    null
                } else {
                    CommentItemUiModel.copyWithDefaults(comment, text, null, 2)
                }
                // The state is replaced by a copied object, and the previous NegotiationState
                // instance is not modified.
                uiState.value = NegotiationState.copyWithDefaults(state, null, updatedComment, 3)
                Unit
            }
        }
        // Forwards Verify or Retry as the matching event to the view model resolved from the
        // fragment's lazy holder; any other action throws NoWhenBranchMatchedException.
        26 -> {
            val action = p as VatIdIsNotVerifiedAction
            if (action == VatIdIsNotVerifiedAction.Verify) {
                val value = (target as VatIdIsNotVerifiedFragment).viewModelLazy.value as VatIdIsNotVerifiedViewModel
                val event = VatIdIsNotVerifiedEvent.Verify
                value.events.send(event)
            } else if (action == VatIdIsNotVerifiedAction.Retry) {
                val value = (target as VatIdIsNotVerifiedFragment).viewModelLazy.value as VatIdIsNotVerifiedViewModel
                val event = VatIdIsNotVerifiedEvent.Retry
                value.events.send(event)
            } else {
                throw NoWhenBranchMatchedException()
            }
            Unit
        }
        // Builds the web view screen view model from the lazily read WebViewArgs params and the
        // preferences repository. The token store comes from the service provider's singleton
        // component, and tokenStoreProvider.get() is called while the model is constructed.
        27 -> {
            val fragment = target as WebViewFragment
            val factory = fragment.viewModelFactory
            val args = fragment.argsLazy.value as WebViewArgs
            val params = args.params
            val serviceProvider = factory.serviceProvider
            val preferences = serviceProvider.singletonComponent.preferencesRepository()
            val tokenStore = serviceProvider.singletonComponent.tokenStoreProvider.get() as TokenStore
            WebViewScreenViewModel(
                preferences,
                tokenStore,
                params,
            )
        }
        else -> {
            // Fallback for every kind not listed above, including negative values. It configures a
            // GET to the profile-alerts path on the profile API's base URL, joined the same way as
            // in kind 0.
            val builder = p as HttpRequestBuilder
            builder.method = HttpMethodFactory.create("GET")
            val url = builder.url
            url.takeFrom((target as ProfileApiImpl).ktorfit.getBaseUrl() + "api/v4/worker/profile-alerts")
            Unit
        }
    }
}
