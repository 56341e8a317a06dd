/*
 * Holds what a login reply carries: a message, a user code and id, first, last and user names, and
 * a work email, mobile and extension. All of these are Strings behind plain getters and setters.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

public class LoginResponse {
    private String Message;
    private String UserCode;
    /**
     * UserID is text, not a number, so comparing ids means comparing strings with equals.
     */
    private String UserID;
    private String FirstName;
    private String LastName;
    private String UserName;
    private String UserWorkEmail;
    /**
     * The mobile number and extension are kept as text, so leading zeros and symbols are
     * preserved.
     */
    private String UserWorkMobile;
    private String UserWorkExtension;


    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getUserCode() {
        return UserCode;
    }

    public void setUserCode(String userCode) {
        UserCode = userCode;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getUserWorkEmail() {
        return UserWorkEmail;
    }

    public void setUserWorkEmail(String userWorkEmail) {
        UserWorkEmail = userWorkEmail;
    }

    public String getUserWorkMobile() {
        return UserWorkMobile;
    }

    /**
     * The parameter has the same name as the field, so this. is required; without it the field
     * would never change.
     */
    public void setUserWorkMobile(String UserWorkMobile) {
        this.UserWorkMobile = UserWorkMobile;
    }

    public String getUserWorkExtension() {
        return UserWorkExtension;
    }

    public void setUserWorkExtension(String userWorkExtension) {
        UserWorkExtension = userWorkExtension;
    }


}
