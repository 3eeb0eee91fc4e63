/*
 * Click handler for the get-started screen whose actionId picks the action. Id 0 emits the
 * GetStartedClickEvent singleton on the fragment's view model events, and any other id calls the
 * view model's onBackPressed.
 */
package app.getstarted.flow;

import android.view.View;

import works.temper.userscreens.ui.getStarted.GetStartedFragment;
import works.temper.userscreens.ui.getStarted.GetStartedViewModel;

public final class GetStartedClickListener implements View.OnClickListener {

    public final int actionId;

    public final GetStartedFragment fragment;

    public GetStartedClickListener(GetStartedFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.actionId) {
            case 0: {
                // The view model is fetched from the fragment on each click and is not stored in
                // the listener.
                GetStartedViewModel viewModel = this.fragment.getViewModel();
                GetStartedClickEvent onNextClicked = GetStartedClickEvent.INSTANCE;
                viewModel.getEvents().tryEmit(onNextClicked);
                return;
            }
            default: {
                this.fragment.getViewModel().onBackPressed();
                return;
            }
        }
    }
}
