/*
 * Routes a view click to one of many handlers chosen by an integer kind fixed at construction, so
 * one listener class serves list items, fragments and consent widgets. Each branch casts target to
 * the type its kind expects and then calls a callback, a view model or navigation. Whoever builds
 * the listener must pair kind with a matching target, or the cast throws ClassCastException on
 * click. Nothing is kept between clicks beyond the two constructor values.
 */
package app.ui.listeners

import actions.ActionItem
import android.view.View
import app.http.FragmentNavigation
import app.http.UrlLauncher
import singlebutton.ShiftItemAdapter
import app.shifts.ui.CancellationAdapterItem
import app.ui.content.ActionRunner
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.datepicker.SingleDateSelector
import com.google.android.material.datepicker.q_2
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.confirm.MotionConfirmationFragment
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.intro.MotionIntroFragment
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.nofacedetected.MotionNoFaceDetectedFragment
import com.ixsafen.android.sdk.capture.ui.camera.document.DocumentCaptureFragment
import com.ixsafen.android.sdk.capture.ui.camera.liveness.LivenessIntroFragment
import com.ixsafen.android.sdk.capture.ui.camera.liveness.capture.LivenessCaptureFragment
import com.usercentrics.sdk.g_2
import com.usercentrics.sdk.ui.PredefinedUIInteraction
import com.usercentrics.sdk.ui.PredefinedUIResponse
import com.usercentrics.sdk.ui.components.UCToggle
import com.usercentrics.sdk.ui.secondLayer.component.footer.UCSecondLayerFooter
import com.usercentrics.sdk.ui.secondLayer.component.header.UCSecondLayerHeader
import cta.CtaItem
import app.storage.model.EvaluationContext
import menu.OptionsMenu
import navigation.NavActions
import navigation.ShiftsDestination
import viewitems.ButtonItem
import works.temper.quatavan.planning.ui.shifts.selsadex.SelsaDexListFragment
import works.temper.jobapplication.ui.siret.SiretNumberInitialLoadingFragment
import works.temper.jobapplication.ui.siret.SiretNumberInputFragment
import works.temper.jobapplication.ui.siret.SiretNumberValidationFragment
import works.temper.jobpage.ui.JobPageFragment
import works.temper.profile.ui.workExperience.row.RowSelectionFragment
import works.temper.shiftdetail.ui.feedback.ShiftFeedbackFragment
import works.temper.shiftdetail.ui.feedback.ShiftFeedbackNavigationAction
import works.temper.shiftdetail.ui.shiftdetail.ShiftDetailFragment
import works.temper.temperAndroid.R
import works.temper.temperAndroid.ui.shiftPage.QuatavanFoundationBannerFragment
import works.temper.temperAndroid.ui.shiftPage.ShiftDetailsLegacyFragment
import languages.LanguagesBinding
import certificates.CertificatesOverviewUiState
import shift.cards.ShiftCardItem

/** Shared click listener; [kind] selects which action runs on [target]. */
class ClickDispatchListener(
    private val target: Any,
    private val kind: Int,
) : View.OnClickListener {
    /**
     * The clicked view is read only by kind 8, which reads its tag, and by kinds 24 and up, which
     * pass it on; other kinds ignore it.
     */
    override fun onClick(view: View) {
        when (kind) {
            // The parentheses invoke the function value held in the binding's action property.
            0   -> { val b = target as LanguagesBinding; (b.action)() }
            // Passing the item's own model id lets one shared callback tell which row was tapped.
            1   -> { val a = target as CancellationAdapterItem; a.clickListener((a.model.id)) }
            2   -> (target as ActionItem).onClick.invoke()
            // Kinds 3 to 5 send the close click to each SIRET step's own view model, unwrapped
            // with .value.
            3   -> (target as SiretNumberInitialLoadingFragment).viewModel.value.onCloseClicked()
            4   -> (target as SiretNumberInputFragment).viewModel.value.onCloseClicked()
            5   -> (target as SiretNumberValidationFragment).viewModel.value.onCloseClicked()
            6   -> (target as UCToggle).toggle()
            7   -> (target as ButtonItem).listener.invoke()
            // The popup is dismissed first. The option is reported only when the view's tag is a
            // String and onOptionSelected is set; with a null or non-String tag, the click just
            // closes the menu.
            8   -> { val a = target as OptionsMenu; a.popup.dismiss(); (view.tag as? String)?.let { a.onOptionSelected?.invoke(it) } }
            9   -> NavActions.navigateBack(FragmentNavigation.navController(target as JobPageFragment))
            10  -> {
                val f = target as RowSelectionFragment
                val value = f.viewModel.value
                (value.selectedItems.value as MutableList<*>?)?.clear()
                value.searchQuery = ""
                f.dismiss()
            }
            // Delegates to the footer's static handler, with the footer as the argument.
            11  -> UCSecondLayerFooter.f(target as UCSecondLayerFooter)
            // Builds a PredefinedUIResponse with NO_INTERACTION and two values read from the
            // header's state, wraps it with UrlLauncher.wrap and passes it down the header's
            // chain. The state fields must hold the cast types.
            12  -> {
                val h = target as UCSecondLayerHeader
                val c = h.p.c
                val state = c.c
                c.l.a(
                    UrlLauncher.wrap(
                        PredefinedUIResponse(PredefinedUIInteraction.NO_INTERACTION, (state.e as g_2).k(), state.g as String),
                    ),
                )
            }
            // Navigates to ShiftsDestination, also passing R.id.shiftsFragment and true, and
            // forwards the remaining positional values unchanged.
            13  -> NavActions.navigate(
                FragmentNavigation.navController(target as QuatavanFoundationBannerFragment),
                ShiftsDestination, null, R.id.shiftsFragment, true, null, 18,
            )
            14  -> NavActions.navigateBack(FragmentNavigation.navController(target as ShiftDetailsLegacyFragment))
            // performClick makes the checkbox toggle and fire its own listeners as if it were
            // tapped.
            15  -> ((target as EvaluationContext).checkBox as MaterialCheckBox).performClick()
            // Posts CANCEL to the view model's navigation events instead of navigating directly.
            16  -> (target as ShiftFeedbackFragment).viewModel.navigationEvents.post(ShiftFeedbackNavigationAction.CANCEL)
            17  -> ((target as CtaItem).onCtaClick as ActionRunner).invoke()
            // As with kinds 1 and 20, the callback gets the model's id instead of the whole item.
            18  -> { val d = target as CertificatesOverviewUiState; d.onClick(d.model.id) }
            19  -> NavActions.navigateBack(FragmentNavigation.navController(target as ShiftDetailFragment))
            20  -> { val a = target as ShiftCardItem; a.onClick(a.shiftItem.id) }
            21  -> { val a = target as ShiftItemAdapter; a.onClick(a.model) }
            // Kinds 24 to 28 and the fallback hand the clicked view to a static method of the
            // matching capture fragment; every unmatched kind, negatives included, goes to
            // LivenessCaptureFragment.s.
            22  -> NavActions.navigateBack(FragmentNavigation.navController(target as SelsaDexListFragment))
            // Enables C only when the selector's d is non-null, then toggles A. It flips p so that
            // 1 becomes 0 and any other value becomes 1 (0 gives 1, 5 gives 1), and then calls u
            // with A and s.
            23  -> { val q = target as q_2; q.C.isEnabled = (q.o() as SingleDateSelector).d != null; q.A.toggle(); q.p = if (q.p == 1) 0 else 1; q.u(q.A); q.s() }
            24  -> MotionConfirmationFragment.m(target as MotionConfirmationFragment, view)
            25  -> MotionIntroFragment.m(target as MotionIntroFragment, view)
            26  -> MotionNoFaceDetectedFragment.m(target as MotionNoFaceDetectedFragment, view)
            27  -> DocumentCaptureFragment.m(target as DocumentCaptureFragment, view)
            28  -> LivenessIntroFragment.m(target as LivenessIntroFragment, view)
            else -> LivenessCaptureFragment.s(target as LivenessCaptureFragment, view)
        }
    }
}
