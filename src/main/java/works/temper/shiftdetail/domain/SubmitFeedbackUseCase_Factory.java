/*
 * Supplies SubmitFeedbackUseCase to Dagger: get draws a FeedbackRepository from the stored
 * provider and passes it to newInstance, which calls the constructor.
 */
package works.temper.shiftdetail.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import works.temper.quatavan.core.data.checkout.feedback.FeedbackRepository;

public final class SubmitFeedbackUseCase_Factory implements Factory<SubmitFeedbackUseCase> {
  private final Provider<FeedbackRepository> feedbackRepositoryProvider;

  public SubmitFeedbackUseCase_Factory(Provider<FeedbackRepository> feedbackRepositoryProvider) {
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
  }

  @Override
  public SubmitFeedbackUseCase get() {
    // A new use case comes back on every call; any sharing of the repository is up to the
    // provider.
    return newInstance(feedbackRepositoryProvider.get());
  }

  public static SubmitFeedbackUseCase_Factory create(
      Provider<FeedbackRepository> feedbackRepositoryProvider) {
    return new SubmitFeedbackUseCase_Factory(feedbackRepositoryProvider);
  }

  public static SubmitFeedbackUseCase newInstance(FeedbackRepository feedbackRepository) {
    return new SubmitFeedbackUseCase(feedbackRepository);
  }
}
