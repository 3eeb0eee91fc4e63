/*
 * Each provider takes the implementation class as its parameter, so Dagger has to be able to
 * supply that implementation type, and hands it back typed as the interface a screen asks for.
 * These methods add no scope of their own, so whether screens share an instance depends only on
 * how the implementation type itself is bound.
 */
package works.temper.temperAndroid.di.module

import dagger.Module
import dagger.Provides

import works.temper.quatavan.core.navigation.NoShowNavigator
import works.temper.temperAndroid.navigation.GetStartedNavigatorImpl
import works.temper.temperAndroid.navigation.LoginWithPasswordNavigatorImpl
import works.temper.temperAndroid.navigation.NameInputNavigatorImpl
import works.temper.temperAndroid.navigation.NoShowNavigatorImpl
import works.temper.temperAndroid.navigation.ResetPasswordNavigatorImpl
import works.temper.userscreens.ui.getStarted.GetStartedNavigator
import works.temper.userscreens.ui.loginWithPassword.LoginWithPasswordNavigator
import works.temper.userscreens.ui.name.NameInputNavigator
import works.temper.userscreens.ui.resetPassword.ResetPasswordNavigator

/** Binds the navigator interfaces that screens inject directly to the app's implementations. */
@Module
object AppNavigationModule {

    @Provides
    fun bindGetStartedNavigator(getStartedNavigator: GetStartedNavigatorImpl): GetStartedNavigator = getStartedNavigator

    @Provides
    fun bindLoginWithPasswordNavigator(loginWithPasswordNavigator: LoginWithPasswordNavigatorImpl): LoginWithPasswordNavigator =
        loginWithPasswordNavigator

    @Provides
    fun bindNameInputNavigator(nameInputNavigatorImpl: NameInputNavigatorImpl): NameInputNavigator = nameInputNavigatorImpl

    /**
     * NoShowNavigator is the one interface here from the core navigation package; the other four
     * come from the user-screens packages.
     */
    @Provides
    fun bindNoShowNavigator(noShowNavigatorImpl: NoShowNavigatorImpl): NoShowNavigator = noShowNavigatorImpl

    @Provides
    fun bindResetPasswordNavigator(resetPasswordNavigator: ResetPasswordNavigatorImpl): ResetPasswordNavigator = resetPasswordNavigator
}
