/*
 * Provider that builds a new RetainedLifecycle on every get and keeps no instance of its own.
 */
package app.di3;

import components.RetainedLifecycle;
import inject.Provider;

public final class ViewModelFactoryProvider implements Provider {

    @Override
    public final Object get() {
        return new RetainedLifecycle();
    }
}
