/*
 * Picks the default filter distance for the selected country: Amsterdam for the Netherlands,
 * London for the UK and Paris for France. The when has no else branch, so adding a new
 * SupportedCountry stops this from compiling.
 */
package works.temper.quatavan.core.data.shiftpreferences

import works.temper.quatavan.core.SupportedCountry
import works.temper.quatavan.core.RegionSettingsProvider

suspend fun getDefaultFilterDistance(regionSettingsProvider: RegionSettingsProvider):
    FilterDistance = when (regionSettingsProvider.getSelectedCountry()) {
    SupportedCountry.NETHERLANDS -> ShiftPreferencesMapper.AMSTERDAM
    SupportedCountry.UK -> ShiftPreferencesMapper.LONDON
    SupportedCountry.FRANCE -> ShiftPreferencesMapper.PARIS
}
