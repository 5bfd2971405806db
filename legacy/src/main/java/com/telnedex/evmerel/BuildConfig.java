package com.telnedex.evmerel;

/**
 * Build constants of the older app (prod flavour, release build).
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.telnedex.evmerel";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 704;
  public static final String VERSION_NAME = "7.0.4";
  /** Whether the test-only shortcuts of the basket screens are on. */
  public static final boolean DEBUG_MODE = false;
}
