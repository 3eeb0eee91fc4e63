/*
 * Creates FlowManager objects for Dagger by resolving a list of flow navigators, the next-flow
 * navigation use case, and the user-profile and shift-application use cases, then passing them to
 * the FlowManager constructor through newInstance. create and the constructor only store
 * providers; the dependencies are fetched when get runs.
 */
package works.temper.quatavan.core.flownavigation;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import works.temper.quatavan.core.domain.GetUserProfileUseCase;
import works.temper.quatavan.core.domain.ShiftApplicationUseCase;

public final class FlowManager_Factory implements Factory<FlowManager> {
  /**
   * The provider yields the whole navigator list at once; the wildcard accepts a list of any
   * FlowNavigator subtype, and an empty list is passed on unchecked.
   */
  private final Provider<List<? extends FlowNavigator>> navigatorsProvider;

  private final Provider<NavigateNextFlowUseCase> navigateNextFlowUseCaseProvider;

  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  private final Provider<ShiftApplicationUseCase> shiftApplicationUseCaseProvider;

  public FlowManager_Factory(
      Provider<List<? extends FlowNavigator>> navigatorsProvider,
      Provider<NavigateNextFlowUseCase> navigateNextFlowUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<ShiftApplicationUseCase> shiftApplicationUseCaseProvider) {
    this.navigatorsProvider = navigatorsProvider;
    this.navigateNextFlowUseCaseProvider = navigateNextFlowUseCaseProvider;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
    this.shiftApplicationUseCaseProvider = shiftApplicationUseCaseProvider;
  }

  @Override
  public FlowManager get() {
    // A new FlowManager is built on every call and the list is fetched again each time, so whether
    // navigators are shared depends on that provider.
    return newInstance(navigatorsProvider.get(), navigateNextFlowUseCaseProvider.get(), getUserProfileUseCaseProvider.get(), shiftApplicationUseCaseProvider.get());
  }

  public static FlowManager_Factory create(
      Provider<List<? extends FlowNavigator>> navigatorsProvider,
      Provider<NavigateNextFlowUseCase> navigateNextFlowUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<ShiftApplicationUseCase> shiftApplicationUseCaseProvider) {
    return new FlowManager_Factory(navigatorsProvider, navigateNextFlowUseCaseProvider, getUserProfileUseCaseProvider, shiftApplicationUseCaseProvider);
  }

  public static FlowManager newInstance(List<? extends FlowNavigator> navigators,
      NavigateNextFlowUseCase navigateNextFlowUseCase, GetUserProfileUseCase getUserProfileUseCase,
      ShiftApplicationUseCase shiftApplicationUseCase) {
    return new FlowManager(navigators, navigateNextFlowUseCase, getUserProfileUseCase, shiftApplicationUseCase);
  }
}
