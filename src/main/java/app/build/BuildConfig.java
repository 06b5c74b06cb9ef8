package app.build;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.flyco.tablayout";
  public static final String BUILD_TYPE = "release";
}
