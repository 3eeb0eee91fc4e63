/*
 * Read-only settings entry; getAccepted returns a nullable boxed Boolean, unlike isActive.
 */
package usercentrics.firstlayer;

public interface VersionedSettings {

   String getSettingsId();

   boolean isActive();

   String getName();

   String getDescription();

   Boolean getAccepted();

   String getVersion();

}
