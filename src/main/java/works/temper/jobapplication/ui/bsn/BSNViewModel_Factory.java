/*
 * Builds BSNViewModel instances from a BSNRepository and a FlowManager. get() pulls one value from
 * each stored Provider and passes both to newInstance, which calls the constructor, while create
 * wraps two providers in a new factory.
 */
package works.temper.jobapplication.ui.bsn;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.flownavigation.FlowManager;
import works.temper.jobapplication.data.BSNRepository;

public final class BSNViewModel_Factory implements Factory<BSNViewModel> {
  private final Provider<BSNRepository> ssnRepositoryProvider;

  private final Provider<FlowManager> flowManagerProvider;

  public BSNViewModel_Factory(Provider<BSNRepository> ssnRepositoryProvider,
      Provider<FlowManager> flowManagerProvider) {
    this.ssnRepositoryProvider = ssnRepositoryProvider;
    this.flowManagerProvider = flowManagerProvider;
  }

  @Override
  public BSNViewModel get() {
    // Each call builds a new view model and queries both providers again, since nothing is cached
    // here.
    return newInstance(ssnRepositoryProvider.get(), flowManagerProvider.get());
  }

  public static BSNViewModel_Factory create(Provider<BSNRepository> ssnRepositoryProvider,
      Provider<FlowManager> flowManagerProvider) {
    return new BSNViewModel_Factory(ssnRepositoryProvider, flowManagerProvider);
  }

  public static BSNViewModel newInstance(BSNRepository ssnRepository, FlowManager flowManager) {
    return new BSNViewModel(ssnRepository, flowManager);
  }
}
