/*
 * Holds one rejection row, made up of ProdStoreCode, ItemSrNo, ItemCode, InputOutput, a Float
 * RejQty, ReasonCode, Remarks, EntUserCode and EntDeviceId, each behind a plain getter and setter.
 * SendRejectionEntry holds a list of these in ItemRejections. Nothing here checks the values, so a
 * row can be built with any field left null.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

public class SendRejList {

    private String ProdStoreCode;
    private Integer ItemSrNo;
    private String ItemCode;
    /**
     * InputOutput is free text, and no set of allowed values is enforced here.
     */
    private String InputOutput;
    /**
     * A Float keeps fractional quantities but holds only about seven significant digits, so large
     * values lose precision.
     */
    private Float RejQty;
    private String ReasonCode;
    private String Remarks;
    private String EntUserCode;
    private String EntDeviceId;

    public String getProdStoreCode() {
        return ProdStoreCode;
    }

    public void setProdStoreCode(String prodStoreCode) {
        ProdStoreCode = prodStoreCode;
    }

    public Integer getItemSrNo() {
        return ItemSrNo;
    }

    public void setItemSrNo(Integer itemSrNo) {
        ItemSrNo = itemSrNo;
    }

    public String getItemCode() {
        return ItemCode;
    }

    public void setItemCode(String itemCode) {
        ItemCode = itemCode;
    }

    public String getInputOutput() {
        return InputOutput;
    }

    public void setInputOutput(String inputOutput) {
        InputOutput = inputOutput;
    }

    public Float getRejQty() {
        return RejQty;
    }

    public void setRejQty(Float rejQty) {
        RejQty = rejQty;
    }

    public String getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(String reasonCode) {
        ReasonCode = reasonCode;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getEntUserCode() {
        return EntUserCode;
    }

    public void setEntUserCode(String entUserCode) {
        EntUserCode = entUserCode;
    }

    public String getEntDeviceId() {
        return EntDeviceId;
    }

    public void setEntDeviceId(String entDeviceId) {
        EntDeviceId = entDeviceId;
    }
}
