/*
 * Pairs a loss code with its description, both plain Strings set and read through accessors with
 * no checks; each is null until set.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

public class LossesReason {

    private String LossCode;
    private String LossDesc;

    public String getLossCode() {
        return LossCode;
    }

    public void setLossCode(String lossCode) {
        LossCode = lossCode;
    }

    public String getLossDesc() {
        return LossDesc;
    }

    public void setLossDesc(String lossDesc) {
        LossDesc = lossDesc;
    }

}
