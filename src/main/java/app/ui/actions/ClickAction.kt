/*
 * Routes a view click to a handler chosen by actionId: each ClickAction stores a target object and
 * an integer from IDS, and onClick casts the target to the type that id implies before calling
 * into it. The handlers dial a phone number, clear search text, toggle password masking, navigate
 * back or to a job page, step a web view back, forward selection or callback state, or invoke a
 * plain lambda. Any id not in IDS falls through to an AddressHolder tap. Pairing an id with a
 * target of another type throws ClassCastException only when the click happens.
 */
package app.ui.actions

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.method.PasswordTransformationMethod
import android.view.View
import app.contact.ContactFragmentView
import app.data.address.AddressHolder
import app.http.FragmentNavigation
import app.profile.onboarding.OnboardingHolder
import app.ui.fields.ActionPresenter
import app.ui.fields.PasswordField
import app.ui.fields.SearchField
import callback.ActionCallbackHolder
import com.usercentrics.sdk.ui.components.cookie.d_2
import navigation.JobPageDestination
import navigation.NavActions
import planning.PlanningAction
import works.temper.designsystem.xml.groupie.items.selection.SelectionGroupItem
import works.temper.designsystem.xml.groupie.items.selection.SelectionItem
import works.temper.jobapplication.ui.bsn.CyvoZaFragment
import works.temper.jobapplication.ui.intro.ShiftTypeIntroFragment
import works.temper.jobapplication.ui.negotiation.NegotiationFragment
import work.temper.navigation.params.JobPageParams
import works.temper.webview.WebViewFragment
import works.temper.webview.extensions.ExtendedWebView

// Selects which click handler runs for the target.
private object IDS {
    const val ID_OPEN_JOB = 0
    const val ID_CALL = 1
    const val ID_SEARCH_FIELD = 2
    const val ID_ACTION_PRESENTER = 3
    const val ID_PASSWORD_FIELD = 4
    const val ID_MISSING_BSN = 5
    const val ID_ITEM_ACTION = 6
    const val ID_SHIFT_TYPE_INTRO = 7
    const val ID_ONBOARDING = 8
    const val ID_PLANNING_ACTION = 9
    const val ID_NEGOTIATION_GO_BACK = 10
    const val ID_FUNCTION = 11
    const val ID_WEB_VIEW_GO_BACK = 12
    const val ID_SELECTION_ITEM = 13
    const val ID_SELECTION_GROUP_ITEM = 14
    const val ID_COOKIE_ROW = 15
}

/**
 * target and actionId are fixed together at construction, since actionId decides both the cast and
 * the action taken on target.
 */
class ClickAction(val target: Any, val actionId: Int) :
    View.OnClickListener {

    /**
     * Wraps a lambda with ID_FUNCTION so a click simply invokes it.
     */
    constructor(function: () -> Unit) : this(function, IDS.ID_FUNCTION)

    override fun onClick(v: View) {
        when (actionId) {
            IDS.ID_FUNCTION -> (target as () -> Unit)()

            IDS.ID_ONBOARDING -> (target as OnboardingHolder).action()

            IDS.ID_CALL -> {
                (target as ContactFragmentView)
                    .run {
                        // A null phone number becomes an empty tel: URI, so the intent is still
                        // sent without a number.
                        val phone = contactViewModel.phoneNumber ?: ""
                        val intent = Intent(Intent.ACTION_DIAL)
                        // NEW_TASK lets the view's context start the activity even when that
                        // context is not an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.data = Uri.parse("tel:$phone")
                        try {
                            context.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            // No app on this device can handle the intent.
                        }
                    }
            }

            IDS.ID_SEARCH_FIELD -> (target as SearchField)
                .apply {
                    // Does nothing when editText is null; otherwise the text is cleared first so
                    // refreshClearState sees the now empty field.
                    editText?.apply {
                        text?.clear()
                        (target as SearchField).refreshClearState()
                    }
                }

            IDS.ID_ACTION_PRESENTER -> (target as ActionPresenter).onIconClicked()

            IDS.ID_PASSWORD_FIELD -> (target as PasswordField)
                .apply {
                    if (textField != null) {
                        // Saves the cursor so it can be put back after the transformation method
                        // changes; it is restored only when non-negative, as selectionEnd is -1
                        // without a selection.
                        val selection: Int = textField!!.selectionEnd
                        // Toggles masking: a masked field gets a null method and shows plain text,
                        // and any other state becomes masked.
                        if (textField?.transformationMethod is PasswordTransformationMethod) {
                            textField?.transformationMethod = null
                        } else {
                            textField?.transformationMethod = PasswordTransformationMethod.getInstance()
                        }
                        if (selection >= 0) textField?.setSelection(selection)
                        // Runs after the swap so the toggle reflects the new masking state.
                        refreshToggleState()
                    }
                }

            IDS.ID_MISSING_BSN -> {
                (target as CyvoZaFragment)
                    .requireViewModel().onContinueClicked()
            }

            IDS.ID_ITEM_ACTION -> (target as ActionCallbackHolder)
                .run {
                    // Passes the state's three arguments to the stored callback in order.
                    onAction.invoke(state.firstArgument(), state.secondArgument(), state.thirdArgument())
                }

            IDS.ID_SHIFT_TYPE_INTRO -> {
                (target as ShiftTypeIntroFragment).viewModel.proceed()
            }

            // Navigates back on the navigation controller found for the negotiation fragment.
            IDS.ID_NEGOTIATION_GO_BACK -> NavActions.navigateBack(FragmentNavigation.findController(target as NegotiationFragment))

            IDS.ID_WEB_VIEW_GO_BACK -> (target as WebViewFragment)
                .run {
                    // binding is asserted non-null, so this branch needs the fragment's view to
                    // exist; web history is used up before falling back to the activity's back
                    // handling.
                    if ((binding!!.webView as ExtendedWebView).canGoBack()) {
                        (binding!!.webView as ExtendedWebView).goBack()
                    } else {
                        requireActivity().onBackPressed()
                    }
                }

            IDS.ID_SELECTION_ITEM -> (target as SelectionItem)
                .run {
                    // Reports the inverted selection: an unselected item reports true, a selected
                    // one false, together with its selection state.
                    onItemClick.invoke(!selection.isSelected(), selection)
                }

            IDS.ID_SELECTION_GROUP_ITEM -> (target as SelectionGroupItem)
                .run {
                    onItemClick.invoke(!selection.isSelected(), selection)
                }

            IDS.ID_PLANNING_ACTION -> (target as PlanningAction)
                .run {
                    // Selects the planning entry by its key.
                    onSelect(entry.key)
                }

            IDS.ID_OPEN_JOB -> {
                (target as ClientViewHolder)
                    .run {
                        // Navigates only when the view model has a job id; with a null id the
                        // click does nothing.
                        viewModel.jobId?.let { jobId ->
                            NavActions.navigateTo(
                                FragmentNavigation
                                    .findController(fragment),
                                JobPageDestination(
                                    JobPageParams(jobId)
                                )
                            )
                        }
                    }
            }

            IDS.ID_COOKIE_ROW -> (target as d_2)
                .run {
                    i()
                }

            else -> (target as AddressHolder).onTap()
        }
    }
}
