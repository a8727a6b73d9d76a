package com.evvevel.platform;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.evvevel.credit.sgwin";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "sgwin";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "1.0.47";
  public static final String GA_ID = "UA-XXXXXXXXX-X";
  public static final String DOMAIN = "app.example";
}
