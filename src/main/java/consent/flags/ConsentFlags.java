/*
 * Exposes two separate shared ConsentFlags instances, created once at class initialization.
 */
package consent.flags;

public final class ConsentFlags extends AbstractConsentFlags {
   public static final ConsentFlags primary = new ConsentFlags();
   public static final ConsentFlags secondary = new ConsentFlags();

}
