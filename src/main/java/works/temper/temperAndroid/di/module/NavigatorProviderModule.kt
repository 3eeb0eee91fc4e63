/*
 * Registers this app's implementations of navigator interfaces declared in other packages. Each is
 * contributed with @IntoMap under a @NavigationKey naming the interface class, so Dagger builds a
 * map from interface class to ModuleNavigator. Each provider returns ModuleNavigator rather than
 * the interface, which keeps the value type uniform while the key alone records which contract an
 * entry fulfils. The providers are unscoped, so Dagger does not cache them and every request for
 * an entry creates a new instance. Two providers with the same key would be rejected by Dagger's
 * duplicate map key check at compile time.
 */
package works.temper.temperAndroid.di.module

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import works.temper.explore.navigator.ExploreNavigator
import works.temper.filters.navigator.FilterNavigator
import works.temper.quatavan.core.di.ModuleNavigator
import works.temper.quatavan.core.navigation.NoShowNavigator
import works.temper.quatavan.core.viewmodel.NavigationKey
import works.temper.quatavan.planning.ui.shifts.PlanningShiftsOverviewNavigator
import works.temper.jobapplication.navigator.ShiftApplicationNavigator
import works.temper.jobpage.navigator.JobPageNavigator
import works.temper.profile.CompleteProfileNavigator
import works.temper.regulations.RulesAndRegulationsNavigator
import works.temper.shiftdetail.navigator.ShiftDetailNavigator
import works.temper.temperAndroid.navigation.AddressAutoCompleteNavigatorImpl
import works.temper.temperAndroid.navigation.CompleteProfileNavigatorImpl
import works.temper.temperAndroid.navigation.CreatePasswordNavigationImpl
import works.temper.temperAndroid.navigation.ExploreNavigatorImpl
import works.temper.temperAndroid.navigation.FilterNavigatorImpl
import works.temper.temperAndroid.navigation.GetStartedNavigatorImpl
import works.temper.temperAndroid.navigation.JobPageNavigatorImpl
import works.temper.temperAndroid.navigation.LoginWithPasswordNavigatorImpl
import works.temper.temperAndroid.navigation.NameInputNavigatorImpl
import works.temper.temperAndroid.navigation.NoShowNavigatorImpl
import works.temper.temperAndroid.navigation.OnboardingExitNavigatorImpl
import works.temper.temperAndroid.navigation.PlanningShiftsOverviewNavigatorImpl
import works.temper.temperAndroid.navigation.ResetPasswordNavigatorImpl
import works.temper.temperAndroid.navigation.TellaDorPageNavigatorImpl
import works.temper.temperAndroid.navigation.RulesAndRegulationsNavigatorImpl
import works.temper.temperAndroid.navigation.ShiftApplicationNavigatorImpl
import works.temper.temperAndroid.navigation.ShiftDetailNavigatorImpl
import works.temper.temperAndroid.navigation.UserImageNavigatorImpl
import works.temper.temperAndroid.navigation.WebViewNavigatorImpl
import works.temper.userscreens.ui.address.autocomplete.AddressAutoCompleteNavigator
import works.temper.userscreens.ui.createPassword.CreatePasswordNavigator
import works.temper.userscreens.ui.exitdialog.OnboardingExitNavigator
import works.temper.userscreens.ui.getStarted.GetStartedNavigator
import works.temper.userscreens.ui.loginWithPassword.LoginWithPasswordNavigator
import works.temper.userscreens.ui.name.NameInputNavigator
import works.temper.userscreens.ui.resetPassword.ResetPasswordNavigator
import works.temper.userscreens.ui.tellaDor.TellaDorNavigator
import works.temper.userscreens.ui.userImage.navigator.UserImageNavigator
import works.temper.webview.navigator.WebViewNavigator

/**
 * An object, so Dagger can call these provider functions without constructing a module instance.
 */
@Module
object NavigatorProviderModule {

    // Navigators
    @Provides
    @IntoMap
    @NavigationKey(FilterNavigator::class)
    fun provideFilterNavigator(): ModuleNavigator = FilterNavigatorImpl()

    /**
     * A lookup by ShiftApplicationNavigator::class receives a ShiftApplicationNavigatorImpl built
     * by this function.
     */
    @Provides
    @IntoMap
    @NavigationKey(ShiftApplicationNavigator::class)
    fun provideShiftApplicationNavigator(): ModuleNavigator = ShiftApplicationNavigatorImpl()

    /**
     * The key is TellaDorNavigator even though the implementation class is named
     * TellaDorPageNavigatorImpl. Only the key decides which entry is found.
     */
    @Provides
    @IntoMap
    @NavigationKey(TellaDorNavigator::class)
    fun provideTellaDorNavigator(): ModuleNavigator = TellaDorPageNavigatorImpl()

    @Provides
    @IntoMap
    @NavigationKey(WebViewNavigator::class)
    fun providerWebViewNavigator(): ModuleNavigator = WebViewNavigatorImpl()

    /**
     * The key interface comes from the quatavan planning package, while the implementation lives
     * in this app's navigation package; the map entry links the two.
     */
    @Provides
    @IntoMap
    @NavigationKey(PlanningShiftsOverviewNavigator::class)
    fun providePlanningShiftsOverviewNavigator(): ModuleNavigator = PlanningShiftsOverviewNavigatorImpl()

    /**
     * Each call constructs a fresh ShiftDetailNavigatorImpl, and nothing here keeps or shares it.
     */
    @Provides
    @IntoMap
    @NavigationKey(ShiftDetailNavigator::class)
    fun provideShiftDetailNavigator(): ModuleNavigator = ShiftDetailNavigatorImpl()

    /**
     * Filed under ExploreNavigator whatever the function is called, so a lookup by
     * ExploreNavigator::class yields an ExploreNavigatorImpl.
     */
    @Provides
    @IntoMap
    @NavigationKey(ExploreNavigator::class)
    fun provideElteRenNavigator(): ModuleNavigator = ExploreNavigatorImpl()

    @Provides
    @IntoMap
    @NavigationKey(UserImageNavigator::class)
    fun provideUserImageNavigator(): ModuleNavigator = UserImageNavigatorImpl()

    @Provides
    @IntoMap
    @NavigationKey(OnboardingExitNavigator::class)
    fun provideOnboardingExitNavigator(): ModuleNavigator = OnboardingExitNavigatorImpl()

    /**
     * This map entry is unrelated to JobPageDeeplink, which takes its own action lambda instead of
     * a navigator.
     */
    @Provides
    @IntoMap
    @NavigationKey(JobPageNavigator::class)
    fun provideJobPageNavigator(): ModuleNavigator = JobPageNavigatorImpl()

    @Provides
    @IntoMap
    @NavigationKey(AddressAutoCompleteNavigator::class)
    fun provideAddressAutoCompleteNavigator(): ModuleNavigator = AddressAutoCompleteNavigatorImpl()

    /**
     * ResetPasswordDeeplink likewise takes a plain action rather than this navigator, so the two
     * are supplied separately.
     */
    @Provides
    @IntoMap
    @NavigationKey(ResetPasswordNavigator::class)
    fun provideResetPasswordNavigator(): ModuleNavigator = ResetPasswordNavigatorImpl()

    @Provides
    @IntoMap
    @NavigationKey(GetStartedNavigator::class)
    fun provideGetStartedNavigator(): ModuleNavigator = GetStartedNavigatorImpl()

    @Provides
    @IntoMap
    @NavigationKey(LoginWithPasswordNavigator::class)
    fun provideLoginWithPasswordNavigator(): ModuleNavigator = LoginWithPasswordNavigatorImpl()

    /**
     * The implementation's class name ends in Navigation, not Navigator, but lookups still use the
     * key CreatePasswordNavigator.
     */
    @Provides
    @IntoMap
    @NavigationKey(CreatePasswordNavigator::class)
    fun provideCreatePasswordNavigator(): ModuleNavigator = CreatePasswordNavigationImpl()

    @Provides
    @IntoMap
    @NavigationKey(NameInputNavigator::class)
    fun providesNameInputNavigator(): ModuleNavigator = NameInputNavigatorImpl()

    @Provides
    @IntoMap
    @NavigationKey(CompleteProfileNavigator::class)
    fun provideCompleteProfileNavigator(): ModuleNavigator = CompleteProfileNavigatorImpl()

    @Provides
    @IntoMap
    @NavigationKey(RulesAndRegulationsNavigator::class)
    fun provideRulesAndRegulationsNavigator(): ModuleNavigator = RulesAndRegulationsNavigatorImpl()

    /**
     * NoShowNavigator is the only key taken from the quatavan core navigation package; its
     * implementation is still this app's NoShowNavigatorImpl.
     */
    @Provides
    @IntoMap
    @NavigationKey(NoShowNavigator::class)
    fun provideNoShowNavigator(): ModuleNavigator = NoShowNavigatorImpl()
}
