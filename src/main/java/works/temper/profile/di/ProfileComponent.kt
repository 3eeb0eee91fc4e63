/*
 * Declares the Dagger component that injects fields into the profile feature's fragments. It takes
 * shared bindings from QuataVanCoreComponent and gets the ViewModel map from
 * ProfileViewModelModule. Bindings marked @ModuleScope are shared within one component instance.
 * The generated builder must be given the application context, both navigators and the core
 * component before build(); otherwise build() throws IllegalStateException.
 */
package works.temper.profile.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import works.temper.quatavan.core.di.QuataVanCoreComponent
import works.temper.quatavan.core.di.scope.ModuleScope
import works.temper.profile.CompleteProfileNavigator
import works.temper.profile.ui.addProfilePicture.AddProfilePictureFragment
import works.temper.profile.ui.bio.AddBioFragment
import works.temper.profile.ui.completeProfile.CompleteProfileFragment
import works.temper.profile.ui.profile.ProfileFragment
import works.temper.profile.ui.workExperience.detail.ExperienceDetailFragment
import works.temper.profile.ui.workExperience.overview.ExperienceOverviewFragment
import works.temper.profile.ui.workExperience.row.RowSelectionFragment
import works.temper.webview.navigator.WebViewNavigator

@ModuleScope
@Component(dependencies = [QuataVanCoreComponent::class], modules = [ProfileViewModelModule::class])
interface ProfileComponent {

    fun inject(fragment: CompleteProfileFragment)
    fun inject(fragment: AddBioFragment)
    fun inject(fragment: ExperienceOverviewFragment)
    fun inject(fragment: ExperienceDetailFragment)
    fun inject(fragment: RowSelectionFragment)
    fun inject(fragment: AddProfilePictureFragment)
    fun inject(profileFragment: ProfileFragment)

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun applicationContext(applicationContext: Context): Builder

        // Both overloads are named navigator and told apart only by parameter type, so each
        // navigator is bound as its own type.
        @BindsInstance
        fun navigator(navigator: CompleteProfileNavigator): Builder

        @BindsInstance
        fun navigator(navigator: WebViewNavigator): Builder

        // This is a component dependency rather than @BindsInstance, so only what
        // QuataVanCoreComponent exposes becomes injectable here.
        fun coreComponent(component: QuataVanCoreComponent): Builder

        fun build(): ProfileComponent
    }
}
