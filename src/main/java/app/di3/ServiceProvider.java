/*
 * Provider whose get builds a new ServiceHolder around itself on every call. The AppComponent it
 * stores is not read by get.
 */
package app.di3;

import inject.Provider;

public final class ServiceProvider implements Provider {

    public final AppComponent singletonComponent;

    public ServiceProvider(AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public final Object get() {
        // No caching, so each call returns a distinct holder that shares this provider.
        return new ServiceHolder(this);
    }
}
