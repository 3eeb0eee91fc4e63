/*
 * Abstract base pairing a raw map of values with a SupportedCountry. Both are set once in the
 * constructor, and the getters return those same references.
 */
package app.profile.ui;

import java.util.Map;

import works.temper.quatavan.core.SupportedCountry;

public abstract class CountryFormData {
    public final Map values;
    public final SupportedCountry country;

    public CountryFormData(Map map, SupportedCountry supportedCountry) {
        this.values = map;
        this.country = supportedCountry;
    }

    public Map getValues() {
        return this.values;
    }

    public SupportedCountry getCountry() {
        return this.country;
    }
}
