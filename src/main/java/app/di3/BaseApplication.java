/*
 * Application base that resolves its dependency component through a component manager. In onCreate
 * it first takes an uptime reading and, if appStart.f is zero, hands that reading on. Then, the
 * first time only, it pulls objects from the AppComponent providers and assigns them to fields of
 * the TemperApplication subclass. Only after that does it call super.onCreate, and it makes one
 * more static call at the very end.
 */
package app.di3;

import android.app.Application;
import android.os.SystemClock;

import app.worker.api.WorkerApi;
import context.AppContext;
import environment.AppEnvironment;
import app.component.ComponentSource;
import handlers.DefaultHandler;
import handlers.EnvironmentHandler;
import logging.AppLogger;
import remote.ApiHolder;
import app.flow.SuspendingSource;
import tracking.Tracker;
import works.temper.quatavan.core.domain.FeatureToggles;
import works.temper.quatavan.core.domain.SettingsManager;
import works.temper.quatavan.core.domain.ShiftsService;
import works.temper.quatavan.core.domain.intercom.IntercomManager;
import works.temper.quatavan.core.domain.preferences.AppPreferences;
import works.temper.temperAndroid.AppStartup;
import works.temper.temperAndroid.TemperApplication;
import works.temper.temperAndroid.network.NetworkConfig;
import works.temper.temperAndroid.utils.AppUtils;

public abstract class BaseApplication extends Application implements ComponentSource {

    /**
     * Created together with the application instance, which it receives; component() delegates to
     * it on every call.
     */
    public final dagger.hilt.android.internal.managers.f_2 componentManager =
            new dagger.hilt.android.internal.managers.f_2(new com.bumptech.glide.f_2(this, 7));
    /**
     * Guards the injection block so repeated onCreate calls do not reassign the fields.
     */
    public boolean injected = false;

    @Override
    public final Object component() {
        return componentManager.i();
    }

    @Override
    public void onCreate() {
        // Marks the start of Application.onCreate for Sentry performance tracking
        io.sentry.android.core.performance.c_2 sentry = io.sentry.android.core.performance.c_2.o;
        // Read before any injection work so the value reflects when onCreate began, not when
        // injection finished.
        long uptimeMillis = SystemClock.uptimeMillis();
        io.sentry.android.core.performance.c_2 sentryPerformance = io.sentry.android.core.performance.c_2.b();
        io.sentry.android.core.performance.d_2 appStart = sentryPerformance.h;
        if (appStart.f == 0) {
            appStart.e(uptimeMillis);
            sentryPerformance.f(this);
        }

        // Field injection, performed only once
        if (!injected) {
            // The flag flips before any provider runs, so if a provider below throws, a later
            // onCreate will not retry the block.
            injected = true;
            // Both casts are preconditions: the manager must return an AppComponent, and the
            // runtime class must be TemperApplication, or a ClassCastException is thrown here.
            AppComponent appComponent = (AppComponent) component();
            TemperApplication application = (TemperApplication) this;
            application.suspendingSource = (SuspendingSource) appComponent.suspendingSourceProvider.get();
            application.appLogger = (AppLogger) appComponent.appLoggerProvider.get();
            AppPreferences prefs = appComponent.appPreferences();
            SettingsManager settingsManager = appComponent.settingsManager();
            FeatureToggles unleash = (FeatureToggles) appComponent.featureTogglesProvider.get();
            // ShiftsService is assembled by hand from the worker API, the environment and constant
            // arguments, then passed with the preferences, settings and toggles into AppStartup.
            ApiHolder holder = new ApiHolder((WorkerApi) appComponent.workerApiProvider.get(), 1);
            AppEnvironment appEnv = appComponent.appEnvironment();
            ShiftsService shiftsImpl = new ShiftsService(holder, appEnv, 2);
            application.appStartup = new AppStartup(prefs, settingsManager, unleash, shiftsImpl);
            application.intercomManager = (IntercomManager) appComponent.intercomManagerProvider.get();
            application.environmentHandler = new EnvironmentHandler(appComponent.appEnvironment(),
                    (Tracker) appComponent.trackerProvider.get());
            appComponent.userPreferences();
            application.defaultHandler = new DefaultHandler();
            application.appUtils = (AppUtils) appComponent.appUtilsProvider.get();
            application.appContext = (AppContext) appComponent.appContextProvider.get();
            application.networkConfig = new NetworkConfig(appComponent.userPreferences());
            application.httpEngine = (io.ktor.client.engine.okhttp.b_2) appComponent.httpEngineProvider.get();
        }

        // Runs only after every field above is assigned, so code reached from super.onCreate sees
        // them set.
        super.onCreate();

        // Placed after super.onCreate so it comes after all other onCreate work.
        io.sentry.android.core.performance.c_2.c(this);
    }
}
