package works.temper.quatavan.core.data.shiftpreferences

import works.temper.quatavan.core.RegionSettingsProvider
import works.temper.quatavan.core.data.client.Client
import works.temper.quatavan.core.entities.ElteRenPreferencesEntity
import works.temper.quatavan.core.entities.FilterDistanceEntity
import works.temper.quatavan.core.logging.TemperLogger

class ShiftPreferencesMapper(
    private val logger: TemperLogger,
    private val regionSettingsProvider: RegionSettingsProvider,
) {
    /**
     * These are the preferences used when nothing is stored: no categories, a 50 radius around
     * the selected country's city, no client and no minimum rate.
     */
    suspend fun getDefaultShiftPreferences() = ShiftPreferences(
        emptyList,
        getDefaultFilterDistance(regionSettingsProvider),
        client = null,
    )

    /**
     * Null preferences give the same values as the defaults, plus the given client.
     */
    suspend operator fun invoke(
        preferences: ElteRenPreferencesEntity,
        client: Client?
    ): ShiftPreferences {
        val filter = preferences.data?.filter
        return ShiftPreferences(
            categories = filter?.categories ?: emptyList,
            distance = filter?.distance?.let { transform(it) }
                ?: getDefaultFilterDistance(regionSettingsProvider),
            client = client,
            minHourlyRate = filter?.hourlyRate?.toInt() ?: 0,
        )
    }

    /**
     * Merges the selected shift preference distance with the default filter distance.
     *
     * The selected shift preference distance might not contain all required properties to
     * create a [FilterDistance] object and can be null, so we merge it with the default
     * values.
     */
    private suspend fun transform(distance: FilterDistanceEntity): FilterDistance {
        // The name always comes from the default. For example, in the UK a stored distance of 20
        // with null lon/lat becomes London's centre with a radius of 20.
        val default = getDefaultFilterDistance(regionSettingsProvider)
        return FilterDistance(
            distance = distance.distance ?: default.distance,
            lon = distance.lon ?: default.lon,
            lat = distance.lat ?: default.lat,
            cityName = default.cityName,
        )
    }

    companion object {
        /**
         * Typing the list as List<Nothing> lets one instance serve any element type.
         */
        private val emptyList: List<Nothing> = emptyList()

        val AMSTERDAM =
            FilterDistance(
                distance = 50,
                lon = "4.8945",
                lat = "52.3667",
                cityName = "Amsterdam",
            )
        val LONDON = FilterDistance(
            distance = 50,
            lon = "-0.1276",
            lat = "51.5072",
            cityName = "London",
        )
        val PARIS = FilterDistance(
            distance = 50,
            lon = "2.3522",
            lat = "48.8566",
            cityName = "Paris",
        )
    }
}
