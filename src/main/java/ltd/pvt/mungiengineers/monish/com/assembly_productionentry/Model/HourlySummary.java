/*
 * Represents one hourly production line with a date, two batch ids, a document code, item code,
 * description, part number, time and quantity. Each field has a plain getter and setter, and no
 * method combines or checks them.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

public class HourlySummary {

    private String TrnDate;
    /**
     * BatchId and SchdBatchId are boxed Integers and may be null, so unboxing a null one into an
     * int throws.
     */
    private Integer BatchId;
    private Integer SchdBatchId;
    private String DocCode;
    private String ItemCode;
    private String ItemDesc;
    /**
     * Quantity is a boxed Float, so a missing quantity reads as null rather than 0, and float
     * precision applies to any total built from it.
     */
    private Float Quantity;
    private String Time;
    private String PartNo;

    public String getPartNo() {
        return PartNo;
    }

    public void setPartNo(String partNo) {
        PartNo = partNo;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String time) {
        Time = time;
    }

    public Integer getBatchId() {
        return BatchId;
    }

    public void setBatchId(Integer batchId) {
        BatchId = batchId;
    }

    public String getTrnDate() {
        return TrnDate;
    }

    public void setTrnDate(String trnDate) {
        TrnDate = trnDate;
    }

    public Integer getSchdBatchId() {
        return SchdBatchId;
    }

    public void setSchdBatchId(Integer schdBatchId) {
        SchdBatchId = schdBatchId;
    }

    public String getDocCode() {
        return DocCode;
    }

    public void setDocCode(String docCode) {
        DocCode = docCode;
    }

    public String getItemCode() {
        return ItemCode;
    }

    public void setItemCode(String itemCode) {
        ItemCode = itemCode;
    }

    public String getItemDesc() {
        return ItemDesc;
    }

    public void setItemDesc(String itemDesc) {
        ItemDesc = itemDesc;
    }

    public Float getQuantity() {
        return Quantity;
    }

    public void setQuantity(Float quantity) {
        Quantity = quantity;
    }
}
