/*
 * Holds three text values, an item code, a status and a SchdBatchNo, each with a plain getter and
 * setter and no other logic.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

public class PlaningResponse {

    private String ItemCode;
    private String Status;
    private String SchdBatchNo;

    public String getItemCode() {
        return ItemCode;
    }

    public void setItemCode(String itemCode) {
        ItemCode = itemCode;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getSchdBatchNo() {
        return SchdBatchNo;
    }

    public void setSchdBatchNo(String schdBatchNo) {
        SchdBatchNo = schdBatchNo;
    }

}
