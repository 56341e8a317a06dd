/*
 * Wraps one RetMsg string. The field shares the class name, which Java allows.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

public class RetMsg {

    private String RetMsg;

    public String getRetMsg() {
        return RetMsg;
    }

    public void setRetMsg(String retMsg) {
        RetMsg = retMsg;
    }

}
