/*
 * Holds four values: an ASNNoExists marker, an auth code, a menu id and a message, each set and
 * read through plain accessors.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

public class ConnectionStringResponse {

    /**
     * ASNNoExists is a String, not a boolean, so callers must compare its text. Its value stays
     * null until set.
     */
    private String ASNNoExists ;

    private String AuthCode;

    /**
     * MenuId is a boxed Integer, null until set, so unboxing it unset throws NullPointerException.
     */
    private Integer MenuId;

    private String Message;

    /**
     * The accessors name their parameters in lower camel case while the fields are capitalised, so
     * the bare field name on the left of each assignment still refers to the field.
     */
    public String getAuthCode() {
        return AuthCode;
    }

    public void setAuthCode(String authCode) {
        AuthCode = authCode;
    }

    public Integer getMenuId() {
        return MenuId;
    }

    public void setMenuId(Integer menuId) {
        MenuId = menuId;
    }

    public String getMessage ()
    {
        return Message;
    }

    public void setMessage (String Message)
    {
        this.Message = Message;
    }

    public String getASNNoExists() {
        return ASNNoExists;
    }

    public void setASNNoExists(String ASNNoExists) {
        this.ASNNoExists = ASNNoExists;
    }

}
