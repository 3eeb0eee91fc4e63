/*
 * Contract for an ad technology provider: an integer id and a boxed consent value.
 */
package ads.consent;

public interface AdTechProvider {

    public abstract int getId();

    public abstract Boolean getConsent();

}
