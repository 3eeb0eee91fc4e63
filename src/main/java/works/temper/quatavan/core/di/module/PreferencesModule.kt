/*
 * Provides two app-wide key-value stores, a private SharedPreferences file and a Preferences
 * DataStore, each created once per component.
 */
package works.temper.quatavan.core.di.module

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import works.temper.quatavan.core.preferences.AppPreferencesDataStoreFactory

@Module
object PreferencesModule {
    /**
     * Renaming this opens a different SharedPreferences file, so values saved under the old name
     * are no longer read.
     */
    const val FILE_KEY = "works.temper.temper_android.file.key"

    @Provides
    @Singleton
    fun provideSharedPreferences(application: Application): SharedPreferences {
        return application.getSharedPreferences(
            FILE_KEY, Context.MODE_PRIVATE
        )
    }

    @Provides
    @Singleton
    fun providePreferencesDataStore(appContext: Application): DataStore<Preferences> {
        // Creation is handed to the factory instance obtained for the application context.
        return AppPreferencesDataStoreFactory.getInstance(appContext).create()
    }

}
