package works.temper.userscreens

import android.app.Application
import android.content.pm.ServiceInfo
import android.os.Bundle
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.components.ComponentDiscoveryService
import org.robolectric.Shadows.shadowOf

/** The network's error interceptor logs to Crashlytics: Firebase starts as the merged manifest of its libraries would start it. */
object Firebase {
    fun start(app: Application) {
        if (FirebaseApp.getApps(app).isNotEmpty()) return
        val registrars = listOf(
            "com.google.firebase.FirebaseCommonKtxRegistrar", "com.google.firebase.ktx.FirebaseCommonLegacyRegistrar",
            "com.google.firebase.crashlytics.CrashlyticsRegistrar", "com.google.firebase.datatransport.TransportRegistrar",
            "com.google.firebase.installations.FirebaseInstallationsRegistrar", "com.google.firebase.sessions.FirebaseSessionsRegistrar",
        )
        shadowOf(app.packageManager).addOrUpdateService(ServiceInfo().apply {
            packageName = app.packageName
            name = ComponentDiscoveryService::class.java.name
            applicationInfo = app.applicationInfo
            metaData = Bundle().apply { registrars.forEach { putString("com.google.firebase.components:$it", "com.google.firebase.components.ComponentRegistrar") } }
        })
        FirebaseApp.initializeApp(
            app,
            FirebaseOptions.Builder().setApplicationId("1:123456789012:android:0123456789abcdef").setApiKey("AIza" + "0".repeat(35))
                .setProjectId("temper-test").build(),
        )
    }

    /** Crashlytics installs its crash handler process-wide: other tests run without it. */
    fun stop(app: Application, uncaughtExceptionHandler: Thread.UncaughtExceptionHandler?) {
        FirebaseApp.getApps(app).forEach { it.delete() }
        Thread.setDefaultUncaughtExceptionHandler(uncaughtExceptionHandler)
    }
}
