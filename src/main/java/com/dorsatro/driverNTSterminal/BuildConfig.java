package com.dorsatro.driverNTSterminal;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.dorsatro.driverNTSterminal";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 37;

  public static final String VERSION_NAME = "1.1.5";

  public static final String ENDPOINT = "https://backend.example";

  public static final String TEST_TOKEN_ONESIGNAL = "YOUR_ONESIGNAL_APP_ID";
}
