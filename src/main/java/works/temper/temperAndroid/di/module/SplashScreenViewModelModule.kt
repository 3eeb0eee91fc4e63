/*
 * Exposes SplashScreenViewModel as a ViewModel map entry keyed by its own class. @Binds only
 * aliases, so Dagger must be able to construct SplashScreenViewModel itself.
 */
package works.temper.temperAndroid.di.module

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import works.temper.quatavan.core.viewmodel.ViewModelKey
import works.temper.temperAndroid.ui.splash.SplashScreenViewModel

@Module
abstract class SplashScreenViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(SplashScreenViewModel::class)
    abstract fun bindSplashScreenViewModel(viewModel: SplashScreenViewModel): ViewModel
}
