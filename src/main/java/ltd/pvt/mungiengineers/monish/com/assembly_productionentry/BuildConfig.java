package ltd.pvt.mungiengineers.monish.com.assembly_productionentry;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "ltd.pvt.mungiengineers.monish.com.assembly_productionentry";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "2.0";
}
