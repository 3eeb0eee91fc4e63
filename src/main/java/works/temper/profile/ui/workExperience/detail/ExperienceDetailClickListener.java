package works.temper.profile.ui.workExperience.detail;

import experience.Loading;

import android.view.View;

import androidx.lifecycle.l_2;

import coroutines.CoroutineLaunchers;

/**
 * One listener type serves three buttons of the experience detail screen. The action is fixed at
 * construction.
 */
public final class ExperienceDetailClickListener implements View.OnClickListener {
    // Selects the action: 0 adds, 1 deletes, anything else updates the current experience
    public final int index;

    public ExperienceDetailClickListener(ExperienceDetailFragment experienceDetailFragment, int i10) {
        this.index = i10;
        this.fragment = experienceDetailFragment;
    }

    public final ExperienceDetailFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                ExperienceDetailViewModel experienceDetailViewModelAddCurrentExperience = this.fragment.viewModel();
                // State becomes Loading before the coroutine is launched, so the screen shows
                // Loading before any of the add work runs.
                experienceDetailViewModelAddCurrentExperience.setState(new Loading());
                CoroutineLaunchers.launch(l_2.f(experienceDetailViewModelAddCurrentExperience), null, null, new ExperienceDetailViewModel$addCurrentExperience$1(experienceDetailViewModelAddCurrentExperience, null), 3);
                return;
            case 1:
                ExperienceDetailViewModel viewModel = this.fragment.viewModel();
                viewModel.setState(new Loading());
                CoroutineLaunchers.launch(l_2.f(viewModel), null, null, new ExperienceDetailViewModel$deleteCurrentExperience$1(viewModel, null), 3);
                return;
            // Any index other than 0 or 1 runs the update, so an unexpected index becomes an
            // update rather than an error.
            default:
                ExperienceDetailViewModel viewModel2 = this.fragment.viewModel();
                viewModel2.setState(new Loading());
                CoroutineLaunchers.launch(l_2.f(viewModel2), null, null, new ExperienceDetailViewModel$updateCurrentExperience$1(viewModel2, null), 3);
                return;
        }
    }
}
