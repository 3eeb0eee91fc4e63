/*
 * Wraps one ViewModelFactoryProvider2, given at construction, in a final field.
 */
package app.di3;

public final class DependencyHolder {

    public final ViewModelFactoryProvider2 dependencyProvider;

    public DependencyHolder(ViewModelFactoryProvider2 dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }
}
