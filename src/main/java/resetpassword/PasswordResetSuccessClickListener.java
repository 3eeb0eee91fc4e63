/*
 * Handles a click by finding the NavController of the held fragment through FragmentNavigation and
 * passing it to NavActions.navigate. The constructor stores type, but it does not change which
 * call runs.
 */
package resetpassword;

import android.view.View;

import app.navigation.NavActions;

import app.http.FragmentNavigation;

import works.temper.userscreens.ui.resetPassword.PasswordResetSuccessFragment;

/** Click handler of {@link PasswordResetSuccessFragment}; every type navigates the same way. */
public final class PasswordResetSuccessClickListener implements View.OnClickListener {
    public final int type;
    public final PasswordResetSuccessFragment $fragment;

    public PasswordResetSuccessClickListener(PasswordResetSuccessFragment receiver, int type) {
        this.type = type;
        this.$fragment = receiver;
    }

    @Override
    public final void onClick(View it) {
        // Example: type 0 takes the first case and type 7 the default case, and both make the
        // identical navigate call.
        switch (this.type) {
            case 0:
                NavActions.navigate(FragmentNavigation.findNavController(this.$fragment));
                return;
            default:
                NavActions.navigate(FragmentNavigation.findNavController(this.$fragment));
                return;
        }
    }
}
