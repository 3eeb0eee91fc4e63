/*
 * Component object that keeps the app-wide AppComponent it was built from. It also keeps a
 * lifecycle provider made by wrapping a ViewModelFactoryProvider, which builds a new
 * RetainedLifecycle each time it is asked.
 */
package app.di3;

import generated.ComponentMarker;
import inject.Provider;
import inject.Providers;

public final class ActivityRetainedComponent implements dagger.hilt.android.internal.managers.a_2,
        dagger.hilt.android.internal.managers.e_2, ComponentMarker {

    public final AppComponent singletonComponent;
    public final Provider lifecycleProvider;
    public final ActivityRetainedComponent self = this;

    public ActivityRetainedComponent(AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
        this.lifecycleProvider = Providers.wrap(new ViewModelFactoryProvider());
    }
}
