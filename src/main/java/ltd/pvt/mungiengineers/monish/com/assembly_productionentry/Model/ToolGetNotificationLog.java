/*
 * Describes one logged notification as five string properties: the sending app, the send time, the
 * recipient's employee code and name, and the message text. Each setter stores its value unchanged
 * and each getter returns it, so unset fields read as null.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

public class ToolGetNotificationLog {
    private String AppName;
    /**
     * The send time is kept as a string, so no date or time format is enforced.
     */
    private String SendDateTime;
    private String SentToEmpCode;
    private String SentToEmpName;
    private String Message;

    public String getAppName() {
        return AppName;
    }

    public void setAppName(String appName) {
        AppName = appName;
    }

    public String getSendDateTime() {
        return SendDateTime;
    }

    public void setSendDateTime(String sendDateTime) {
        SendDateTime = sendDateTime;
    }

    public String getSentToEmpCode() {
        return SentToEmpCode;
    }

    public void setSentToEmpCode(String sentToEmpCode) {
        SentToEmpCode = sentToEmpCode;
    }

    public String getSentToEmpName() {
        return SentToEmpName;
    }

    public void setSentToEmpName(String sentToEmpName) {
        SentToEmpName = sentToEmpName;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
