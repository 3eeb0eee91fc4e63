/*
 * On click, sets the overview view model's skipState to true before calling
 * skipAddingWorkingExperience, so the flag is already set when that call starts.
 */
package works.temper.profile.ui.workExperience.overview;

import android.view.View;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ExperienceOverviewSkipListener implements View.OnClickListener {

    public final ExperienceOverviewFragment fragment;

    public ExperienceOverviewSkipListener(ExperienceOverviewFragment experienceOverviewFragment) {
        this.fragment = experienceOverviewFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ExperienceOverviewViewModel viewModel = this.fragment.viewModel();
        Boolean boolValueOf = Boolean.valueOf(true);
        MutableStateFlow<Boolean> skipState = viewModel.skipState;
        // getClass() throws NullPointerException if skipState is null, before setValue can run.
        skipState.getClass();
        skipState.setValue(boolValueOf);
        viewModel.skipAddingWorkingExperience();
    }
}
