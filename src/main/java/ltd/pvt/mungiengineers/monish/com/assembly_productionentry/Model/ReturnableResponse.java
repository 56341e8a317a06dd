/*
 * Holds a single AdviceNo string with a plain getter and setter.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

public class ReturnableResponse {

    private String AdviceNo;

    public String getAdviceNo() {
        return AdviceNo;
    }

    public void setAdviceNo(String adviceNo) {
        AdviceNo = adviceNo;
    }

}
