/*
 * Builds a yes/no confirmation dialog for leaving onboarding, packing the caller's title, message
 * and button labels into dialog data and returning the dialog fragment wired to the caller's
 * listener.
 */
package works.temper.userscreens.ui.exitdialog

import works.temper.designsystem.xml.dialogFragments.BasicDialogFragment
import works.temper.localisation.R
import javax.inject.Inject

class OnboardingExitDialog @Inject constructor() {

    /**
     * Title and message are ready text, while the button arguments are string resource ids that
     * default to the quit-onboarding labels.
     */
    fun createDialog(
        message: String,
        title: String,
        positiveButtonText: Int = R.string.quit_onboarding_positive_text,
        negativeButtonText: Int = R.string.quit_onboarding_negative_text,
        listener: BasicDialogFragment.OnActionClickListener
    ): BasicDialogFragment {

        val data = BasicDialogFragment.DialogData(
            message = message,
            type = BasicDialogFragment.BasicDialogType.DEFAULT_YES_NO,
            title = title,
            positiveBtnTextRes = positiveButtonText,
            negativeBtnTextRes = negativeButtonText
        )
        return BasicDialogFragment.create(data, listener)
    }
}
