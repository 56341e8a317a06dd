/*
 * Carries an Integer pIntType and a String pStrRegId. The accessors keep the p prefix, giving
 * getpIntType and getpStrRegId.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

public class SendRegIdInsertUpdate {
    private Integer pIntType;
    private String pStrRegId;

    public Integer getpIntType() {
        return pIntType;
    }

    public void setpIntType(Integer pIntType) {
        this.pIntType = pIntType;
    }

    public String getpStrRegId() {
        return pStrRegId;
    }

    public void setpStrRegId(String pStrRegId) {
        this.pStrRegId = pStrRegId;
    }
}
