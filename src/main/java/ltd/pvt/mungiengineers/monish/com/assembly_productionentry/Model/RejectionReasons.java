/*
 * Pairs a ReasonCode with its ReasonDesc text, each read and written through a plain getter and
 * setter with no validation.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

public class RejectionReasons {

    private String ReasonCode;
    private String ReasonDesc;

    public String getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(String reasonCode) {
        ReasonCode = reasonCode;
    }

    public String getReasonDesc() {
        return ReasonDesc;
    }

    public void setReasonDesc(String reasonDesc) {
        ReasonDesc = reasonDesc;
    }

}
