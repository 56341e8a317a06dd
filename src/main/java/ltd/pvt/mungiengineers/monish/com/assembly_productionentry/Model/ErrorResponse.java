/*
 * Holds a single message string, null until set, read and written through one getter and setter
 * pair.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

public class ErrorResponse  {

    private String Message;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

}
