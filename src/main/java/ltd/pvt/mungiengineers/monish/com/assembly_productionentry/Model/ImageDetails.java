/*
 * Gathers one record about a tool: the store, product, operation, tool and machine it concerns;
 * who requested, received, worked on and verified it, with their names and dates; and the BD
 * cause, reason and image, the work carried out, spares, status, remark, shift and total loss.
 * Every member is a plain getter and setter pair, so the object only stores what callers put in.
 * All fields are reference types that start as null, and none is parsed or checked against
 * another.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

public class ImageDetails {

    /**
     * OprCode and OprDesc hold a code and its description side by side, and nothing here keeps the
     * two consistent.
     */
    private String OprCode;
    private String StoreDesc;
    /**
     * ProductId, StoreId and ToolId are boxed Integers, so any of them may be null, and unboxing a
     * null one throws.
     */
    private Integer ProductId;
    private Integer StoreId;
    private String ActionPlan;
    private Integer ToolId;
    private String ProductPartNo;
    private String ProductDesc;
    private String ToolRefCode;
    private String ToolCode;
    private String ToolDesc;
    private String OprDesc;
    private String MachineDesc;
    /**
     * TrnDate is plain text and is never parsed here.
     */
    private String TrnDate;
    /**
     * RequestBy, ReceivedBy, WorkDoneBy and VerifyBy each have a separate Name field below.
     * Setting one never fills the other, so both must be set when both are needed.
     */
    private String RequestBy;
    private String ReceivedBy;
    private String WorkDoneBy;
    private String VerifyBy;
    private String RequestedByName;
    private String ReceivedByName;
    private String WorkDoneByName;
    private String VerifyByName;
    /**
     * The four role dates are independent text values; nothing enforces that they come in request,
     * receive, work done, verify order.
     */
    private String RequestedDate;
    private String ReceivedDate;
    private String WorkDoneDate;
    private String VerifyDate;
    /**
     * BDImage is a String, and nothing here decides how an image is encoded in it.
     */
    private String BDImage;
    private String CauseOfBD;
    private String BDReason;
    private String WorkCarriedOut;
    private String SpareReplaced;
    private String Status;
    private String Remark;
    private String Shift;
    /**
     * TotalLoss is text rather than a number, so summing losses needs parsing by the caller.
     */
    private String TotalLoss;
    private String ProductCode;

    public String getOprCode() {
        return OprCode;
    }

    public void setOprCode(String oprCode) {
        OprCode = oprCode;
    }

    public String getStoreDesc() {
        return StoreDesc;
    }

    public void setStoreDesc(String storeDesc) {
        StoreDesc = storeDesc;
    }

    public String getProductCode() {
        return ProductCode;
    }

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    public String getProductPartNo() {
        return ProductPartNo;
    }

    public void setProductPartNo(String productPartNo) {
        ProductPartNo = productPartNo;
    }

    public String getProductDesc() {
        return ProductDesc;
    }

    public void setProductDesc(String productDesc) {
        ProductDesc = productDesc;
    }

    public String getToolRefCode() {
        return ToolRefCode;
    }

    public void setToolRefCode(String toolRefCode) {
        ToolRefCode = toolRefCode;
    }

    public String getToolCode() {
        return ToolCode;
    }

    public void setToolCode(String toolCode) {
        ToolCode = toolCode;
    }

    public String getToolDesc() {
        return ToolDesc;
    }

    public void setToolDesc(String toolDesc) {
        ToolDesc = toolDesc;
    }

    public String getOprDesc() {
        return OprDesc;
    }

    public void setOprDesc(String oprDesc) {
        OprDesc = oprDesc;
    }

    public String getMachineDesc() {
        return MachineDesc;
    }

    public void setMachineDesc(String machineDesc) {
        MachineDesc = machineDesc;
    }

    public String getTrnDate() {
        return TrnDate;
    }

    public void setTrnDate(String trnDate) {
        TrnDate = trnDate;
    }

    public String getRequestBy() {
        return RequestBy;
    }

    public void setRequestBy(String requestBy) {
        RequestBy = requestBy;
    }

    public String getReceivedBy() {
        return ReceivedBy;
    }

    public void setReceivedBy(String receivedBy) {
        ReceivedBy = receivedBy;
    }

    public String getWorkDoneBy() {
        return WorkDoneBy;
    }

    public void setWorkDoneBy(String workDoneBy) {
        WorkDoneBy = workDoneBy;
    }

    public String getVerifyBy() {
        return VerifyBy;
    }

    public void setVerifyBy(String verifyBy) {
        VerifyBy = verifyBy;
    }

    public String getRequestedByName() {
        return RequestedByName;
    }

    public void setRequestedByName(String requestedByName) {
        RequestedByName = requestedByName;
    }

    public String getReceivedByName() {
        return ReceivedByName;
    }

    public void setReceivedByName(String receivedByName) {
        ReceivedByName = receivedByName;
    }

    public String getWorkDoneByName() {
        return WorkDoneByName;
    }

    public void setWorkDoneByName(String workDoneByName) {
        WorkDoneByName = workDoneByName;
    }

    public String getVerifyByName() {
        return VerifyByName;
    }

    public void setVerifyByName(String verifyByName) {
        VerifyByName = verifyByName;
    }

    public String getRequestedDate() {
        return RequestedDate;
    }

    public void setRequestedDate(String requestedDate) {
        RequestedDate = requestedDate;
    }

    public String getReceivedDate() {
        return ReceivedDate;
    }

    public void setReceivedDate(String receivedDate) {
        ReceivedDate = receivedDate;
    }

    public String getWorkDoneDate() {
        return WorkDoneDate;
    }

    public void setWorkDoneDate(String workDoneDate) {
        WorkDoneDate = workDoneDate;
    }

    public String getVerifyDate() {
        return VerifyDate;
    }

    public void setVerifyDate(String verifyDate) {
        VerifyDate = verifyDate;
    }

    public String getBDImage() {
        return BDImage;
    }

    public void setBDImage(String bdImage) {
        BDImage = bdImage;
    }

    public String getBDReason() {
        return BDReason;
    }

    /**
     * The parameter has the same name as the field, so this. is required. Without it, the
     * assignment would write the parameter to itself and leave the field unchanged.
     */
    public void setBDReason(String BDReason) {
        this.BDReason = BDReason;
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
        this.SpareReplaced = spareReplaced;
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

    /**
     * Status is free text, and no set of allowed values is enforced here.
     */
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

    /**
     * Shift is kept as text, not as a number or a fixed set of values.
     */
    public String getShift() {
        return Shift;
    }

    public void setShift(String shift) {
        Shift = shift;
    }

    public String getTotalLoss() {
        return TotalLoss;
    }

    public void setTotalLoss(String totalLoss) {
        TotalLoss = totalLoss;
    }
}
