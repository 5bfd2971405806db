package com.evmerel.basket.presentation;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final Boolean DEBUG_MODE = false;

  public static final String WEB_CONTENT_ADDRESS = "https://www.shop.example/";

  public static final String BASAR_API_ADDRESS = "https://bms.basarsoft.com.tr/Service/api/v1/";

  public static final String HOPI_API_ADDRESS = "https://connect.hopi.com.tr/";

  public static final String HOPI_PACKAGE_NAME = "com.boynergrup.hopi";

  public static final String HOPI_CLIENT_ID = "hopi://connect?clientId=YOUR_HOPI_CLIENT_ID";

  public static final String DEFINE_HOPI_COIN_SECRET_KEY = "YOUR_HOPI_COIN_SECRET_KEY";

  public static final String POILABS_BEACON_APP_ID = "YOUR_POILABS_BEACON_APP_ID";

  public static final String POILABS_BEACON_SECRET_KEY = "YOUR_POILABS_BEACON_SECRET_KEY";

  public static final String INSIDER_PARTNER_NAME = "YOUR_INSIDER_PARTNER_NAME";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "prod";

  public static final String LIBRARY_PACKAGE_NAME = "com.evmerel.basket.presentation";
}
