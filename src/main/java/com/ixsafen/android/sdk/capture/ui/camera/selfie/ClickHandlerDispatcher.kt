/*
 * Routes one shared click listener to many screens and views, choosing what a click does from an
 * integer handler id fixed when the listener is built. The target object is stored untyped, and
 * each branch of onClick casts it to the single type that id expects. Some branches pass the
 * target and the clicked view to a static helper on that type. Others act inline: they toggle a
 * view, adjust track selection on a player, open a map, or post navigation events.
 */
package com.ixsafen.android.sdk.capture.ui.camera.selfie

import address.AddressViewBinder
import nav.WebViewDestination
import nav.navigateBack
import nav.navigateTo
import navhost.findNavController
import offers.OffersPageFragment
import playercontrols.AvailableInsurancesCompanion
import playercontrols.DecimalSerializer
import playercontrols.Dispute
import playercontrols.NoShowDisputeEvent
import playercontrols.TrackClearOption
import selection.SelectionParameters
import selection.SelectionParametersBuilder
import shift.StickyButtonHolder
import app.ui.list2.TextRowItem
import android.content.Intent
import android.net.Uri
import com.ixsafen.android.sdk.capture.ui.camera.liveness.intro.error.LoadingErrorState
import com.ixsafen.android.sdk.capture.ui.camera.view.CameraSourcePreview
import com.ixsafen.android.sdk.capture.ui.camera.view.PlaybackControlsVideoPlayerView
import com.ixsafen.android.sdk.capture.ui.finalscreen.FinalScreenFragment
import com.ixsafen.android.sdk.capture.ui.nfc.NfcCanMaxAttemptsFragment
import com.ixsafen.android.sdk.capture.ui.nfc.NfcDeviceNotSupportedFragment
import com.ixsafen.android.sdk.capture.ui.nfc.permission.NfcPermissionFragment
import com.ixsafen.android.sdk.capture.ui.proofOfAddress.verifyAddress.PoaVerifyAddressFragment
import com.ixsafen.android.sdk.capture.ui.welcome.WelcomeFragment
import io.intercom.android.sdk.activities.IntercomCarouselActivity
import io.intercom.android.sdk.databinding.IntercomActivityArticleSearchBinding
import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchActivity
import works.temper.designsystem.xml.expandabletext.ExpandableTextView
import works.temper.profile.ui.addProfilePicture.AddProfilePictureDirections
import works.temper.profile.ui.addProfilePicture.AddProfilePictureFragment
import works.temper.profile.ui.addProfilePicture.states.AddProfilePictureUploadFragment
import works.temper.temperAndroid.ui.shiftPage.ShiftAction
import works.temper.userscreens.ui.loginWithPassword.LoginWithPasswordFragment
import works.temper.userscreens.ui.name.NameInputFragment
import works.temper.userscreens.ui.phonenumber.PhoneNumberInputFragment
import work.temper.navigation.params.WebViewLegacyParams
import works.temper.userscreens.ui.resetPassword.ConfirmResetPasswordFragment
import works.temper.userscreens.ui.resetPassword.SetNewPasswordFragment

/**
 * Shared click listener that forwards the click to the handler selected by [handlerId],
 * using [target] as the object the handler works on.
 */
class ClickHandlerDispatcher(val target : kotlin.Any?, val handlerId : kotlin.Int) : android.view.View.OnClickListener
{
    // The target must match the type of its id's branch. A mismatched type, or a null target,
    // makes the cast throw at click time instead of when the listener is created. Ids outside
    // 0–28, including negative ones, fall into the final branch.
    override fun onClick(view: android.view.View) {
        when (handlerId) {
            // Ids 0–10 and 27–28 do no work here. They pass the cast target and the clicked view
            // to a static method on the target's type, so the view is available to that method.
            0 -> {
                val fragment = target as SelfieCaptureFragment
                SelfieCaptureFragment.m(fragment, view)
            }
            1 -> {
                val sourcePreview = target as CameraSourcePreview
                CameraSourcePreview.a(sourcePreview, view)
            }
            2 -> {
                val videoPlayerView = target as PlaybackControlsVideoPlayerView
                PlaybackControlsVideoPlayerView.e(videoPlayerView, view)
            }
            3 -> {
                val canMaxAttemptsFragment = target as NfcCanMaxAttemptsFragment
                NfcCanMaxAttemptsFragment.m(canMaxAttemptsFragment, view)
            }
            4 -> {
                val deviceNotSupportedFragment = target as NfcDeviceNotSupportedFragment
                NfcDeviceNotSupportedFragment.m(deviceNotSupportedFragment, view)
            }
            5 -> {
                val permissionFragment = target as NfcPermissionFragment
                NfcPermissionFragment.m(permissionFragment, view)
            }
            6 -> {
                val fragment = target as PoaVerifyAddressFragment
                PoaVerifyAddressFragment.m(fragment, view)
            }
            7 -> {
                val welcomeFragment = target as WelcomeFragment
                WelcomeFragment.n(welcomeFragment, view)
            }
            8 -> {
                val activity = target as IntercomCarouselActivity
                IntercomCarouselActivity.m(activity, view)
            }
            9 -> {
                val activity = target as IntercomArticleSearchActivity
                IntercomArticleSearchActivity.n(activity, view)
            }
            10 -> {
                // Unlike the other static-forwarding branches, this one casts the target to a
                // binding object but calls a method on the search activity type.
                val binding = target as IntercomActivityArticleSearchBinding
                IntercomArticleSearchActivity.o(binding, view)
            }
            // Ids 11, 13 and 14 ignore the clicked view and send a single button-click call to the
            // screen's view model.
            11 -> {
                val loginWithPasswordFragment = target as LoginWithPasswordFragment
                loginWithPasswordFragment.viewModel.onButtonClicked()
            }
            12 -> {
                val textView = target as ExpandableTextView
                // The flag is toggled first and the view refreshed second, so the refresh draws
                // the new expanded or collapsed state. Two clicks bring the view back to where it
                // started.
                textView.isExpanded = !textView.isExpanded
                textView.refresh()
            }
            13 -> {
                val nameInputFragment = target as NameInputFragment
                nameInputFragment.viewModel.onButtonClicked()
            }
            14 -> {
                val fragment = target as PhoneNumberInputFragment
                fragment.viewModelLazy.value.onButtonClicked()
            }
            15 -> {
                val serializer = target as DecimalSerializer
                DecimalSerializer.handleClick(serializer)
            }
            16 -> {
                val companion = target as AvailableInsurancesCompanion
                val serializer = companion.serializer
                val player = serializer.player
                // 29: command that allows changing the selection parameters
                if (player != null && player.isCommandAvailable(29)) {
                    // The builder starts from the player's current parameters, so only the changes
                    // made below differ from the existing selection.
                    val builder = SelectionParametersBuilder(player.getSelectionParameters())
                    builder.clearType(1)
                    builder.excludeType(1)
                    player.setSelectionParameters(SelectionParameters(builder))
                    // The subtitle at index 1 is updated only after the new parameters are
                    // applied, so the settings list shows text for the state that was actually
                    // set.
                    serializer.settingsAdapter.subtitles[1] = serializer.resources.getString(2132017715)
                    serializer.popupWindow.dismiss()
                }
            }
            17 -> {
                val event = target as NoShowDisputeEvent
                val position = event.bindingAdapterPosition
                val serializer = event.serializer
                val anchor = serializer.anchorView
                // The adapter position chooses the popup. Position 0 shows the primary adapter and
                // position 1 the secondary one, both anchored to the same view. Any other
                // position, including a negative one, only dismisses the popup.
                if (position == 0) {
                    serializer.showPopup(serializer.primaryAdapter, anchor)
                } else if (position == 1) {
                    serializer.showPopup(serializer.secondaryAdapter, anchor)
                } else {
                    serializer.popupWindow.dismiss()
                }
            }
            18 -> {
                val option = target as TrackClearOption
                val serializer = option.serializer
                val player = serializer.player
                // This works like id 16 but clears a different type and sets the type flags
                // directly. It leaves the settings subtitles unchanged and closes the popup only
                // when the player allowed the change.
                if (player != null && player.isCommandAvailable(29)) {
                    val builder = SelectionParametersBuilder(player.getSelectionParameters())
                    builder.clearType(3)
                    builder.typeFlags = -3
                    player.setSelectionParameters(SelectionParameters(builder))
                    serializer.popupWindow.dismiss()
                }
            }
            19 -> {
                val dispute = target as Dispute
                // The animation is prepared on every click, but an animator starts only when the
                // clicked view's id matches one of the two compared ids. A click from any other
                // view prepares without starting.
                dispute.prepareAnimation()
                if (view.id == 2131362382) {
                    dispute.primaryAnimator.start()
                } else if (view.id == 2131362381) {
                    dispute.secondaryAnimator.start()
                }
            }
            20 -> {
                val viewBinder = target as AddressViewBinder
                val context = viewBinder.context
                val viewModel = viewBinder.viewModel
                val location = viewModel.addressData.location
                // A missing location falls back to 0.0 for both coordinates, so the map still
                // opens, at 0.0,0.0, instead of failing.
                val latitude = location?.latitude ?: 0.0
                val longitude = location?.longitude ?: 0.0
                val name = viewModel.name
                // The name is passed through Uri.encode so characters such as spaces or
                // parentheses cannot break the query. For example, a space becomes %20.
                val uri = Uri.parse("http://maps.google.com/maps?q=$latitude,$longitude(${Uri.encode(name)})&iwloc=A&hl=es")
                val intent = Intent("android.intent.action.VIEW", uri)
                // The new-task flag lets startActivity work even when the stored context is not an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
            21 -> {
                val confirmResetPasswordFragment = target as ConfirmResetPasswordFragment
                confirmResetPasswordFragment.findNavController().navigateBack()
            }
            22 -> {
                val setNewPasswordFragment = target as SetNewPasswordFragment
                setNewPasswordFragment.findNavController().navigateBack()
            }
            23 -> {
                val addProfilePictureFragment = target as AddProfilePictureFragment
                // Ids 23 and 25 do not navigate directly. They post a direction to the view
                // model's navigation events and leave the screen to act on it.
                addProfilePictureFragment.viewModel.navigationEvents.post(AddProfilePictureDirections.BACK)
            }
            24 -> {
                val buttonHolder = target as StickyButtonHolder
                when (buttonHolder.viewModel.shiftAction) {
                    // These six actions run the holder's own action callback. Every other shift
                    // action opens a web view built from the view model's action URL and title.
                    ShiftAction.ACTION_NO_SHOW_DISPUTE_REPORT,
                    ShiftAction.ACTION_NO_SHOW_COMPLETED,
                    ShiftAction.ACTION_NO_SHOW_DISPUTE_DECISION,
                    ShiftAction.ACTION_CHECKOUT,
                    ShiftAction.ACTION_CHECKOUT_DISPUTE,
                    ShiftAction.ACTION_OPEN_LEGACY_PAYMENT_FLOW -> buttonHolder.action.invoke()
                    else -> {
                        val viewModel = buttonHolder.viewModel
                        // The web view is given the shift-details screen type and a default
                        // toolbar configuration.
                        val params = WebViewLegacyParams(
                            viewModel.actionUrl,
                            WebViewLegacyParams.ScreenType.SHIFT_DETAILS,
                            WebViewLegacyParams.ToolbarConfig(),
                            viewModel.title
                        )
                        buttonHolder.fragment.findNavController().navigateTo(WebViewDestination(params))
                    }
                }
            }
            25 -> {
                val uploadFragment = target as AddProfilePictureUploadFragment
                uploadFragment.viewModelLazy.value.navigationEvents.post(AddProfilePictureDirections.CHOOSE_ANOTHER_PHOTO)
            }
            26 -> {
                val offersPageFragment = target as OffersPageFragment
                offersPageFragment.dismiss()
            }
            27 -> {
                val errorState = target as LoadingErrorState
                LoadingErrorState.b(errorState, view)
            }
            28 -> {
                val fragment = target as FinalScreenFragment
                FinalScreenFragment.n(fragment, view)
            }
            else -> {
                // The default branch calls the item's listener with the key and value of its row.
                // Because it is the fallback, any id without its own branch must come with a
                // TextRowItem target.
                val item = target as TextRowItem
                val listener = item.clickListener
                val row = item.row
                listener.invoke(row.key, row.value)
            }
        }
    }
}
