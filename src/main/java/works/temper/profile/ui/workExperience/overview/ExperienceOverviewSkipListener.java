package works.temper.profile.ui.workExperience.overview;

import android.view.View;

import androidx.lifecycle.l_2;

import kotlinx.coroutines.flow.r_2;

import coroutines.CoroutineLaunchers;

/**
 * Handles the skip action on the work experience overview.
 */
public final class ExperienceOverviewSkipListener implements View.OnClickListener {

    public final ExperienceOverviewFragment fragment;

    public ExperienceOverviewSkipListener(ExperienceOverviewFragment experienceOverviewFragment) {
        this.fragment = experienceOverviewFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ExperienceOverviewViewModel viewModel = this.fragment.viewModel();
        Boolean boolValueOf = Boolean.valueOf(true);
        r_2 skipState = viewModel.skipState;
        // getClass throws NullPointerException here when skipState is null, before anything is
        // written.
        skipState.getClass();
        // skipState is set to true before the skip coroutine is launched, so the flag is already
        // set when that work starts.
        skipState.k(null, boolValueOf);
        CoroutineLaunchers.launch(l_2.f(viewModel), null, null, new ExperienceOverviewViewModel$skipAddingWorkingExperience$1(viewModel, null), 3);
    }
}
