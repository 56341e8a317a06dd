/*
 * Keeps session cookie attributes as static strings that any code in the process can read or
 * overwrite.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.app;

public class CookiesSessionId {

    private static final CookiesSessionId instance = new CookiesSessionId();


    /**
     * Each starts empty, not null, until assigned.
     */
    public static String S_sessionId = "";
    public static String S_Path = "";
    public static String S_Domain = "";
    public static String S_CommentURL = "";
    public static String S_Comment = "";

    /**
     * The fields are static, so this shared instance carries no state.
     */
    public static CookiesSessionId Instance() {
        return instance;
    }
}
