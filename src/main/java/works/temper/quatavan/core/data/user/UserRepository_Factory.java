/*
 * Creates UserRepository objects from an Apollo GraphQL client and a UserDetailMapper. create()
 * stores the two providers. get() asks each for a value, and newInstance() passes them, client
 * first, to the repository constructor, producing a new repository per call. Unlike the shift
 * repositories here, this one takes no TemperApi, cache or region settings.
 */
package works.temper.quatavan.core.data.user;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<UserDetailMapper> userDetailMapperProvider;

  public UserRepository_Factory(Provider<ApolloClient> apolloClientProvider,
      Provider<UserDetailMapper> userDetailMapperProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.userDetailMapperProvider = userDetailMapperProvider;
  }

  @Override
  public UserRepository get() {
    return newInstance(apolloClientProvider.get(), userDetailMapperProvider.get());
  }

  public static UserRepository_Factory create(Provider<ApolloClient> apolloClientProvider,
      Provider<UserDetailMapper> userDetailMapperProvider) {
    return new UserRepository_Factory(apolloClientProvider, userDetailMapperProvider);
  }

  public static UserRepository newInstance(ApolloClient apolloClient,
      UserDetailMapper userDetailMapper) {
    return new UserRepository(apolloClient, userDetailMapper);
  }
}
