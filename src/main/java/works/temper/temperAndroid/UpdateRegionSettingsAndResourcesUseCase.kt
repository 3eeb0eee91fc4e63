/*
 * Refreshes region settings and then runs the injected initializeSFMCSdkUseCase, but only after a
 * country has been selected. After that it always builds the resource URL list and hands it to the
 * shared WebviewResourceHelper, creating and storing that helper if none exists yet.
 */
package works.temper.temperAndroid

import java.util.concurrent.CancellationException

import works.temper.quatavan.core.domain.NoShowDisputeEvent
import works.temper.quatavan.core.domain.RegionSettingsUseCase
import works.temper.quatavan.core.domain.ShiftAndLaunchUseCase
import works.temper.quatavan.core.domain.preferences.PreferencesStore
import works.temper.temperAndroid.ui.webcontainer.WebviewResourceHelper

class UpdateRegionSettingsAndResourcesUseCase(
    private val preferences: PreferencesStore,
    private val resourceRepository: RegionSettingsUseCase,
    private val initializeSFMCSdkUseCase: NoShowDisputeEvent,
    private val resourcesUseCase: ShiftAndLaunchUseCase,
) {
    suspend operator fun invoke() {
        // Without a selected country, both the settings fetch and the SDK step are skipped, but
        // the resources are still updated below.
        if (preferences.getCountrySelectedFlag()) {
            resourceRepository.getRegionSettings(RegionSettingsUseCase.defaultSettingKeys)
            try {
                initializeSFMCSdkUseCase.invoke()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // SDK initialization errors are ignored
            }

        }

        val list = resourcesUseCase.buildResourceUrls()
        // The first call creates the helper and stores it in the static instance, and later calls
        // reuse that same object.
        val helper = WebviewResourceHelper.instance ?: WebviewResourceHelper().also { WebviewResourceHelper.instance = it }
        helper.updateResources(list)
    }
}
