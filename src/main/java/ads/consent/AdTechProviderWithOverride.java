/*
 * Adds a separate boxed override value to the provider's own consent value.
 */
package ads.consent;

public interface AdTechProviderWithOverride extends AdTechProvider {

    public abstract Boolean getConsentOverride();

}
