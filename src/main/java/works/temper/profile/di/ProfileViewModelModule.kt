/*
 * Binds the profile ViewModels into a Dagger multibound map keyed by class, and binds
 * ViewModelFactory as the ViewModelProvider.Factory for this component. Each @Binds @IntoMap
 * method adds one entry, whose key is the class named in @ViewModelKey and whose value is that
 * concrete ViewModel as a ViewModel. Dagger also offers the map with Provider values, so entries
 * can be created on demand. If two methods use the same key, Dagger reports a duplicate map key
 * when it generates the component.
 */
package works.temper.profile.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import works.temper.quatavan.core.viewmodel.ViewModelFactory
import works.temper.quatavan.core.viewmodel.ViewModelKey
import works.temper.profile.ui.addProfilePicture.AddProfilePictureViewModel
import works.temper.profile.ui.bio.AddBioViewModel
import works.temper.profile.ui.completeProfile.CompleteProfileViewModel
import works.temper.profile.ui.profile.ProfileViewModel
import works.temper.profile.ui.workExperience.detail.ExperienceDetailViewModel
import works.temper.profile.ui.workExperience.overview.ExperienceOverviewViewModel
import works.temper.profile.ui.workExperience.row.RowSelectionViewModel
import works.temper.profile.ui.workExperience.row.SelectionViewModel

@Module
abstract class ProfileViewModelModule {

    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(CompleteProfileViewModel::class)
    abstract fun bindCompleteProfileViewModel(viewModel: CompleteProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddBioViewModel::class)
    abstract fun bindAddBioViewModel(viewModel: AddBioViewModel): ViewModel

    /**
     * Being internal only narrows Kotlin visibility; the map entry is added just as for the public
     * methods.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ExperienceOverviewViewModel::class)
    internal abstract fun bindExperienceOverviewViewModel(viewModel: ExperienceOverviewViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ExperienceDetailViewModel::class)
    internal abstract fun bindExperienceDetailViewModel(viewModel: ExperienceDetailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RowSelectionViewModel::class)
    abstract fun bindRowSelectionViewModel(viewModel: RowSelectionViewModel): ViewModel

    /**
     * SelectionViewModel gets its own key separate from RowSelectionViewModel, so asking for one
     * never returns the other.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SelectionViewModel::class)
    abstract fun bindSelectionViewModel(viewModel: SelectionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddProfilePictureViewModel::class)
    abstract fun bindAddProfilePictureViewModel(viewModel: AddProfilePictureViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileViewModel::class)
    abstract fun bindProfileViewModel(viewModel: ProfileViewModel): ViewModel
}
