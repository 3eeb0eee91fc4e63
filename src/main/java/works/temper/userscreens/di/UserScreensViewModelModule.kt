/*
 * Tells Dagger which concrete objects back the ViewModel types used by the user screens. One
 * @Binds method exposes ViewModelFactory as the ViewModelProvider.Factory. Every other method adds
 * one ViewModel into a multibound map keyed by its class through @ViewModelKey. A ViewModel added
 * here must have a constructor Dagger can satisfy, or the graph fails to compile.
 */
package works.temper.userscreens.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import works.temper.quatavan.core.viewmodel.ViewModelFactory
import works.temper.quatavan.core.viewmodel.ViewModelKey
import works.temper.userscreens.ui.address.AddressInputViewModel
import works.temper.userscreens.ui.address.autocomplete.AddressAutoCompleteViewModel
import works.temper.userscreens.ui.clientLogin.ClientLoginErrorViewModel
import works.temper.userscreens.ui.countrySelection.CountrySelectionViewModel
import works.temper.userscreens.ui.createPassword.CreatePasswordViewModel
import works.temper.userscreens.ui.documentVerification.ixsafen.IxsafenViewModel
import works.temper.userscreens.ui.explanation.QuataVanExplanationViewModel
import works.temper.userscreens.ui.getStarted.GetStartedViewModel
import works.temper.userscreens.ui.loginWithPassword.LoginWithPasswordViewModel
import works.temper.userscreens.ui.name.NameInputViewModel
import works.temper.userscreens.ui.phonenumber.PhoneNumberInputViewModel
import works.temper.userscreens.ui.resetPassword.ResetPasswordViewModel
import works.temper.userscreens.ui.tellaDor.TellaDorViewModel
import works.temper.userscreens.ui.userImage.UserImageViewModel

@Module
abstract class UserScreensViewModelModule {

    /**
     * Any class in this graph that requests ViewModelProvider.Factory receives a ViewModelFactory.
     */
    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * For example, this entry maps the key GetStartedViewModel::class to the GetStartedViewModel
     * that Dagger builds. Adding a second entry with the same key is rejected at compile time as a
     * duplicate map key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GetStartedViewModel::class)
    abstract fun bindGetStartedViewModel(viewModel: GetStartedViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CreatePasswordViewModel::class)
    abstract fun bindCreatePasswordViewModel(viewModel: CreatePasswordViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ClientLoginErrorViewModel::class)
    abstract fun bindClientLoginErrorViewModel(viewModel: ClientLoginErrorViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LoginWithPasswordViewModel::class)
    abstract fun bindLoginWithPasswordViewModel(viewModel: LoginWithPasswordViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddressAutoCompleteViewModel::class)
    abstract fun bindAddressAutoCompleteViewModel(viewModel: AddressAutoCompleteViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddressInputViewModel::class)
    abstract fun bindAddressAutoInputViewModel(viewModel: AddressInputViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NameInputViewModel::class)
    abstract fun bindNameInputViewModel(viewModel: NameInputViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CountrySelectionViewModel::class)
    abstract fun bindCountrySelectionViewModel(viewModel: CountrySelectionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ResetPasswordViewModel::class)
    abstract fun bindResetPasswordViewModel(viewModel: ResetPasswordViewModel): ViewModel

    /**
     * Declared internal, so the binding method is visible only inside its own Kotlin module. The
     * map entry it contributes is still used in the same way as the public ones.
     */
    @Binds
    @IntoMap
    @ViewModelKey(UserImageViewModel::class)
    internal abstract fun bindUserImageViewModel(viewModel: UserImageViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PhoneNumberInputViewModel::class)
    abstract fun bindPhoneNumberInputViewModel(viewModel: PhoneNumberInputViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TellaDorViewModel::class)
    abstract fun bindTellaDorViewModel(viewModel: TellaDorViewModel): ViewModel

    /**
     * Declared internal in the same way as the user image binding, and this entry adds
     * IxsafenViewModel to the same map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(IxsafenViewModel::class)
    internal abstract fun bindIxsafenViewModel(viewModel: IxsafenViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(QuataVanExplanationViewModel::class)
    abstract fun bindExplanationViewModel(viewModel: QuataVanExplanationViewModel): ViewModel
}
