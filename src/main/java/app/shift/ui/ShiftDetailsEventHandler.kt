/*
 * Routes shift-details callbacks into a fragment. The integer callbackId fixed at construction
 * picks one branch of invoke, which casts the untyped argument to the type that branch expects and
 * always returns Unit. Branch 0 builds a calendar insert intent from shift view data. Branches 1
 * and 2 show success snackbars for dispute outcomes, and branch 3 switches loading views by State.
 * Any other id reloads the shift details. The UI branches read the fragment's binding and view
 * model, and binding!! throws when the fragment has no binding.
 */
package app.shift.ui

import animation.ViewAnimationListener
import app.textfield.CalendarDateUtils
import android.content.Intent
import android.provider.CalendarContract
import androidx.constraintlayout.widget.ConstraintLayout
import java.time.OffsetDateTime
import snackbars.SnackbarUtils
import shift.model.ShiftDescriptionForCalendar
import works.temper.quatavan.core.SupportedCountry
import works.temper.designsystem.xml.snackbar.TemperSnackbar
import works.temper.quatavan.core.navigation.NoShowDisputeFlowResult
import works.temper.shiftdetail.ui.checkout.dispute.ShiftCheckoutDisputeViewModel
import works.temper.temperAndroid.apiservices.State
import works.temper.temperAndroid.ui.shiftPage.ShiftDetailsLegacyFragment

/**
 * Callbacks of a [ShiftDetailsLegacyFragment]; [callbackId] selects which one [invoke] runs.
 */
class ShiftDetailsEventHandler(
    val fragment: ShiftDetailsLegacyFragment,
    val callbackId: Int
) : Function1<Any?, Any?> {
    /**
     * A value of the wrong type for the chosen branch throws ClassCastException at that branch's
     * cast. A null value fails in every branch except 3, where a null State changes nothing.
     */
    override fun invoke(value: Any?): Any? {
        return when(callbackId) {
            0
            -> {
                // Adds the shift to the device calendar
                val shiftViewData = value as ShiftViewData
                val shiftData = shiftViewData.shiftData
                // Start and end become epoch milliseconds for the calendar extras. startsAt and
                // endsAt must be ISO offset date-time strings or parse throws, and a null
                // shiftData yields null here.
                val startTimeCalendar: Long? = shiftData?.let { OffsetDateTime.parse(it.startsAt) }?.toInstant()?.toEpochMilli()
                val endTimeCalendar: Long? = shiftData?.let { OffsetDateTime.parse(it.endsAt) }?.toInstant()?.toEpochMilli()

                // Null street or city parts are dropped before joining with a comma and space, so
                // a missing street leaves just the city; missing address data gives a null
                // location.
                val addressString = shiftViewData.addressData?.let { listOfNotNull(it.street, it.city).joinToString(", ") }
                val title: String? = shiftData?.job?.data?.title
                // From here on shiftData and matchData must be non-null, otherwise a
                // NullPointerException ends the branch before any activity starts.
                shiftData!!
                val matchData = shiftViewData.matchData!!
                // The host depends on the user's country, and the path carries the shift id
                // followed by the match id. The same link goes into the description and the custom
                // app URI extra.
                val shiftDeeplink = "https://" + when (shiftViewData.userRegion.supportedCountry) {
                    SupportedCountry.UK -> "uk.shifts.example"
                    SupportedCountry.NETHERLANDS -> "shifts.example"
                    SupportedCountry.FRANCE -> "fr.shifts.example"
                } + "/shift/" + shiftData.id + "/m/" + matchData.id
                // Briefing is null when the job or its data is missing, and it is passed to the
                // description builder unchanged.
                val briefing = shiftData.job?.data?.extraBriefing
                // The appearances' names, joined by commas.
                val calendarEventAppearance = shiftViewData.appearancesData?.joinToString(
                    separator = ",",
                    transform = { appearance -> appearance.name }
                )
                // The appearance names above are joined with a bare comma, unlike the comma and
                // space used for the address.
                val performerName: String? = shiftData.contactUser?.data?.name
                // The mobile from contactData takes precedence and the contact user's phone is
                // only a fallback, so the name and the phone can come from different sources.
                val performerPhone = shiftViewData.contactData?.mobile ?: shiftData.contactUser?.data?.phone
                // cancellationPolicy is read as hours before the start. For example, a shift
                // starting at 18:00 with policy 24 gives a latest cancellation of 18:00 on the
                // previous day, formatted below as separate date and time strings.
                val startOverwriteInterval = OffsetDateTime.parse(shiftData.startsAt).minusHours(shiftData.cancellationPolicy.toLong())
                // The description is built with requireContext, so the fragment must be attached
                // or this call throws.
                val calendarEventDescription: String = ShiftDescriptionForCalendar(
                    shiftDetailsUrl = shiftDeeplink,
                    briefing,
                    calendarEventAppearance,
                    performerName,
                    performerPhone,
                    latestCancellationDate = CalendarDateUtils.formatDate(startOverwriteInterval),
                    latestCancellationTime = CalendarDateUtils.formatTime(startOverwriteInterval)
                ).buildDescription(fragment.requireContext())

                // ACTION_INSERT on the events URI opens a prefilled new-event screen instead of
                // writing to the calendar directly, and the event is marked busy. The
                // customAppPackage and customAppUri keys match the calendar provider's custom app
                // columns, which tie the event to this app's package and the shift deeplink.
                fragment.startActivity(
                    Intent(Intent.ACTION_INSERT)
                        .setData(CalendarContract.Events.CONTENT_URI)
                        .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startTimeCalendar)
                        .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTimeCalendar)
                        .putExtra(CalendarContract.Events.TITLE, title)
                        .putExtra(CalendarContract.Events.DESCRIPTION, calendarEventDescription)
                        .putExtra(CalendarContract.Events.EVENT_LOCATION, addressString)
                        .putExtra(
                            CalendarContract.Events.AVAILABILITY,
                            CalendarContract.Events.AVAILABILITY_BUSY
                        )
                        .putExtra(
                            /* name = */
                            "customAppPackage",
                            /* value = */
                            fragment.requireActivity().getApplicationContext().getPackageName()
                        )
                        .putExtra(
                            /* name = */
                            "customAppUri",
                            /* value = */
                            shiftDeeplink
                        )
                )
                Unit
            }

            1
            -> {
                // The value is a result code, compared against the codes of CheckoutDisputeResult.
                val resultCode: Int = value as Int
                // Only ACCEPTED and NEW_PROPOSAL set both ids; any other code leaves them null.
                var titleResId: Int? = null
                val messageResId: Int?
                // Title and message string resources for the checkout dispute result
                if (resultCode == ShiftCheckoutDisputeViewModel.CheckoutDisputeResult.ACCEPTED.code) {
                    titleResId = 2132017415
                    messageResId = 2132017414
                } else if (resultCode == ShiftCheckoutDisputeViewModel.CheckoutDisputeResult.NEW_PROPOSAL.code) {
                    titleResId = 2132017430
                    messageResId = 2132017429
                } else {
                    messageResId = null
                }

                // The snackbar is anchored to the binding's root, which must be a ConstraintLayout
                // or the cast throws.
                val root = fragment.binding!!.root as ConstraintLayout
                val status = TemperSnackbar.Type.SUCCESS
                // The snackbar appears only when both a title and a message were chosen above, so
                // any code other than ACCEPTED or NEW_PROPOSAL shows nothing.
                if (titleResId != null) {
                    val snackbarTitle = fragment.getString(titleResId)
                    if (messageResId != null) {
                        val snackbarMessage = fragment.getString(messageResId)
                        SnackbarUtils.create(
                            view = root,
                            message = snackbarMessage,
                            title = snackbarTitle,
                            icon = 2131231768,
                            actionText = null,
                            action = null,
                            duration = 0,
                            type = status,
                        ).show()
                    }
                }
                Unit
            }

            2
            -> {
                // Only true shows the snackbar and false does nothing. Its title and message
                // resources are the same pair that branch 1 uses for NEW_PROPOSAL.
                if (value as Boolean) {
                    val root = fragment.binding!!.root as ConstraintLayout
                    val status = TemperSnackbar.Type.SUCCESS
                    SnackbarUtils.create(
                        view = root,
                        message = fragment.getString(2132017429),
                        title = fragment.getString(2132017430),
                        icon = 2131231768,
                        actionText = null,
                        action = null,
                        duration = 0,
                        type = status,
                    ).show()
                }

                Unit
            }

            3
            -> {
                // When isBusy is true (the first load), state drives the full-page progress, shimmer and error
                // layouts. Otherwise only the progress bar changes.
                when (value as State?) {
                    // During the first load, LOADING shows the full-page progress overlay, hides
                    // the empty view and starts the shimmer. During later loads it only shows the
                    // horizontal bar.
                    State.LOADING -> {
                        // isBusy must already hold a value, because a null value throws
                        // NullPointerException.
                        val isShiftDetails = fragment.viewModel.isBusy.value!!
                        if (isShiftDetails) {
                            fragment.binding!!.clProgressBar.setVisibility(0 /* visible */)
                            fragment.binding!!.includeEmptyView.root.setVisibility(8 /* gone */)
                            fragment.binding!!.includeShimmerLoading.root.startShimmer()
                        } else {
                            (fragment.binding!!.progressBarHorizontal.setVisibility(0 /* visible */))
                        }
                    }

                    State.ERROR -> {
                        // During the first load, an error shows the empty view, fades the progress
                        // overlay to transparent over 600 ms and stops the shimmer. Otherwise it
                        // only hides the horizontal bar.
                        val isShiftDetails = fragment.viewModel.isBusy.value!!
                        if (isShiftDetails) {
                            fragment.binding!!.includeEmptyView.root.setVisibility(0 /* visible */)
                            val progressLayout = fragment.binding!!.clProgressBar
                            // A configured ViewPropertyAnimator starts by itself, so the chain
                            // needs no explicit start call.
                            progressLayout.animate().alpha(0.0f)
                                .setStartDelay(0)
                                .setListener(ViewAnimationListener(progressLayout, 2))
                                .setDuration(600L)
                            fragment.binding!!.includeShimmerLoading.root.stopShimmer()
                        } else {
                            (fragment.binding!!.progressBarHorizontal.setVisibility(8 /* gone */))
                        }
                    }

                    State.DONE -> {
                        // DONE matches ERROR except that the empty view is hidden instead of
                        // shown.
                        val isShiftDetails = fragment.viewModel.isBusy.value!!
                        if (isShiftDetails) {
                            val progressLayout = fragment.binding!!.clProgressBar
                            progressLayout.animate().alpha(0.0f)
                                .setStartDelay(0)
                                .setListener(ViewAnimationListener(progressLayout, 2))
                                .setDuration(600L)
                            fragment.binding!!.includeEmptyView.root.setVisibility(8 /* gone */)
                            fragment.binding!!.includeShimmerLoading.root.stopShimmer()
                        } else {
                            (fragment.binding!!.progressBarHorizontal.setVisibility(8 /* gone */))
                        }
                    }

                    // A null state leaves every view unchanged.
                    null -> Unit
                }
                Unit
            }

            else
            -> {
                // The dispute flow result is only type-checked; whatever its value, the shift
                // details are then reloaded.
                value as NoShowDisputeFlowResult
                fragment.viewModel.loadShiftDetails()
                Unit
            }
        }
    }
}
