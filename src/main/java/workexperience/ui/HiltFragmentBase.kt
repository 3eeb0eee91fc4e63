/*
 * Gives several Hilt fragments one shared base, with the variant choosing which fragment's setup
 * runs in each lifecycle hook. On attach it wraps the host context in a fragment context wrapper,
 * checks that a re-attach targets the same activity, and injects once, guarded by injectedFlag.
 * getContext hands out that wrapper, layout inflation is cloned onto a wrapper, and component()
 * lazily builds the fragment component manager under a lock. For variant 0, injection builds the
 * ViewModelFactory that the experience overview fragment reads, so it has to run in onAttach
 * before that factory is used.
 */
package workexperience.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import app.worker.api.WorkerApi
import base.BaseFragment
import certificates.CertificatesOverviewFragmentInjector
import app.textfield.HiltPreconditions
import app.textfield.HiltViewModelFactories
import completeprofile.CompleteProfileFragmentInjector
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import di.Companion
import factory.ViewModelFactory
import howitworks.HowItWorksFragmentInjector
import injection._hilt_internal_GeneratedComponentHost
import links.ClientLinksSerializer
import profileupdates.CompleteProfileUpdatesListener
import util.GetContextFix
import vatverification.VatIdIsNotVerifiedFragmentInjector
import works.temper.quatavan.core.domain.onboarding.OnboardingInteractor
import works.temper.profile.ui.certificates.certificatesOverview.CertificatesOverviewFragment
import works.temper.profile.ui.completeProfile.CompleteProfileFragment
import works.temper.profile.ui.workExperience.overview.ExperienceOverviewFragment
import works.temper.vat.howItWorks.HowItWorksFragment
import works.temper.vat.vatIsIsNotVerified.VatIdIsNotVerifiedFragment

// Shared Hilt base for several fragments; the variant selects which fragment it serves.
public abstract class HiltFragmentBase(val variant: Int) : BaseFragment(), _hilt_internal_GeneratedComponentHost {
  /**
   * Context wrapper handed out by getContext; the first init method to run creates it, and this
   * class never resets it.
   */
  var componentManager: ViewComponentManager.FragmentContextWrapper? = null

  /**
   * Holds the result of GetContextFix.isDisabled for the host context; when it is true, getContext
   * returns the wrapper even if the fragment's own context is null.
   */
  var injected: Boolean = false

  final override fun getContext(): Context? {
    // Before attach, when there is no host context, this returns null unless injected is set.
    // Otherwise it makes sure the wrapper exists and returns it instead of the plain host context.
    // The branches differ only in which init method builds the wrapper.
    return when (variant) {
      0 -> if (super.getContext() == null && !injected) null else {
        injectExperienceOverview()
        componentManager
      }
      1 -> if (super.getContext() == null && !injected) null else {
        initHowItWorksContext()
        componentManager
      }
      2 -> if (super.getContext() == null && !injected) null else {
        initCertificatesOverviewContext()
        componentManager
      }
      3 -> if (super.getContext() == null && !injected) null else {
        initCompleteProfileContext()
        componentManager
      }
      else -> if (super.getContext() == null && !injected) null else {
        initVatIdIsNotVerifiedContext()
        componentManager
      }
    }
  }

  final override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
    // Passes this fragment and the default factory to HiltViewModelFactories.getFragmentFactory
    // and uses the result for default view model lookups.
    return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())
  }

  /**
   * Volatile, so a thread that sees a non-null cache also sees a fully built manager in the
   * double-checked lock below.
   */
  @Volatile
  var generatedComponentCache: FragmentComponentManager? = null

  /**
   * Lock object guarding the one-time creation of the component manager.
   */
  val componentLock: Any = Object()

  final override fun component(): Any {
    return ensureComponentManager0()
  }

  private fun ensureComponentManager0(): Any {
    // Double-checked locking: the outer check skips the lock once the cache is set, and the inner
    // check stops two threads that both passed the outer check from each creating a manager.
    if (generatedComponentCache == null) {
            synchronized(componentLock) {
                if (generatedComponentCache == null) {
                    generatedComponentCache = FragmentComponentManager(this)
                }
            }
        }
    // Only the manager is cached here; generatedComponent is asked for on each call.
    return generatedComponentCache!!.generatedComponent()
  }

  /**
   * Context-based attach calls super first, then builds the wrapper, then injects once; unlike the
   * Activity overload, it runs no same-activity check.
   */
  override fun onAttach(context: Context) {
    when (variant) {
      0 -> {
        super.onAttach(context)
        injectExperienceOverview()
        // Sets the view model factory; it runs on each attach but injects only the first time
        // because of injectedFlag.
        injectExperienceOverview0()
      }
      1 -> {
        super.onAttach(context)
        initHowItWorksContext()
        if (!injectedFlag) {
          injectedFlag = true
          val injector = component() as HowItWorksFragmentInjector
          val fragment = this as HowItWorksFragment
        }
      }
      2 -> {
        super.onAttach(context)
        initCertificatesOverviewContext()
        if (!injectedFlag) {
          injectedFlag = true
          val injector = component() as CertificatesOverviewFragmentInjector
          val fragment = this as CertificatesOverviewFragment
        }
      }
      3 -> {
        super.onAttach(context)
        initCompleteProfileContext()
        if (!injectedFlag) {
          injectedFlag = true
          val injector = component() as CompleteProfileFragmentInjector
          val fragment = this as CompleteProfileFragment
        }
      }
      else -> {
        super.onAttach(context)
        initVatIdIsNotVerifiedContext()
        if (!injectedFlag) {
          injectedFlag = true
          val injector = component() as VatIdIsNotVerifiedFragmentInjector
          val fragment = this as VatIdIsNotVerifiedFragment
        }
      }
    }
  }

  final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
    val inflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
    // Views inflated through this inflater get a FragmentContextWrapper built from the original
    // inflater and this fragment instead of the plain context.
    return inflater.cloneInContext(ViewComponentManager.FragmentContextWrapper(inflater, this))
  }

  /**
   * The five init methods share one body: the first one called builds the wrapper from the host
   * context and records injected, and later calls do nothing because componentManager is already
   * set.
   */
  open fun initVatIdIsNotVerifiedContext() {
    if (componentManager == null) {
            val parentContext: Context? = super.getContext()
            componentManager = ViewComponentManager.FragmentContextWrapper(parentContext, this)
            injected = GetContextFix.isDisabled(super.getContext())
        }
  }

  open fun initCertificatesOverviewContext() {
    if (componentManager == null) {
            val parentContext: Context? = super.getContext()
            componentManager = ViewComponentManager.FragmentContextWrapper(parentContext, this)
            injected = GetContextFix.isDisabled(super.getContext())
        }
  }

  open fun initCompleteProfileContext() {
    if (componentManager == null) {
            val parentContext: Context? = super.getContext()
            componentManager = ViewComponentManager.FragmentContextWrapper(parentContext, this)
            injected = GetContextFix.isDisabled(super.getContext())
        }
  }

  open fun injectExperienceOverview() {
    if (componentManager == null) {
            val parentContext: Context? = super.getContext()
            componentManager = ViewComponentManager.FragmentContextWrapper(parentContext, this)
            injected = GetContextFix.isDisabled(super.getContext())
        }
  }

  open fun initHowItWorksContext() {
    if (componentManager == null) {
            val parentContext: Context? = super.getContext()
            componentManager = ViewComponentManager.FragmentContextWrapper(parentContext, this)
            injected = GetContextFix.isDisabled(super.getContext())
        }
  }

  open fun injectExperienceOverview0() {
    if (!injectedFlag) {
      injectedFlag = true
      // The component is cast to ShiftDetailsEntryPoint and then to Companion, so it must
      // implement both; if either cast fails, a ClassCastException is thrown.
      val factory = component() as ShiftDetailsEntryPoint
      val fragment = this as ExperienceOverviewFragment
      val fragmentComponent = factory as Companion
      val clientLinksSerializer = ClientLinksSerializer(fragmentComponent.repository(), 10)
      val overviewApiClient = fragmentComponent.singletonComponent
      val updateProfileListener = overviewApiClient.completeProfileUpdatesListenerProvider.get() as CompleteProfileUpdatesListener
      val onboardingInteractor = OnboardingInteractor(overviewApiClient.workerApiProvider.get() as WorkerApi)
      // Argument order matters, because ExperienceOverviewCallback reads first as the serializer,
      // second as the listener and third as the interactor.
      fragment.viewModelFactory = ViewModelFactory(
          clientLinksSerializer,
          updateProfileListener,
          onboardingInteractor,
          25)
    }
  }

  /**
   * Activity-based attach follows the same sequence as the Context overload, plus a same-activity
   * check before the wrapper is built.
   */
  final override fun onAttach(activity: Activity) {
    when (variant) {
      0 -> {
        super.onAttach(activity)
        val componentManager = this.componentManager
        // On first attach componentManager is still null and the condition holds; on a later
        // attach, the wrapper's activity must equal the new activity, otherwise checkState
        // receives a false condition with the given message.
        HiltPreconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager)
                == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
        injectExperienceOverview()
        injectExperienceOverview0()
      }
      1 -> {
        super.onAttach(activity)
        val componentManager = this.componentManager
        HiltPreconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager)
                == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
        initHowItWorksContext()
        if (!injectedFlag) {
          injectedFlag = true
          val injector = component() as HowItWorksFragmentInjector
          val fragment = this as HowItWorksFragment
        }
      }
      2 -> {
        super.onAttach(activity)
        val componentManager = this.componentManager
        HiltPreconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager)
                == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
        initCertificatesOverviewContext()
        if (!injectedFlag) {
          injectedFlag = true
          val injector = component() as CertificatesOverviewFragmentInjector
          val fragment = this as CertificatesOverviewFragment
        }
      }
      3 -> {
        super.onAttach(activity)
        val componentManager = this.componentManager
        HiltPreconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager)
                == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
        initCompleteProfileContext()
        if (!injectedFlag) {
          injectedFlag = true
          val injector = component() as CompleteProfileFragmentInjector
          val fragment = this as CompleteProfileFragment
        }
      }
      else -> {
        super.onAttach(activity)
        val componentManager = this.componentManager
        HiltPreconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager)
                == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
        initVatIdIsNotVerifiedContext()
        if (!injectedFlag) {
          injectedFlag = true
          val injector = component() as VatIdIsNotVerifiedFragmentInjector
          val fragment = this as VatIdIsNotVerifiedFragment
        }
      }
    }
  }

  /**
   * Set once injection starts, so injection runs at most once per instance; this class never
   * clears it.
   */
  var injectedFlag: Boolean = false

}
