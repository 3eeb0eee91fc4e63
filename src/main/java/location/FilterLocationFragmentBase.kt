/*
 * Gives FilterLocationFragment its component, context wrapping and dependencies. On attach it
 * wraps the host context and then runs inject() once. inject() gets the component from a lazily
 * built FragmentComponentManager and takes the application and providers from the app component.
 * It builds a geocoder-based city-name use case and a Places-based address use case, then hands
 * both and the IO dispatcher to the fragment's viewModelFactory. contextWrapper and
 * contextInjected are shared by getContext, initContextWrapper and both onAttach overloads.
 */
package location

import android.app.Activity
import android.app.Application
import android.content.Context
import android.location.Geocoder
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import app.di3.AppFragmentComponent
import app.http.ComponentUtils
import app.textfield.ContextUtils
import app.textfield.HiltPreconditions
import app.textfield.HiltViewModelFactories
import app.textfield.ProvisionChecks
import appcontext.ApplicationModuleProvider
import base.BaseFragment
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.maps.GeoApiContext
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import di.ComponentProvider
import kotlinx.coroutines.CoroutineDispatcher
import requests.ApolloRequest
import works.temper.filters.domain.FetchAddressesUseCase
import works.temper.filters.domain.GetCityNameByCoordinatesUseCase
import works.temper.filters.ui.location.FilterLocationFragment
import works.temper.quatavan.core.RegionSettingsProvider

public abstract class FilterLocationFragmentBase : BaseFragment(  ),
    ComponentProvider {
  /**
   * Volatile so that a manager published inside the lock is seen by threads that skip the lock on
   * the null check.
   */
  @Volatile
  var componentManager: FragmentComponentManager? = null

  val componentLock: Any = Any()

  /**
   * Set on the first inject(); both onAttach overloads call inject(), and this flag keeps the
   * dependencies from being built twice.
   */
  var injected: Boolean = false

  fun inject() {
    if (!injected) {
      injected = true
      // The component from generatedComponent() is cast to this fragment's injector, then to
      // AppFragmentComponent to reach the application-level providers.
      val injector = generatedComponent() as FilterLocationFragment_GeneratedInjector
      val fragment = this as FilterLocationFragment
      val fragmentComponent = injector as AppFragmentComponent
      val appComponent = fragmentComponent.appComponent
      val application: Application =
          ApplicationModuleProvider.provideApplication(appComponent.applicationContextModule)
      // The geocoder and the maps context feed GetCityNameByCoordinatesUseCase, which also
      // receives the region settings.
      val geocoder = Geocoder(application)
      val geoApiContext: GeoApiContext = GeoApiContext.Builder().apiKey("YOUR_GOOGLE_MAPS_API_KEY")
          .build()
      val regionSettings: RegionSettingsProvider = appComponent.regionSettingsProvider.get()
      val getCityNameByCoordinates = GetCityNameByCoordinatesUseCase(geocoder, geoApiContext, regionSettings)
      // The Places client is built from the application resolved from the module's context, which
      // ProvisionChecks checks first.
      val placesApplication: Application = ContextUtils.getApplication(appComponent.applicationContextModule.context)
      ProvisionChecks.checkNotNull(placesApplication)
      val placesClient: PlacesClient = Places.createClient(placesApplication)
      val placesRegionSettings: RegionSettingsProvider = appComponent.regionSettingsProvider.get()
      val fetchAddresses = FetchAddressesUseCase(placesClient, placesRegionSettings)
      val ioDispatcher: CoroutineDispatcher = appComponent.ioDispatcherProvider.get()
      // The fragment's view models are then created through this factory, which holds both use
      // cases and the IO dispatcher.
      fragment.viewModelFactory = ApolloRequest(getCityNameByCoordinates, fetchAddresses, ioDispatcher, 17)
      appComponent.regionSettingsProvider.get()
    }
  }

  /**
   * Double-checked locking: the manager is created at most once even if two threads race here, and
   * later calls take the unlocked path.
   */
  final override fun generatedComponent(): Any {
    if (componentManager == null) {
      synchronized(componentLock) {
        if (componentManager == null)
        {
          componentManager = FragmentComponentManager(this)
        }
      }
    }
    return componentManager!!.generatedComponent()
  }

  /**
   * Wraps the default factory so that view models for this fragment go through Hilt's fragment
   * factory.
   */
  final override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
    return HiltViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory())
  }

  /**
   * Returns null only while the fragment has no base context and contextInjected is false;
   * otherwise it returns the wrapper, creating it on first use.
   */
  final override fun getContext(): Context? {
    if (super.getContext() == null && !contextInjected) {
      return null
    }
    initContextWrapper()
    return contextWrapper
  }

  /**
   * Builds the wrapper once; contextInjected is taken from ComponentUtils.isGetContextFixDisabled
   * for the base context at that moment.
   */
  fun initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = ViewComponentManager.FragmentContextWrapper(super.getContext(), this)
      contextInjected = ComponentUtils.isGetContextFixDisabled(super.getContext())
    }
  }

  /**
   * Sets up the wrapper first, then injects; a repeated attach changes neither, because both steps
   * are guarded.
   */
  final override fun onAttach(context: Context) {
    super.onAttach(context)
    initContextWrapper()
    inject()
  }

  /**
   * Inflated views get a context wrapper tied to this fragment instead of the plain host context.
   */
  final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
    val cloned: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
    return cloned.cloneInContext(ViewComponentManager.FragmentContextWrapper(cloned, this))
  }

  /**
   * Any existing wrapper must belong to this same activity, so attaching the fragment to a
   * different activity fails the state check.
   */
  final override fun onAttach(activity: Activity) {
    super.onAttach(activity)
    val wrapperContext: ViewComponentManager.FragmentContextWrapper? = contextWrapper
    // Make sure we haven't previously installed a context wrapper by mistake.
    HiltPreconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) ===
        activity,
    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
    initContextWrapper()
    inject()
  }

  var contextWrapper: ViewComponentManager.FragmentContextWrapper? = null

  var contextInjected: Boolean = false
}
