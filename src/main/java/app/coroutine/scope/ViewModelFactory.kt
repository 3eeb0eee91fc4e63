package app.coroutine.scope

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.profile.screens.ViewModelCreator
import kotlin.reflect.KClass

/**
 * One shared ViewModelProvider factory that ignores the creation extras and passes the requested
 * class, as a Java class, to ViewModelCreator.
 */
public object ViewModelFactory : ViewModelProvider.Factory {

    public override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        return ViewModelCreator.createViewModel(modelClass.java)
    }
}
