/*
 * Builds the sticky bottom button for the shift details page from a ShiftViewData.
 * buildStickyButton first decides whether any button applies. It then picks one case by fixed
 * priority and fills a StickyButtonViewModel with the label, description, link and action. Next it
 * inflates the sticky button layout, binds its child views, and attaches LiveData observers and
 * click handling to that view model. The view model is filled before the observers are attached,
 * so they start from the chosen values. addViewsToList is separate: it only appends views to a
 * list the caller owns.
 */
package app.shift.ui

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import app.textfield.ShiftActionMappers
import bindings.ShiftStickyButtonBinding
import holders.FragmentViewHolder
import observers.LiveDataObserver
import shift.StickyButtonHolder
import shift.StickyButtonObserver
import ui.labels.PlainText
import ui.labels.Price
import ui.labels.ResourceText
import androidx.viewbinding.ViewBindings as ViewFinder
import works.temper.temperAndroid.R
import works.temper.temperAndroid.components.buttons.StickyButtonViewModel
import works.temper.temperAndroid.ui.shiftPage.NoShowDisputeOnShiftDetailsStatus.ACKNOWLEDGE_CLIENT_DECISION
import works.temper.temperAndroid.ui.shiftPage.NoShowDisputeOnShiftDetailsStatus.CHECK_COMPLETED_DISPUTE
import works.temper.temperAndroid.ui.shiftPage.NoShowDisputeOnShiftDetailsStatus.CHECK_NEW_MESSAGES_FROM_CLIENT
import works.temper.temperAndroid.ui.shiftPage.NoShowDisputeOnShiftDetailsStatus.PAY_FINE
import works.temper.temperAndroid.ui.shiftPage.NoShowDisputeOnShiftDetailsStatus.RESPOND_TO_CLIENTS_CLAIM
import works.temper.temperAndroid.ui.shiftPage.ShiftAction
import shift.ShiftClickListener
import works.temper.temperAndroid.ui.shiftPage.ShiftDetailsLegacyFragment

object ShiftButtonBinder {
        /**
         * Mutates the caller's list in place, always in this order: the shift content view first,
         * then the view of a FragmentViewHolder built over the fragment.
         */
        fun addViewsToList(
            fragment: Fragment,
            views: ArrayList<View>,
            shiftContentView: View
        ) {
            views.add(shiftContentView)
            val holder = FragmentViewHolder(fragment)
            views.add(holder.view)
        }

        /**
         * Returns null when no case applies and root.view when binding succeeds. It throws
         * NullPointerException naming the first layout child it cannot find. Whenever the null
         * gate is passed, one of the branches below sets an action, because computeNoShowStatus
         * yields only the five handled statuses or null.
         */
        fun buildStickyButton(
        fragment: ShiftDetailsLegacyFragment,
        viewData: ShiftViewData?,
        onDisputeButtonClicked: ShiftClickListener
    ): View? {
        // Each link is read through a null-safe chain, so a null viewData, matchData or links
        // gives null for every link.
        val checkout = viewData?.matchData?.links?.checkout
        val requestedSubstitute = viewData?.matchData?.links?.requestedSubstitute
        val checkoutDispute = viewData?.matchData?.links?.checkoutDispute
        val claimCancellationFee = viewData?.matchData?.links?.claimCancellationFee
        // A missing count becomes 0, which the gate below treats as no substitutes available.
        val possibleSubstitutionsCount = viewData?.matchData?.possibleSubstitutesCount ?: 0
        // Computed once and used both by the gate and by the branch chain.
        val noShowDisputeOnShiftDetailsStatus = viewData?.computeNoShowStatus()

        //No button shown
        // Note: When new links are added to MatchModel, add here also
        if (!listOf(checkout, checkoutDispute, claimCancellationFee, noShowDisputeOnShiftDetailsStatus).any{it != null}
                && viewData?.hasFine != true
                && (requestedSubstitute == null || possibleSubstitutionsCount <= 0))
            // Reached only when all of these hold: no checkout, checkout dispute, cancellation fee
            // or no-show status; no fine; and the requested substitute is absent or has a count of
            // at most 0. For example, requestedSubstitute set with a count of 0 and nothing else
            // set gives null.
            return null

        val shift = viewData?.shiftData
        val netEarningsPerHour = viewData?.matchData?.netEarningsPerHour

        val viewModel = StickyButtonViewModel()
        // Falls back to an empty string; the checkout and claim-cancellation branches reuse this
        // as the button label.
        viewModel.jobTitle = shift?.job?.data?.title ?: ""

        // No show disputes
        if (noShowDisputeOnShiftDetailsStatus == RESPOND_TO_CLIENTS_CLAIM) {
            // Branches are tried in fixed priority and the first match wins: the five no-show
            // statuses, then a fine without a dispute, checkout, requested substitute, checkout
            // dispute, claim cancellation fee. For example, a match with both checkout and
            // claimCancellationFee links shows the checkout button.
            viewModel.description.setValue(null)
            viewModel.buttonLabel.setValue(R.string.review_no_show_sticky)
            val action = ShiftAction.ACTION_NO_SHOW_DISPUTE_REPORT
            viewModel.actionConfig.setValue(ShiftActionMappers.shiftActionConfig(action))
            viewModel.action = action
        }

        else if (noShowDisputeOnShiftDetailsStatus == ACKNOWLEDGE_CLIENT_DECISION) {
            viewModel.description.setValue(null)
            viewModel.buttonLabel.setValue(R.string.acknowledge_no_show_decision_sticky)
            val action = ShiftAction.ACTION_NO_SHOW_DISPUTE_DECISION
            viewModel.actionConfig.setValue(ShiftActionMappers.shiftActionConfig(action))
            viewModel.action = action
        }

        else if (noShowDisputeOnShiftDetailsStatus == CHECK_NEW_MESSAGES_FROM_CLIENT) {
            viewModel.description.setValue(null)
            viewModel.buttonLabel.setValue(R.string.check_no_show_messages_sticky)
            val action = ShiftAction.ACTION_NO_SHOW_DISPUTE_DECISION
            // Here the stored action and the appearance come from different ShiftAction values.
            // Clicks follow ACTION_NO_SHOW_DISPUTE_DECISION, while the text and colours come from
            // ACTION_NO_SHOW_DISPUTE_REPORT's config.
            viewModel.actionConfig.setValue(ShiftActionMappers.shiftActionConfig(ShiftAction.ACTION_NO_SHOW_DISPUTE_REPORT))
            viewModel.action = action
        }

        else if (noShowDisputeOnShiftDetailsStatus == CHECK_COMPLETED_DISPUTE) {
            viewModel.description.setValue(null)
            viewModel.buttonLabel.setValue(R.string.check_closed_no_show_dispute_sticky)
            val action = ShiftAction.ACTION_NO_SHOW_COMPLETED
            viewModel.actionConfig.setValue(ShiftActionMappers.shiftActionConfig(action))
            viewModel.action = action
        }

        else if (noShowDisputeOnShiftDetailsStatus == PAY_FINE) {
            viewModel.description.setValue(null)
            viewModel.buttonLabel.setValue(R.string.no_show_sticky_pay_fine)
            // Shares its action with ACKNOWLEDGE_CLIENT_DECISION; only the label differs.
            val action = ShiftAction.ACTION_NO_SHOW_DISPUTE_DECISION
            viewModel.actionConfig.setValue(ShiftActionMappers.shiftActionConfig(action))
            viewModel.action = action
        }

        // Fine without a no show dispute
        else if (noShowDisputeOnShiftDetailsStatus == null && viewData?.hasFine == true) {
            // Same label as PAY_FINE, but this case runs the legacy payment flow because there is
            // no dispute status.
            viewModel.description.setValue(null)
            viewModel.buttonLabel.setValue(R.string.no_show_sticky_pay_fine)
            val action = ShiftAction.ACTION_OPEN_LEGACY_PAYMENT_FLOW
            viewModel.actionConfig.setValue(ShiftActionMappers.shiftActionConfig(action))
            viewModel.action = action
        }

        // Checkout
        else if (checkout != null) {
            // The link is stored, but ACTION_CHECKOUT is one of the actions the click listener
            // passes to root.action(), so a click does not open this link.
            viewModel.link = checkout
            viewModel.description.setValue(
                if (shift != null && netEarningsPerHour != null) {
                    // The description is a Price only when both the shift and the net hourly
                    // earnings are known; otherwise it is cleared to null.
                    val grossPricePerHour =
                        StickyButtonViewModel.formatGrossPricePerHour(shift)
                    val netPricePerHour = StickyButtonViewModel.formatNetPricePerHour(netEarningsPerHour)
                    Price(
                        R.string.shift_hourly_prices, *arrayOf(
                            grossPricePerHour,
                            netPricePerHour
                        )
                    )
                } else {
                    null
                }
            )
            // The label is the job title, which can be the empty fallback.
            viewModel.buttonLabel.setValue(viewModel.jobTitle)

            // Set the action
            val action = ShiftAction.ACTION_CHECKOUT
            viewModel.actionConfig.setValue(ShiftActionMappers.shiftActionConfig(action))
            viewModel.action = action
        }

        //Requested Substitute
        else if (requestedSubstitute != null) {
            // ACTION_REQUESTED_SUBSTITUTE is not among the actions handled by the click listener,
            // so a click opens this link.
            viewModel.link = requestedSubstitute
            // The count chooses the plural form and is also the quantity passed to the resource.
            viewModel.description.setValue(ResourceText(R.plurals.possible_substitutes_count, possibleSubstitutionsCount))
            viewModel.buttonLabel.setValue(R.string.find_substitute_for_shift_btn)
            val action = ShiftAction.ACTION_REQUESTED_SUBSTITUTE
            viewModel.actionConfig.setValue(ShiftActionMappers.shiftActionConfig(action))
            viewModel.action = action
        }

            // Checkout dispute
        else if (checkoutDispute != null) {
            viewModel.link = checkoutDispute
            // Set to an empty PlainText rather than null, unlike the no-show branches.
            viewModel.description.setValue(PlainText(""))
            viewModel.buttonLabel.setValue(R.string.review_checkout_dispute_sticky)

            // Set the action
            val action = ShiftAction.ACTION_CHECKOUT_DISPUTE
            viewModel.actionConfig.setValue(ShiftActionMappers.shiftActionConfig(action))
            viewModel.action = action
        }

        //Claim cancellation fee
        else if (claimCancellationFee != null) {
            // Gets the same hourly-price description and job-title label as checkout. Its action
            // falls to the listener's else branch, so a click opens this link.
            viewModel.link = claimCancellationFee
            viewModel.description.setValue(
                if (shift != null && netEarningsPerHour != null) {
                    val grossPricePerHour =
                        StickyButtonViewModel.formatGrossPricePerHour(shift)
                    val netPricePerHour = StickyButtonViewModel.formatNetPricePerHour(netEarningsPerHour)
                    Price(
                        R.string.shift_hourly_prices, *arrayOf(
                            grossPricePerHour,
                            netPricePerHour
                        )
                    )
                } else {
                    null
                }
            )
            viewModel.buttonLabel.setValue(viewModel.jobTitle)

            // Set the action
            val action = ShiftAction.ACTION_CLAIM_CANCELLATION_FEE
            viewModel.actionConfig.setValue(ShiftActionMappers.shiftActionConfig(action))
            viewModel.action = action
        }

        // Return the new view
        val root = StickyButtonHolder(fragment)
        // The holder gets the view model and activity before inflation. The activity is also the
        // lifecycle owner for all three observers below.
        root.viewModel = viewModel
        val activity = fragment.requireActivity()
        root.activity = activity
        // Inflated without a parent and not attached, using the holder's context.
        val view = LayoutInflater.from(root.context).inflate(R.layout.view_sticky_button, null, false)

        // Bind the layout's views, failing on the first one that is missing
        var missingId = R.id.sticky_button
        // missingId is advanced just before each lookup, so the exception at the end names the
        // first absent child. The lookup order is sticky_button, guideline_end, guideline_start,
        // sticky_subtitle, sticky_title, top_divider.
        val button = ViewFinder.findChildViewById(view, R.id.sticky_button) as TextView?
        if (button != null) {
            missingId = R.id.guideline_end
            if ((ViewFinder.findChildViewById(view, R.id.guideline_end) as Guideline?) != null) {
                missingId = R.id.guideline_start
                if ((ViewFinder.findChildViewById(view, R.id.guideline_start) as Guideline?) != null) {
                    // The inflated root is cast to ConstraintLayout and passed twice to the
                    // binding. The two guidelines are only checked for presence and are not
                    // passed.
                    val layout = view as ConstraintLayout
                    missingId = R.id.sticky_subtitle
                    val subtitle = ViewFinder.findChildViewById(view, R.id.sticky_subtitle) as TextView?
                    if (subtitle != null) {
                        missingId = R.id.sticky_title
                        val title = ViewFinder.findChildViewById(view, R.id.sticky_title) as TextView?
                        if (title != null) {
                            missingId = R.id.top_divider
                            val divider = ViewFinder.findChildViewById<View>(view, R.id.top_divider)
                            if (divider != null) {
                                // Built only once every required child was found.
                                root.binding = ShiftStickyButtonBinding(layout, button, layout, subtitle, title, divider, 2)
                                // The button's text, its colour and its fill, for the action.
                                val actionConfigCallback = { config: StickyButtonViewModel.ActionButtonAppearance ->
                                    val actionButton = root.binding.actionButton as TextView
                                    actionButton.setText(config.action)
                                    actionButton.setTextColor(ContextCompat.getColor(root.context, config.fontColor))
                                    actionButton.background = GradientDrawable().apply {
                                        // 4dp converted with the system display density; for
                                        // example, a density of 2.0 gives an 8px radius.
                                        cornerRadius = 4.0f * Resources.getSystem().displayMetrics.density
                                        // The background colour is a string resource parsed by
                                        // Color.parseColor, which throws IllegalArgumentException
                                        // for text it cannot parse.
                                        setColor(Color.parseColor(root.context.getString(config.backgroundColor)))
                                    }
                                }
                                // Observers are tied to the activity's lifecycle, not the
                                // fragment's, so they stay registered while the activity lives.
                                viewModel.actionConfig.observe(activity, LiveDataObserver(actionConfigCallback, 7))
                                viewModel.buttonLabel.observe(activity, StickyButtonObserver(root, 0))
                                viewModel.description.observe(activity, StickyButtonObserver(root, 1))
                                val binding = root.binding
                                // The page runs the actions it handles itself; any other opens its link.
                                val clickListener = View.OnClickListener {
                                    // The action is read at click time from root.viewModel.
                                    // Actions not listed, such as ACTION_REQUESTED_SUBSTITUTE and
                                    // ACTION_CLAIM_CANCELLATION_FEE, open the stored link, or an
                                    // empty string when none was set.
                                    when (root.viewModel.action) {
                                        ShiftAction.ACTION_NO_SHOW_DISPUTE_REPORT,
                                        ShiftAction.ACTION_NO_SHOW_COMPLETED,
                                        ShiftAction.ACTION_NO_SHOW_DISPUTE_DECISION,
                                        ShiftAction.ACTION_CHECKOUT,
                                        ShiftAction.ACTION_CHECKOUT_DISPUTE,
                                        ShiftAction.ACTION_OPEN_LEGACY_PAYMENT_FLOW -> root.action()
                                        else -> root.fragment.openPage(root.viewModel.link.orEmpty())
                                    }
                                }
                                (binding.actionButton as TextView).setOnClickListener(clickListener)
                                // The registered callback passes the view model's current action
                                // to onDisputeButtonClicked and does nothing when the action is
                                // null.
                                root.setAction { viewModel.action?.let(onDisputeButtonClicked::onClick) }
                                return root.view
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName gives the full resource name of the
        // missing id.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
    }
