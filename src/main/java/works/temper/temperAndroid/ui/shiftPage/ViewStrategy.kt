/*
 * Builds the views of a shift page from a ShiftViewData: a header status view, an ordered list of
 * middle-section views, and an optional sticky footer button. getMiddleContainerViews appends
 * sections in a fixed order and skips most of them when their data is null or empty. It follows
 * most sections with a SeparatorView through addViewWithSeparator, then removes separators that
 * would sit before the map or at the very end. Click handling comes in as caller-supplied lambdas,
 * so the object keeps no state between calls. getFooterStickyView uses the match links and the
 * fine and dispute fields to decide whether any footer button is shown.
 */
package works.temper.temperAndroid.ui.shiftPage

import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import java.util.Calendar

import address.models.UserModel
import app.shift.ui.ShiftViewData
import works.temper.quatavan.core.util.DateTimeUtils
import works.temper.localisation.R
import works.temper.temperAndroid.components.address.AddressView
import works.temper.temperAndroid.components.address.AddressViewModel
import works.temper.temperAndroid.components.buttons.ActionButton
import works.temper.temperAndroid.components.buttons.StickyButton
import works.temper.temperAndroid.components.buttons.StickyButtonViewModel
import works.temper.temperAndroid.components.cancelAction.CancelActionView
import works.temper.temperAndroid.components.cancelAction.CancelActionViewModel
import works.temper.temperAndroid.components.category.CategoryView
import works.temper.temperAndroid.components.category.CategoryViewModel
import works.temper.temperAndroid.components.checkout.CheckoutView
import works.temper.temperAndroid.components.checkout.CheckoutViewModel
import works.temper.temperAndroid.components.client.ClientView
import works.temper.temperAndroid.components.client.ClientViewModel
import works.temper.temperAndroid.components.contact.ContactView
import works.temper.temperAndroid.components.contact.ContactViewModel
import works.temper.temperAndroid.components.expandableTextLayout.ExpandableTextView
import works.temper.temperAndroid.components.expandableTextLayout.ExpandableTextViewModel
import works.temper.temperAndroid.components.flowLayout.FlowView
import works.temper.temperAndroid.components.flowLayout.FlowViewModel
import works.temper.temperAndroid.components.headerStatus.StatusView
import works.temper.temperAndroid.components.headerStatus.StatusViewModel
import works.temper.temperAndroid.components.jobTitle.JobTitleView
import works.temper.temperAndroid.components.jobTitle.JobTitleViewModel
import works.temper.temperAndroid.components.map.MapView
import works.temper.temperAndroid.components.rowLayout.RowActionView
import works.temper.temperAndroid.components.rowLayout.RowActionViewContent
import works.temper.temperAndroid.components.separator.SeparatorView
import works.temper.temperAndroid.components.specialNotes.SpecialNoteView
import works.temper.temperAndroid.components.specialNotes.SpecialNoteViewModel

object ViewStrategy {

    /**
     * Returns null when there is no data, so the caller must cope with a missing header. Otherwise
     * the whole ShiftViewData is wrapped in a StatusViewModel.
     */
    fun getHeaderStatusView(
        context: FragmentActivity,
        data: ShiftViewData?
    ): View? {
        return data?.let {
            StatusView(
                context,
                StatusViewModel(it)
            ).view
        }
    }

    /**
     * The token reaches only the checkout view. If assignmentDownloadAction or
     * viewClaimDetailsAction is null, the rows that call them are still shown but do nothing when
     * tapped. onAddToCalendarClick receives the same data object passed in here.
     */
    fun getMiddleContainerViews(
        context: FragmentActivity,
        data: ShiftViewData?,
        token: String?,
        assignmentDownloadAction: (() -> Unit)?,
        viewClaimDetailsAction: (() -> Unit)?,
        onAddToCalendarClick: (shiftViewData: ShiftViewData) -> Unit
    ): List<View> {
        // List order is on-screen order. Views are only appended; the only removals are trailing
        // separators before the map and at the end.
        val viewList = arrayListOf<View>()

        // Job Title
        data?.shiftData?.job?.data?.let {
            viewList.addViewWithSeparator(
                context, JobTitleView(
                    context,
                    JobTitleViewModel(it)
                ).view
            )
        }

        // Client info
        data?.clientData?.let {
            // The job id comes from the shift data and may be null even when client data is
            // present.
            val clientViewModel = ClientViewModel(
                it.name,
                it.description,
                data.shiftData?.job?.data?.id
            )
            viewList.addViewWithSeparator(context, ClientView(context, clientViewModel).view)
        }

        // Category container
        data?.matchData?.let {
            // The category name is optional. The earnings figure comes from the match data, which
            // is what triggers this section.
            val categoryViewModel = CategoryViewModel(
                it.estimatedNetEarningsBasedOnPlannedHours,
                data.categoryData?.name,
                false
            )
            viewList.addViewWithSeparator(context, CategoryView(context, categoryViewModel).view)
        }

        // Checkout container
        data?.matchData?.takeIf {
            // A match with a no-show dispute gets no checkout section at all, whatever its
            // checkout fields hold.
            !ShiftViewData.hasNoShowDispute(it)
        }?.let {
            // The section needs either an existing checkout or a checkout link; if both are null,
            // nothing is added.
            if (atLeastOneNotNull(it.checkout, it.links.checkout)) {
                val checkoutViewModel = CheckoutViewModel(it, data.shiftData?.job?.data?.title!!)
                viewList.addViewWithSeparator(
                    context,
                    CheckoutView(context, checkoutViewModel, token).view
                )
            }
        }

        // Special notes
        data?.matchData?.let {
            // A special note appears only for these three contractor statuses. Any other value,
            // including null, falls into the empty else branch.
            when (it.contractorStatus) {
                "checkout_dispute",
                "cancelled_by_client",
                "cancelled_by_client_claimed_cancellation_fee" -> {
                    val specialNoteViewModel = SpecialNoteViewModel(it)
                    viewList.addViewWithSeparator(
                        context,
                        SpecialNoteView(context, specialNoteViewModel).view
                    )
                }
                else -> {
                }
            }
        }

        // Map
        data?.addressData?.geo?.let {
            MapView(context).apply {
                initView(
                    it.lat, it.lon, "YOUR_MAPBOX_ACCESS_TOKEN"
                )
            }.view.apply {
                // The map sits directly under the previous section, so a trailing separator is
                // dropped first. The address is then added without a separator of its own, so map
                // and address form one block.
                if (viewList.lastOrNull() is SeparatorView) viewList.remove(viewList.last())
                viewList.add(this)
            }
        }

        // Address
        data?.addressData?.let {
            viewList.add(
                AddressView(
                    context,
                    AddressViewModel(
                        it,
                        data.clientData?.name ?: ""
                    )
                ).view
            )
        }

        // Exactly one view is added by this if/else, either the calendar button or a plain
        // separator. That guarantees the list is never empty when the final last() call runs.
        if (data?.shouldOfferAddToCalendarOption() == true) {
            viewList.add(
                ActionButton(context).apply {
                    setData(
                        R.string.add_to_calendar_btn,
                        works.temper.designsystem.R.drawable.ic_calendar_black
                    )
                    setOnClickListener {
                        // Passes the non-null data that the condition above already checked, so
                        // the callback never receives null.
                        onAddToCalendarClick(data)
                    }
                }.view
            )
        } else {
            viewList.add(SeparatorView(context).view)
        }

        // Contact
        arrayOf(
            data?.shiftData?.contactUser?.data,
            data?.contactData?.mobile ?: data?.shiftData?.contactUser?.data?.phone
        ).takeIf { it.all { it != null } }?.filterNotNull()?.let {
            // Reached only when both the contact user and a phone number are non-null. The phone
            // is the contact data's mobile, falling back to the contact user's own phone. After
            // filterNotNull exactly two items remain, so it[0] and it[1] match the two casts.
            viewList.addViewWithSeparator(
                context,
                ContactView(
                    context,
                    ContactViewModel(it[0] as UserModel, it[1] as String)
                ).view
            )
        }

        // Appearance & outfit
        data?.appearancesData?.let {
            // An empty appearance list is treated the same as a missing one.
            if (it.isNotEmpty()) {
                val appearanceData =
                    FlowViewModel.FlowViewModelData(
                        R.string.text_appearance_and_outfit, it.map { it.name }
                    )
                viewList.addViewWithSeparator(
                    context, FlowView(context, FlowViewModel(appearanceData)).view
                )
            }
        }

        // Dress code
        data?.shiftData?.job?.data?.dressCode?.let {
            // Dress code and briefing share the ExpandableTextView layout and differ only in their
            // title string. Each is shown only when non-empty.
            if (it.isNotEmpty()) {
                viewList.addViewWithSeparator(
                    context,
                    ExpandableTextView(
                        context,
                        ExpandableTextViewModel(
                            ExpandableTextViewModel.ExpandableTextViewModelData(
                                R.string.text_dress_code,
                                it
                            )
                        )
                    ).view
                )
            }
        }

        // Briefing
        data?.shiftData?.job?.data?.extraBriefing?.let {
            if (it.isNotEmpty()) {
                viewList.addViewWithSeparator(
                    context,
                    ExpandableTextView(
                        context,
                        ExpandableTextViewModel(
                            ExpandableTextViewModel.ExpandableTextViewModelData(
                                R.string.text_briefing,
                                it
                            )
                        )
                    ).view
                )
            }
        }

        // Skills
        data?.skillsData?.let {
            if (it.isNotEmpty()) {
                val skillsData =
                    FlowViewModel.FlowViewModelData(R.string.text_skills, it.map { it.name })
                viewList.addViewWithSeparator(
                    context, FlowView(context, FlowViewModel(skillsData)).view
                )
            }
        }

        // Tip sharing
        data?.shiftData?.job?.data?.let {
            // tips must be exactly true; a null or false value hides the row. This row gets no
            // click action.
            if (it.tips == true) {
                viewList.addViewWithSeparator(
                    context, RowActionView(
                        context,
                        RowActionViewContent(
                            works.temper.temperAndroid.R.drawable.ic_tip_money,
                            R.string.text_share_tips,
                            null
                        )
                    ).view
                )
            }
        }

        // Open assignment
        data?.matchData?.links?.contract?.let {
            // Only the presence of a contract link matters here. The link itself is not passed on;
            // tapping defers to assignmentDownloadAction.
            viewList.addViewWithSeparator(
                context,
                RowActionView(
                    context,
                    RowActionViewContent(
                        works.temper.temperAndroid.R.drawable.ic_document,
                        R.string.text_open_assignment
                    ),
                        { assignmentDownloadAction?.invoke() }
                        ).view
            )
        }

        // Cancellation
        data?.matchData?.links?.let {
            // The cancel row appears if any of the cancel, requestedSubstitute or
            // requestSubstitute links is present. Its view model gets the full matchData and the
            // job title, which may be null.
            if (atLeastOneNotNull(
                    it.cancel,
                    it.requestedSubstitute,
                    it.requestSubstitute
            )
            ) {
                val viewModel =
                    CancelActionViewModel(data.matchData, data.shiftData?.job?.data?.title)
                viewList.addViewWithSeparator(
                    context, CancelActionView(context, viewModel).view
                )
            }
        }

        // Liability insurance
        data?.matchData?.availableInsurances?.liability?.let {
            // The liability flag is nullable; a null value skips the let, and false skips the if,
            // so only true shows the row.
            if (it) {
                viewList.addViewWithSeparator(
                    context, RowActionView(
                        context,
                        RowActionViewContent(
                            works.temper.temperAndroid.R.drawable.icon_shield,
                            R.string.text_file_claim_liability
                        ),
                        { viewClaimDetailsAction?.invoke() }
                    ).view
                )
            }
        }

        // Claim your insurance
        data?.matchData?.availableInsurances?.accident?.let {
            if (it) {
                // These defaults apply when the match has no checkout: the pre-checkout subtext,
                // no action icon and a no-op tap.
                var actionIcon: Int? = null
                var subtext: Int? = R.string.text_file_claim_accident_subtext_pre_checkout
                var viewAction: () -> Unit = {}
                data.matchData?.checkout?.run {
                    val checkoutTime = DateTimeUtils.convertStringToDate(this.endAt)
                    // The deadline is now minus 14 days. If the checkout ended 20 days ago, it
                    // falls before the deadline and takes the post-checkout branch. If it ended 3
                    // days ago, it gets the arrow icon and the claim action, and its subtext is
                    // cleared.
                    val insuranceDeadline = Calendar.getInstance().apply {
                        add(Calendar.DAY_OF_YEAR, -14)
                    }
                    // Checkouts older than 14 days get the post-checkout subtext and no action icon
                    if (checkoutTime.before(insuranceDeadline.time)) {
                        subtext = R.string.text_file_claim_accident_subtext_post_checkout
                        actionIcon = null
                    } else {
                        actionIcon = works.temper.designsystem.R.drawable.ic_right_arrow
                        viewAction = { viewClaimDetailsAction?.invoke() }
                        subtext = null
                    }
                }
                val viewData = RowActionViewContent(
                    works.temper.temperAndroid.R.drawable.icon_shield, R.string.text_file_claim_accident,
                    actionIcon, subtext
                )

                viewList.addViewWithSeparator(
                    context,
                    RowActionView(
                        context, viewData,
                        viewAction
                    ).view
                )
            }
        }

        // Every section added through addViewWithSeparator leaves a separator last, so the
        // trailing one is removed to keep the list from ending on a divider.
        if (viewList.last() is SeparatorView) viewList.remove(viewList.last())

        return viewList
    }

    /**
     * Always appends the separator after the view. Callers rely on this when they trim separators
     * before the map and at the end of the list.
     */
    private fun ArrayList<View>.addViewWithSeparator(
        context: FragmentActivity,
        view: View
    ) {
        add(view)
        add(SeparatorView(context).view)
    }

    /**
     * Returns null, meaning no footer, unless one of three things holds. Either a checkout,
     * checkout-dispute or claim-cancellation-fee link exists, or a no-show dispute status is set;
     * or hasFine is true; or a requested-substitute link exists with possibleSubstitutesCount
     * above zero.
     */
    fun getFooterStickyView(
        fragment: Fragment,
        data: ShiftViewData?,
        action: () -> Unit
    ): View? {
        // The links object may be null. That is why every access to it goes through this?., and a
        // null links object alone never makes a button appear.
        with(data?.matchData?.links) {
            if (atLeastOneNotNull(
                    this?.checkout, this?.checkoutDispute,
                    this?.claimCancellationFee,
                    data?.noShowDisputeStatus
                ) ||
                (data?.hasFine == true) ||
                (this?.requestedSubstitute != null && (data?.matchData?.possibleSubstitutesCount ?: 0) > 0)
            ) {
                // A null substitutes count becomes 0 in the check above. So a requested-substitute
                // link with an unknown count does not by itself show the button.
                val viewModel = StickyButtonViewModel(
                    this, data?.shiftData,
                    data?.matchData?.possibleSubstitutesCount,
                    data?.matchData?.estimatedNetEarningsBasedOnPlannedHours,
                    data?.hasFine,
                    data?.noShowDisputeStatus
                )
                val view = StickyButton(fragment, viewModel).apply {
                    // The caller's action is wrapped in a new lambda, so the button invokes
                    // whatever action this call received.
                    setAction { action() }
                }.view
                return view
            } else {
                return null
            }
        }
    }

    /**
     * Returns false for an empty argument list, and false when every argument is null.
     */
    private fun atLeastOneNotNull(vararg checkArgs: Any?): Boolean {
        return checkArgs.any { it != null }
    }
}
