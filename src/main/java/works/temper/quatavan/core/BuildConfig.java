package works.temper.quatavan.core;

/**
 * The build constants that the Android build generates for this module.
 */
public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String BUILD_TYPE = "debug";
}
