package org.zendeto.erpapp;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "org.zendeto.erpapp";
  public static final String BUILD_TYPE = "release";
  public static final boolean LOG = false;
  public static final String PAY_DIFFERENCE_BASE_URL = "https://rs.company.example/wechat/?/#/repair_activity_price_difference?";

    public static final String API_ERP_SERVER_HOST = "https://erp.company.example/cloud-dev/erp-gateway/";
    public static final String API_SERVER_HOST = "https://erp.company.example/";
  public static final int VERSION_CODE = 2023207740;
  public static final String VERSION_NAME = "1.3.32";
    public static final String API_SERVER_URL = "https://erp.company.example/erp/phone/";
}
