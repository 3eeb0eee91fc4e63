/*
 * Declares the Dagger component that injects the user-screen fragments and the address flow
 * navigator. It takes its bindings from the view-model and Salesforce SDK modules, and it can also
 * use whatever QuataVanCoreComponent exposes. A caller builds it through the nested Builder by
 * passing every navigator instance and the core component before calling build(). The generated
 * builder checks each required input at build time, so leaving any of them unset makes build()
 * throw instead of returning a half-wired component. Each inject overload then fills the @Inject
 * members of the object passed to it.
 */
package works.temper.userscreens.di

import dagger.BindsInstance
import dagger.Component

import works.temper.quatavan.core.di.QuataVanCoreComponent
import works.temper.quatavan.core.di.module.SalesforceSdkModule
import works.temper.quatavan.core.di.scope.ModuleScope
import works.temper.userscreens.ui.address.AddressFlowNavigator
import works.temper.userscreens.ui.address.AddressInputFragment
import works.temper.userscreens.ui.address.autocomplete.AddressAutoCompleteFragment
import works.temper.userscreens.ui.address.autocomplete.AddressAutoCompleteNavigator
import works.temper.userscreens.ui.address.autocomplete.AddressSearchResultFragment
import works.temper.userscreens.ui.base.UserScreenBaseFragment
import works.temper.userscreens.ui.clientLogin.ClientLoginErrorFragment
import works.temper.userscreens.ui.countrySelection.CountrySelectionFragment
import works.temper.userscreens.ui.createPassword.CreatePasswordFragment
import works.temper.userscreens.ui.createPassword.CreatePasswordNavigator
import works.temper.userscreens.ui.documentVerification.ixsafen.IxsafenDocumentScannerFragment
import works.temper.userscreens.ui.education.OnboardingEducationFragment
import works.temper.userscreens.ui.exitdialog.OnboardingExitNavigator
import works.temper.userscreens.ui.explanation.QuataVanExplanationFragment
import works.temper.userscreens.ui.getStarted.GetStartedFragment
import works.temper.userscreens.ui.getStarted.GetStartedNavigator
import works.temper.userscreens.ui.loginWithPassword.LoginWithPasswordFragment
import works.temper.userscreens.ui.loginWithPassword.LoginWithPasswordNavigator
import works.temper.userscreens.ui.name.NameInputFragment
import works.temper.userscreens.ui.name.NameInputNavigator
import works.temper.userscreens.ui.phonenumber.PhoneNumberInputFragment
import works.temper.userscreens.ui.resetPassword.ConfirmResetPasswordFragment
import works.temper.userscreens.ui.resetPassword.PasswordResetEmailConfirmationFragment
import works.temper.userscreens.ui.resetPassword.PasswordResetSuccessFragment
import works.temper.userscreens.ui.resetPassword.ResetPasswordNavigator
import works.temper.userscreens.ui.resetPassword.SetNewPasswordFragment
import works.temper.userscreens.ui.tellaDor.AddTellaDorCodeFragment
import works.temper.userscreens.ui.tellaDor.TellaDorNavigator
import works.temper.userscreens.ui.tellaDor.TellaDorRequiredFragment
import works.temper.userscreens.ui.tellaDor.TellaDorThankYouFragment
import works.temper.userscreens.ui.userImage.BaseCameraFragment
import works.temper.userscreens.ui.userImage.UserImageResizeFragment
import works.temper.userscreens.ui.userImage.navigator.UserImageNavigator
import works.temper.userscreens.ui.welcome.WelcomeFragment

@ModuleScope
@Component(
    modules = [UserScreensViewModelModule::class, SalesforceSdkModule::class],
    dependencies = [QuataVanCoreComponent::class]
)
interface UserScreensComponent {

    /**
     * The only injection target that is a navigator rather than a fragment, so the address flow
     * navigator can get its dependencies from this graph.
     */
    fun inject(flowNavigator: AddressFlowNavigator)

    /**
     * Dagger injects members by the declared parameter type, so this overload fills only the
     * fields declared on UserScreenBaseFragment and its supertypes. A subclass needs its own
     * overload below to get fields it declares itself.
     */
    fun inject(fragment: UserScreenBaseFragment)

    fun inject(fragment: AddressInputFragment)

    fun inject(fragment: AddressAutoCompleteFragment)

    fun inject(fragment: AddressSearchResultFragment)

    fun inject(fragment: ClientLoginErrorFragment)

    fun inject(fragment: CountrySelectionFragment)

    fun inject(fragment: CreatePasswordFragment)

    fun inject(fragment: IxsafenDocumentScannerFragment)

    fun inject(fragment: QuataVanExplanationFragment)

    fun inject(fragment: OnboardingEducationFragment)

    fun inject(fragment: GetStartedFragment)

    fun inject(fragment: LoginWithPasswordFragment)

    fun inject(fragment: NameInputFragment)

    fun inject(fragment: PhoneNumberInputFragment)

    fun inject(fragment: ConfirmResetPasswordFragment)

    fun inject(fragment: PasswordResetEmailConfirmationFragment)

    fun inject(fragment: PasswordResetSuccessFragment)

    fun inject(fragment: SetNewPasswordFragment)

    fun inject(fragment: AddTellaDorCodeFragment)

    fun inject(fragment: TellaDorRequiredFragment)

    fun inject(fragment: TellaDorThankYouFragment)

    /**
     * This overload works by the same declared-type rule as the base fragment one: it reaches only
     * the fields declared on BaseCameraFragment and its supertypes.
     */
    fun inject(fragment: BaseCameraFragment)

    fun inject(fragment: UserImageResizeFragment)

    fun inject(fragment: WelcomeFragment)

    @Component.Builder
    interface Builder {

        // The overloads share one name, and Dagger tells them apart by parameter type. Because the
        // parameters are not nullable, passing null or skipping a call makes build() fail.
        @BindsInstance
        fun navigator(navigator: UserImageNavigator): Builder

        @BindsInstance
        fun navigator(navigator: NameInputNavigator): Builder

        @BindsInstance
        fun navigator(navigator: CreatePasswordNavigator): Builder

        @BindsInstance
        fun navigator(navigator: GetStartedNavigator): Builder

        @BindsInstance
        fun navigator(navigator: ResetPasswordNavigator): Builder

        @BindsInstance
        fun navigator(navigator: LoginWithPasswordNavigator): Builder

        @BindsInstance
        fun navigator(navigator: OnboardingExitNavigator): Builder

        @BindsInstance
        fun navigator(navigator: AddressAutoCompleteNavigator): Builder

        @BindsInstance
        fun navigator(navigator: TellaDorNavigator): Builder

        // The dependency component must be supplied before build(). Otherwise the bindings that
        // this graph takes from QuataVanCoreComponent have no source.
        fun coreComponent(coreComponent: QuataVanCoreComponent): Builder

        // Returns a new component each time it is called, so ModuleScope objects are not shared
        // between two built components.
        fun build(): UserScreensComponent
    }

}
