/*
 * Wires ShiftDetailsRepository with a WorkerApi, a JsonFetchApi and a JsonConverter. create() and
 * the constructor only keep the three providers, get() resolves them, and newInstance performs the
 * actual construction. Callers can therefore call newInstance with ready objects and skip the
 * providers.
 */
package works.temper.quatavan.core.data.shiftDetails;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.worker.api.JsonFetchApi;
import app.worker.api.WorkerApi;
import converter.JsonConverter;

/**
 * Each get() call builds a new ShiftDetailsRepository. Its APIs and converter are taken from their
 * providers on that call rather than at construction.
 */
public final class ShiftDetailsRepository_Factory implements Factory<ShiftDetailsRepository> {
  /**
   * Supplies the WorkerApi that newInstance receives as temperApi, the repository's first
   * constructor argument.
   */
  private final Provider<WorkerApi> temperApiProvider;

  /**
   * Supplies the JsonFetchApi passed as dynamicApi, the second constructor argument.
   */
  private final Provider<JsonFetchApi> dynamicApiProvider;

  /**
   * Supplies the converter passed as the last constructor argument.
   */
  private final Provider<JsonConverter> jsonConverterProvider;

  public ShiftDetailsRepository_Factory(Provider<WorkerApi> temperApiProvider,
      Provider<JsonFetchApi> dynamicApiProvider, Provider<JsonConverter> jsonConverterProvider) {
    this.temperApiProvider = temperApiProvider;
    this.dynamicApiProvider = dynamicApiProvider;
    this.jsonConverterProvider = jsonConverterProvider;
  }

  @Override
  public ShiftDetailsRepository get() {
    return newInstance(temperApiProvider.get(), dynamicApiProvider.get(), jsonConverterProvider.get());
  }

  public static ShiftDetailsRepository_Factory create(Provider<WorkerApi> temperApiProvider,
      Provider<JsonFetchApi> dynamicApiProvider, Provider<JsonConverter> jsonConverterProvider) {
    return new ShiftDetailsRepository_Factory(temperApiProvider, dynamicApiProvider, jsonConverterProvider);
  }

  public static ShiftDetailsRepository newInstance(WorkerApi temperApi, JsonFetchApi dynamicApi,
      JsonConverter jsonConverter) {
    return new ShiftDetailsRepository(temperApi, dynamicApi, jsonConverter);
  }
}
