/*
 * Turns the configured categories and services into a LayerModel for the first consent layer.
 * Categories pass through CategoryFactory.retrieveSpecialFeatures first, and each result becomes a
 * CategoryUIModel titled from its own data. A services-hiding flag read from settings decides
 * which part is filled: either ServiceRecord lists for each category, or a single LegalBasisModel
 * built from the translations and controllerId.
 */
package app.consent.layer

import app.consent.context.ConsentContext
import app.consent.model.CategoryUIModel
import app.consent.model.ConsentDetails
import app.consent.model.LayerModel
import app.consent.model.LegalBasisModel
import app.consent.model.ServiceModel
import app.consent.model.ServiceRecord
import app.consent.settings.CategoryFactory
import app.consent.settings.CategoryModel
import app.core.TypedDelegate
import app.profile.screens.ServiceSettings
import com.usercentrics.sdk.v2.settings.data.FirstLayerLogoPosition
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings
import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization

class FirstLayerBuilder(
    private val settings: UsercentricsSettings,
    private val translations: LegalBasisLocalization,
    private val consentContext: ConsentContext?,
    private val controllerId: String,
    private val categories: List<CategoryModel>,
    private val services: List<ServiceModel>,
    serviceSettings: ServiceSettings?,
) : TypedDelegate<UsercentricsSettings>(settings) {
    /**
     * Both values are read once when the builder is created, so every buildLayerModel call uses
     * the same flags.
     */
    private val showCategoryDescriptions = settings.b.c
    private val hideServices = settings.b.d

    fun buildLayerModel(): LayerModel {
        val retrievedData = CategoryFactory.retrieveSpecialFeatures(
            categories = categories,
            services = services,
        )

        return LayerModel(
            logoUrl = null,
            categories = retrievedData.map { category ->
                CategoryUIModel(
                    categoryModel = category,
                    serviceRecords = if (hideServices.not()) {
                        // Each service of the category becomes one ServiceRecord that shares the
                        // description flag and the settings format.
                        ConsentDetails(
                            records = category.c.map { service ->
                                ServiceRecord(
                                    serviceModel = service,
                                    showDescriptions = showCategoryDescriptions,
                                    format = settings.B,
                                    details = service.p.toConsentHistory(),
                                )
                            }
                        )
                    } else null,
                    title = category.a.c,
                )
            },
            legalBasisModel = if (hideServices) {
                // This is filled exactly when every category's serviceRecords is null, so one of
                // the two is always present.
                LegalBasisModel(
                    text = translations.a.f,
                    controllerId = controllerId,
                )
            } else null
        )
    }

    companion object {
        /**
         * This is the same value as SettingsHolder.defaultLogoPosition.
         */
        val defaultLogoPosition = FirstLayerLogoPosition.LEFT
    }
}
