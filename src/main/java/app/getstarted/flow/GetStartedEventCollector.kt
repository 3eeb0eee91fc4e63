/*
 * Applies what the get-started screen's flows emit to its fragment. State updates drive the submit
 * button, the keyboard, the country display and the email field, errors become long toasts, and
 * events navigate, finish the activity, open the terms web view or launch a URL. The kind is fixed
 * when the collector is built and decides how every emitted value is cast, so a value of the wrong
 * type for that kind throws ClassCastException. Each branch reaches the fragment's binding,
 * context or activity directly, so values must be collected while the binding is non-null and the
 * fragment is attached.
 */
package app.getstarted.flow

import android.widget.Toast
import app.http.NavControllers
import app.http.UrlLauncher
import app.navigation.HomeDestination
import app.navigation.LogInDestination
import app.navigation.navigateBack
import app.navigation.navigateTo
import app.textfield.KeyboardUtils
import app.textfield.TextInputHelper
import kotlinx.coroutines.flow.FlowCollector
import work.temper.navigation.params.HomeParams
import work.temper.navigation.params.LogInParams
import works.temper.designsystem.xml.error.ErrorType
import works.temper.quatavan.core.SupportedCountry
import works.temper.quatavan.core.data.ScreenType
import works.temper.quatavan.core.di.NavigatorProvider
import works.temper.userscreens.R
import works.temper.userscreens.ui.getStarted.GetStartedFragment
import works.temper.userscreens.ui.getStarted.GetStartedState
import works.temper.webview.navigator.WebViewNavigator

/**
 * Collects one of the get-started screen's flows; [kind] selects which:
 * 0 = screen state, 1 = errors, anything else = navigation events.
 */
class GetStartedEventCollector(
    private val fragment: GetStartedFragment,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val state = value as GetStartedState
                // This throws NullPointerException if a state is emitted while the fragment's
                // binding is null.
                val binding = fragment.binding!!

                if (state.isLoading)
                    binding.btnSubmitEmail.startLoading()
                else
                    binding.btnSubmitEmail.stopLoading()

                // The keyboard is hidden on every loading emission, not only when loading starts.
                if (state.isLoading)
                    KeyboardUtils.hideKeyboard(fragment)

                // A null selectedCountry leaves the flag, country label and terms text as the last
                // non-null state set them.
                state.selectedCountry?.let {
                    when (it) {
                        SupportedCountry.NETHERLANDS -> {
                            binding.imgCountryFlag.setImageResource(R.drawable.netherlands_flag_rectangle)
                            binding.txtSelectedCountry.setText(R.string.country_netherlands)
                            // The disclaimer is the shared prefix format filled with the
                            // country-specific suffix string. The UK and France branches below
                            // follow the same pattern.
                            binding.emailTermsAndConditions.text = fragment.getString(
                                R.string.disclaimer_digibeter_terms_prefix,
                                fragment.getString(R.string.disclaimer_netherlands_suffix)
                            )
                        }

                        SupportedCountry.UK -> {
                            binding.imgCountryFlag.setImageResource(R.drawable.uk_flag_rectangle)
                            binding.txtSelectedCountry.setText(R.string.country_uk)
                            binding.emailTermsAndConditions.text = fragment.getString(
                                R.string.disclaimer_digibeter_terms_prefix,
                                fragment.getString(R.string.disclaimer_uk_suffix)
                            )
                        }

                        SupportedCountry.FRANCE -> {
                            binding.imgCountryFlag.setImageResource(R.drawable.france_flag_rectangle)
                            binding.txtSelectedCountry.setText(R.string.country_france)
                            binding.emailTermsAndConditions.text = fragment.getString(
                                R.string.disclaimer_digibeter_terms_prefix,
                                fragment.getString(R.string.disclaimer_france_suffix)
                            )
                        }
                    }
                }

                binding.apply {
                    // Submit is enabled exactly when the email is validated, whether or not
                    // loading is in progress.
                    btnSubmitEmail.isEnabled = state.emailValidated
                    TextInputHelper.highlight(emailTextInput, state.highlightError)
                }
            }

            1 -> {
                val error = value as ErrorType
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.getString(
                        when (error) {
                            // Only NO_INTERNET and UNAUTHENTICATED have their own messages. Every
                            // other ErrorType shows the generic unknown-error text.
                            ErrorType.NO_INTERNET -> R.string.no_network_error
                            ErrorType.UNAUTHENTICATED -> R.string.getStarted_errorMessage_body
                            else -> R.string.alert_unknown_error_body
                        }
                    ),
                    Toast.LENGTH_LONG
                ).show()
            }

            else -> {
                when (val event = value as GetStartedEvent) {
                    is FinishEvent -> {
                        // This finishes the whole host activity, not just this fragment.
                        fragment.requireActivity().finish()
                    }

                    is HomeRequested -> {
                        val navController = NavControllers.findNavController(fragment)

                        // Home opens with popUpTo set to the get-started destination, so the back
                        // stack is popped back to this screen as home is added.
                        navController.navigateTo(
                            HomeDestination(HomeParams(null)),
                            popUpTo = R.id.fragment_get_started
                        )
                    }

                    is GetStartedClickEvent -> {
                        // No navigation options are passed here, so unlike HomeRequested nothing
                        // is popped and get-started stays beneath home on the back stack.
                        val navController = NavControllers.findNavController(fragment)
                        // The home tabs, as a guest.
                        val id = R.id.home

                        // Navigates by raw destination id with home's arguments (no mode), and no options or extras.
                        navController.navigate(id, HomeDestination(HomeParams(null)).arguments, null, null)
                    }

                    is TermsRequested -> {
                        // The terms page in the app's web view, as the profile's terms option opens it.
                        (fragment.requireContext().applicationContext as NavigatorProvider).get(WebViewNavigator::class.java)
                            ?.openWebViewScreenType(fragment.requireContext(), ScreenType.TERMS)
                    }

                    is DismissEvent -> {
                        // Dismiss and back act the same way, and both only pop the current
                        // destination.
                        val navController = NavControllers.findNavController(fragment)
                        navController.navigateBack()
                    }

                    is BackEvent -> {
                        val navController = NavControllers.findNavController(fragment)
                        navController.navigateBack()
                    }

                    is ValueEvent -> {
                        // Sign up, from the password step.
                        fragment.openCreatePassword(event.value)
                    }

                    is MessageEvent -> {
                        val navController = NavControllers.findNavController(fragment)
                        // The event's message becomes the log-in params' only argument.
                        navController.navigateTo(LogInDestination(LogInParams(event.message)))
                    }

                    is OpenUrlEvent -> {
                        // The activity, not the application context, is passed to UrlLauncher
                        // along with the URL.
                        UrlLauncher.open(fragment.requireActivity(), event.url)
                    }
                }
            }
        }
    }
}
