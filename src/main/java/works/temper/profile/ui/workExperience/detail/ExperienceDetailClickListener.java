/*
 * Routes clicks on the work experience detail screen to ExperienceDetailViewModel, with the action
 * fixed by an integer given at construction. Every click first sets the view model's state to a
 * new Loading object and only then starts the add, delete or update of the current experience.
 */
package works.temper.profile.ui.workExperience.detail;

import experience.Loading;

import android.view.View;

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
        // Any index other than 0 or 1 takes the update branch, so for example 2 or -1 both call
        // updateCurrentExperience.
        switch (this.index) {
            case 0:
                ExperienceDetailViewModel experienceDetailViewModelAddCurrentExperience = this.fragment.viewModel();
                experienceDetailViewModelAddCurrentExperience.setState(new Loading());
                experienceDetailViewModelAddCurrentExperience.addCurrentExperience();
                return;
            case 1:
                ExperienceDetailViewModel viewModel = this.fragment.viewModel();
                viewModel.setState(new Loading());
                viewModel.deleteCurrentExperience();
                return;
            default:
                ExperienceDetailViewModel viewModel2 = this.fragment.viewModel();
                viewModel2.setState(new Loading());
                viewModel2.updateCurrentExperience();
                return;
        }
    }
}
