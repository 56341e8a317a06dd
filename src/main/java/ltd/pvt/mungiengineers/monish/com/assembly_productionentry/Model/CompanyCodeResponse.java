/*
 * Holds an auth code and a menu id through plain accessors, with no checks on either.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

public class CompanyCodeResponse {

    /**
     * MenuId is a boxed Integer that stays null until set. Unboxing it while unset throws
     * NullPointerException.
     */
    private Integer MenuId;

    private String AuthCode;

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

}
