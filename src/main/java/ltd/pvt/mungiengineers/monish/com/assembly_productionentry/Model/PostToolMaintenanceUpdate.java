/*
 * Gathers one tool maintenance update: numeric store, product and tool ids, operation and machine
 * codes, BDImage and BDReason text, transaction date, work carried out, spares replaced, action
 * plan, CauseOfBD, status, remark, shift and device id. Fields are only stored and returned. No
 * validation or formatting is done, so date text and image content stay exactly as given.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

public class PostToolMaintenanceUpdate {

    /**
     * The three ids are primitive ints, so unlike wrapper fields they are never null. An instance
     * whose setters were never called reports 0 for each id, which cannot be told apart from a
     * real id of 0.
     */
    private int StoreId;
    private int ProductId;
    private int ToolId;
    private String OprCode;
    private String MachineCode;
    private String BDImage;
    private String BDReason;
    private String TrnDate;
    private String WorkCarriedOut;
    private String SpareReplaced;
    private String ActionPlan;
    private String CauseOfBD;
    private String Status;
    private String Remark;
    private String Shift;
    private String DeviceId;

    public int getStoreId() {
        return StoreId;
    }

    public void setStoreId(int storeId) {
        StoreId = storeId;
    }

    public int getProductId() {
        return ProductId;
    }

    public void setProductId(int productId) {
        ProductId = productId;
    }

    public int getToolId() {
        return ToolId;
    }

    public void setToolId(int toolId) {
        ToolId = toolId;
    }

    public String getOprCode() {
        return OprCode;
    }

    public void setOprCode(String oprCode) {
        OprCode = oprCode;
    }

    public String getMachineCode() {
        return MachineCode;
    }

    public void setMachineCode(String machineCode) {
        MachineCode = machineCode;
    }

    public String getBDImage() {
        return BDImage;
    }

    /**
     * The parameter has the same name as the field, so the this. prefix is required here. Without
     * it the setter would assign the parameter to itself and leave BDImage unchanged.
     */
    public void setBDImage(String BDImage) {
        this.BDImage = BDImage;
    }

    public String getBDReason() {
        return BDReason;
    }

    public void setBDReason(String BDReason) {
        this.BDReason = BDReason;
    }

    public String getTrnDate() {
        return TrnDate;
    }

    public void setTrnDate(String trnDate) {
        TrnDate = trnDate;
    }

    public String getWorkCarriedOut() {
        return WorkCarriedOut;
    }

    public void setWorkCarriedOut(String workCarriedOut) {
        WorkCarriedOut = workCarriedOut;
    }

    public String getSpareReplaced() {
        return SpareReplaced;
    }

    public void setSpareReplaced(String spareReplaced) {
        SpareReplaced = spareReplaced;
    }

    public String getActionPlan() {
        return ActionPlan;
    }

    public void setActionPlan(String actionPlan) {
        ActionPlan = actionPlan;
    }

    public String getCauseOfBD() {
        return CauseOfBD;
    }

    public void setCauseOfBD(String causeOfBD) {
        CauseOfBD = causeOfBD;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getShift() {
        return Shift;
    }

    public void setShift(String shift) {
        Shift = shift;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }
}
