/*
 * Click handler for the complete-profile screen that turns a tap into a navigation event on the
 * fragment's view model.
 */
package app.profile.onboarding;

import android.view.View;

import works.temper.profile.ui.completeProfile.CompleteProfileDirections;
import works.temper.profile.ui.completeProfile.CompleteProfileFragment;

public final class CompleteProfileClickListener implements View.OnClickListener {
    public final int action;
    public final CompleteProfileFragment fragment;

    public CompleteProfileClickListener(CompleteProfileFragment completeProfileFragment, int i) {
        this.action = i;
        this.fragment = completeProfileFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only action 0 sends BACK; every other value, including negatives, falls to the default
        // branch and sends INTERCOM.
        switch (action) {
            case 0:
                fragment.getViewModel().navigation.send(CompleteProfileDirections.BACK);
                return;

            default:
                fragment.getViewModel().navigation.send(CompleteProfileDirections.INTERCOM);
                return;
        }
    }
}
