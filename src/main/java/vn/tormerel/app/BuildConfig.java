package vn.tormerel.app;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "vn.vimap.map";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "vimapProduct";
  public static final int VERSION_CODE = 20200;
  public static final String VERSION_NAME = "2.2.0";
  public static final long buildTime = 1656574457323L;
}
