/*
 * Holds one record as a mutable bean: ids, codes and descriptions for a store, product, tool,
 * OprCode and machine, then request, receipt, work and verification details, then BDImage,
 * BDReason, CauseOfBD, status, remark, shift and TotalLoss. StoreId, ProductId and ToolId are
 * primitive ints that read 0 until set, and every other field is a String that reads null until
 * set. Each getter returns its field and each setter overwrites it without checks, and no method
 * depends on another being called first.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

public class TestModelClass {

    /**
     * VerifyByName goes with the VerifyBy field below, but the two are set separately and nothing
     * keeps them matching.
     */
    private String VerifyByName;
    private String StoreDesc;

    /**
     * These ids are primitive ints, so an unset id reads 0 and cannot be told apart from an id
     * that was set to 0.
     */
    private int StoreId;
    private int ProductId;
    private int ToolId;
    private String OprCode;
    private String ProductCode;
    private String ProductPartNo;
    private String ProductDesc;
    private String ToolRefCode;
    private String ToolCode;
    private String ToolDesc;
    private String OprDesc;
    private String MachineDesc;
    /**
     * TrnDate and the four dates below are plain strings with no parsing or format check, so
     * sorting them compares text character by character, and the result depends on the format the
     * caller used.
     */
    private String TrnDate;
    /**
     * RequestBy, ReceivedBy and VerifyBy each pair with a separate name field (RequestedByName,
     * ReceivedByName, VerifyByName), and nothing here updates one side when the other changes.
     */
    private String RequestBy;
    private String ReceivedBy;
    private String VerifyBy;

    private String RequestedByName;
    private String ReceivedByName;
    /**
     * WorkDoneByName has no matching WorkDoneBy field, unlike the other three, so only a name and
     * WorkDoneDate are held for that step.
     */
    private String WorkDoneByName;


    private String RequestedDate;
    private String ReceivedDate;
    private String WorkDoneDate;
    private String VerifyDate;
    /**
     * BDImage is held as a String like the other text fields, and this class does not encode,
     * decode or size-check it, so whatever string the caller sets is returned unchanged.
     */
    private String BDImage;
    private String BDReason;
    private String WorkCarriedOut;
    private String SpareReplaced;
    private String ActionPlan;
    private String CauseOfBD;
    private String Status;
    private String Remark;
    private String Shift;
    /**
     * TotalLoss is a String, not a number, so summing losses means parsing it first, and a null or
     * non-numeric value makes that parse throw.
     */
    private String TotalLoss;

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

    public void setBDImage(String bDImage) {
        BDImage = bDImage;
    }

    public String getBDReason() {
        return BDReason;
    }

    public void setBDReason(String bDReason) {
        BDReason = bDReason;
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

    /**
     * Returns the stored text as is, so null, an empty string and "0" all come back differently
     * and are not normalised here.
     */
    public String getTotalLoss() {
        return TotalLoss;
    }

    public void setTotalLoss(String totalLoss) {
        TotalLoss = totalLoss;
    }
}
