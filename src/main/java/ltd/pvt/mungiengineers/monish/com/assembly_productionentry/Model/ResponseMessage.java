/*
 * Wraps a single Message string with a getter and setter and has no other behavior.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

public class ResponseMessage {

    private String Message;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

}
