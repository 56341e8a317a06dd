package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

/**
 * The field has the same name as the class, which is legal Java; the getter reads the field.
 */
public class RetMsg {

    private String RetMsg;

    public String getRetMsg() {
        return RetMsg;
    }

    public void setRetMsg(String retMsg) {
        RetMsg = retMsg;
    }

}
