/*
 * Base fragment that builds its Hilt fragment component lazily and injects the factory and
 * notifications center into SubstituteApplicantsFragment. component() creates the component
 * manager with double-checked locking. The first attach builds a context wrapper, which getContext
 * then returns in place of the host context. Both onAttach overloads call initComponentManager and
 * then injectFragment, and injectionDone limits injection to one run. Injection casts this
 * fragment to SubstituteApplicantsFragment, so subclasses must be that type.
 */
package app.substitution.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.component.ComponentSource
import app.config.ConfigProvider
import app.data.DataComponent
import app.di3.AppComponent
import app.di3.RepositoryFactory
import app.factory.InjectedFactory
import app.http.FragmentContextFix
import app.http.RxPlugins
import app.providers.DispatcherProvider
import app.services.AppEntryPoint
import app.textfield.HiltPreconditions
import app.textfield.HiltViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import shift.application.ShiftApplicationFlow
import works.temper.shiftdetail.ui.substitution.substituteApplicants.SubstituteApplicantsFragment

abstract class HiltFragmentBase : BaseFragment(), ComponentSource {
    /**
     * Built once from the host context, and null until initComponentManager first runs.
     */
    var componentContext: ContextWrapper? = null
    /**
     * Set before the injection work, so later attach calls skip it.
     */
    var injectionDone: Boolean = false

    val componentManagerLock: Any = Any()
    /**
     * Volatile lets the unlocked null check in component() see a manager that another thread
     * published.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null
    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() {
            // Wraps the default factory in Hilt's fragment factory for this fragment.
            return HiltViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
        }
    // When set, getContext() returns the wrapped context even without a host context.
    var contextWrapped: Boolean = false

    final override fun getContext(): Context? {
        // With no host context and the flag unset, this returns null and builds no wrapper.
        if (super.getContext() != null || this.contextWrapped) {
            this.initComponentManager()
            return this.componentContext
        }
        return null
    }

    final override fun component(): Any {
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = FragmentComponentManager(this)
                }
            }
        }
        return this.componentManager!!.generatedComponent()
    }

    fun initComponentManager() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            // If the fix is disabled for this host, getContext keeps returning the wrapper when
            // super.getContext() is null.
            this.contextWrapped = FragmentContextFix.isDisabled(super.getContext())
        }
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        this.initComponentManager()
        this.injectFragment()
    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // A new component wrapper is made on every call, and the cloned inflater gives inflated
        // views that context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    // Injects the fragment's dependencies once, from the fragment component.
    fun injectFragment() {
        if (!this.injectionDone) {
            this.injectionDone = true
            // The component is cast to the injector and then to RepositoryFactory to reach the app
            // component.
            val injector: SubstituteApplicantsFragmentInjector =
                this.component() as SubstituteApplicantsFragmentInjector
            val fragment: SubstituteApplicantsFragment = this as SubstituteApplicantsFragment
            val component: AppComponent = (injector as RepositoryFactory).appComponent
            val configProvider: ConfigProvider = component.analyticsConfig
            val entryPoint: AppEntryPoint = RxPlugins.lookup(AppEntryPoint::class.java) as AppEntryPoint
            val dataComponent: DataComponent = AppComponent.provideDataComponent(component)
            val dispatcher: DispatcherProvider = component.singletonProvider27.get() as DispatcherProvider
            fragment.factory =
                InjectedFactory(entryPoint, dispatcher, dataComponent, 7)
            fragment.notificationsCenter = component.singletonProvider29.get() as ShiftApplicationFlow
        }
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val componentContext = this.componentContext
        // Fails when an earlier attach built the wrapper for a different activity; the first
        // attach passes because the wrapper is still null.
        HiltPreconditions.checkState(
            componentContext == null || FragmentComponentManager.findActivity(componentContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        this.initComponentManager()
        this.injectFragment()
    }
}
