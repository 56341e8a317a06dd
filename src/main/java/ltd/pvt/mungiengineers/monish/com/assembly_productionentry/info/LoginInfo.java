/*
 * Holds login-related values as static fields that any code in the process can read or overwrite.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.info;

public class LoginInfo {

    private static final LoginInfo instance = new LoginInfo();

    /**
     * Returns the one eagerly created instance; every field is static, so the instance itself
     * holds no state.
     */
    public static LoginInfo Instance() {
        return instance;
    }


    /**
     * Every string here starts empty rather than null, so reads before assignment give "".
     */
    public static String gStrSiteCode = "";
    public static String gStrUserCode = "";
    public static String gStrDeviceID = "";
    public static String gStrLaunchActivity = "";
    public static String gStrPackageName = "";
    public static String gStrEmployeeName = "";
    public static String gStrEmployeeImage = "";
    public static String gStrVechleNo = "";
    public static String gStrSelectedDate = "";
    public static String gStrNewwSelectedDate = "";
    public static String gStrTransportDesc = "";
    /**
     * Defaults to 0 until assigned.
     */
    public static int IntTransportId = 0;
    public static String gStrRegistartionId="";
}
