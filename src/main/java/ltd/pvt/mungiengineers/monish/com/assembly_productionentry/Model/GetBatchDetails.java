/*
 * Holds one batch record as a flat set of private fields, each read and written only through its
 * own getter and setter, with no logic, validation or conversion anywhere. Counts and ids are
 * boxed Integer, readings and several quantities boxed Float, and dates, times, statuses and some
 * quantities plain String, so every field is null until its setter runs. No field is derived from
 * another: start and end readings, scheduled and received quantities, or an id and its number are
 * stored independently, and any relation between them is left to the caller. With no equals or
 * hashCode, two instances holding identical values are still unequal under equals.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

public class GetBatchDetails {
    /**
     * Free text; the setter stores whatever it is given, including null or an empty string.
     */
    private String AdditionalRemark;
    private String BatchDate;
    /**
     * Scheduled date kept as raw text, like BatchDate; nothing here parses or checks its format,
     * so ordering two dates means parsing them first.
     */
    private String SchdDate;
    /**
     * Boxed, so a missing quantity stays null; unboxing it into an int while it is null throws
     * NullPointerException.
     */
    private Integer SchdQty;
    /**
     * Float, so a fractional requirement such as 12.5 is kept as given, while InputQtyRecd is a
     * whole Integer; comparing the two needs a conversion.
     */
    private Float InputQtyReq;
    /**
     * BatchId and SchdBatchId are separate Integers, and setting one never touches the other.
     */
    private Integer BatchId;
    /**
     * Preparation and batch times (this one, PrepEndTime, BatchStartTime and BatchEndTime) are
     * plain strings; no check here keeps an end time after its start.
     */
    private String PrepStartTime;
    private String InputItemCode;
    private String MachineFamily;
    private Integer SchdBatchId;
    /**
     * Batch number held apart from SchdBatchId; a caller that changes one must update the other
     * itself.
     */
    private String SchdBatchNo;
    private String PartName;
    private String BatchNo;
    private String Operation;
    private String InputItemDesc;
    private String MachineName;
    private String PartNo;
    private String WorkStation;
    private String OPItemCode;
    private String PrepEndTime;
    private String BatchStartTime;
    private String BatchEndTime;
    private String MFCode;
    private Integer InputQtyRecd;
    /**
     * Float, unlike the Integer trial part and blank counts that follow, so a fractional stroke
     * count can be stored.
     */
    private Float NoOfTrialStrokes;
    private Integer NoOfTrialParts;
    /**
     * Accepted and rejected counts are stored as given; nothing checks that they fit within
     * NoOfTrialParts or NoOfTrialBlanks.
     */
    private Integer NoOfTrialAccptPart;
    private Integer NoOfTrialBlanks;
    private Integer NoOfTrialBlanksRej;
    /**
     * Condition codes and their remarks are paired only by name; each of the four strings is set
     * on its own.
     */
    private String MachineCondition;
    private String MachineConditionRem;
    private String ToolCondition;
    private String ToolConditionRem;
    /**
     * Float keeps about seven significant digits, so a reading of 123456.78 is held as
     * 123456.78125, and any difference taken against ElecEndReading carries that rounding.
     */
    private Float ElecStartReading;
    /**
     * Status and StatusDesc are independent strings; updating one leaves the other unchanged.
     */
    private String Status;
    private String StatusDesc;
    private String PrepStatus;
    private String BatchEndRemarks;
    private Float ElecEndReading;
    private String ChngReason;
    private String InputStockFromStore;
    private String OutputStockToStore;
    /**
     * Kept as a String rather than a boolean, so any text is accepted and callers must compare
     * against the exact value they expect.
     */
    private String IsNewSetup;
    private String ToolCode;
    private String ToolDesc;
    private Float ItemStock;
    /**
     * A quantity held as text: arithmetic needs parsing first, and Integer.parseInt throws
     * NumberFormatException on null, empty or non-numeric text.
     */
    private String ActualProdQty;
    private String RefPartNo;
    /**
     * Float like NoOfTrialStrokes, so a stroke count of 1500.5 is kept rather than truncated.
     */
    private Float NoOfStrokes;

    /**
     * Returns MyProdQty, a second text quantity that is never synchronised with ActualProdQty;
     * each holds only what its own setter last stored.
     */
    public String getMyProdQty() {
        return MyProdQty;
    }

    public void setMyProdQty(String myProdQty) {
        MyProdQty = myProdQty;
    }

    /**
     * Java lets a field be declared after the methods that use it; its position has no effect on
     * initialisation, so it starts null like the rest.
     */
    private String MyProdQty;

    public String getAdditionalRemark() {
        return AdditionalRemark;
    }

    public void setAdditionalRemark(String additionalRemark) {
        AdditionalRemark = additionalRemark;
    }

    public String getRefPartNo() {
        return RefPartNo;
    }

    public void setRefPartNo(String refPartNo) {
        RefPartNo = refPartNo;
    }

    public Float getItemStock() {
        return ItemStock;
    }

    public void setItemStock(Float itemStock) {
        ItemStock = itemStock;
    }

    public String getActualProdQty() {
        return ActualProdQty;
    }

    public void setActualProdQty(String actualProdQty) {
        ActualProdQty = actualProdQty;
    }

    public Integer getBatchId() {
        return BatchId;
    }

    /**
     * Stores the value as given, so passing null makes getBatchId return null later rather than a
     * default.
     */
    public void setBatchId(Integer batchId) {
        this.BatchId = batchId;
    }

    public String getBatchNo() {
        return BatchNo;
    }

    public void setBatchNo(String batchNo) {
        this.BatchNo = batchNo;
    }

    public String getSchdBatchNo() {
        return SchdBatchNo;
    }

    public void setSchdBatchNo(String schdBatchNo) {
        this.SchdBatchNo = schdBatchNo;
    }

    public String getBatchDate() {
        return BatchDate;
    }

    public void setBatchDate(String batchDate) {
        this.BatchDate = batchDate;
    }

    public String getSchdDate() {
        return SchdDate;
    }

    public void setSchdDate(String schdDate) {
        this.SchdDate = schdDate;
    }

    public String getPrepStartTime() {
        return PrepStartTime;
    }

    public void setPrepStartTime(String prepStartTime) {
        this.PrepStartTime = prepStartTime;
    }

    public String getWorkStation() {
        return WorkStation;
    }

    public void setWorkStation(String workStation) {
        this.WorkStation = workStation;
    }

    public String getOPItemCode() {
        return OPItemCode;
    }

    public void setOPItemCode(String OPItemCode) {
        this.OPItemCode = OPItemCode;
    }

    public String getPartNo() {
        return PartNo;
    }

    public void setPartNo(String partNo) {
        this.PartNo = partNo;
    }

    public String getPartName() {
        return PartName;
    }

    public void setPartName(String partName) {
        this.PartName = partName;
    }

    public String getOperation() {
        return Operation;
    }

    public void setOperation(String operation) {
        this.Operation = operation;
    }

    public String getMachineFamily() {
        return MachineFamily;
    }

    public void setMachineFamily(String machineFamily) {
        this.MachineFamily = machineFamily;
    }

    public String getMachineName() {
        return MachineName;
    }

    public void setMachineName(String machineName) {
        this.MachineName = machineName;
    }

    public Integer getSchdQty() {
        return SchdQty;
    }

    public void setSchdQty(Integer schdQty) {
        this.SchdQty = schdQty;
    }

    public String getInputItemCode() {
        return InputItemCode;
    }

    public void setInputItemCode(String inputItemCode) {
        this.InputItemCode = inputItemCode;
    }

    public String getInputItemDesc() {
        return InputItemDesc;
    }

    public void setInputItemDesc(String inputItemDesc) {
        this.InputItemDesc = inputItemDesc;
    }

    public Float getInputQtyReq() {
        return InputQtyReq;
    }

    public void setInputQtyReq(Float inputQtyReq) {
        this.InputQtyReq = inputQtyReq;
    }

    public String getToolCode() {
        return ToolCode;
    }

    public void setToolCode(String toolCode) {
        this.ToolCode = toolCode;
    }

    public String getToolDesc() {
        return ToolDesc;
    }

    public void setToolDesc(String toolDesc) {
        this.ToolDesc = toolDesc;
    }

    public Float getNoOfStrokes() {
        return NoOfStrokes;
    }

    public void setNoOfStrokes(Float noOfStrokes) {
        this.NoOfStrokes = noOfStrokes;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        // Overwrites Status only; StatusDesc keeps its old text until setStatusDesc is called too.
        this.Status = status;
    }

    public String getStatusDesc() {
        return StatusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.StatusDesc = statusDesc;
    }

    public Integer getSchdBatchId() {
        return SchdBatchId;
    }

    public void setSchdBatchId(Integer schdBatchId) {
        this.SchdBatchId = schdBatchId;
    }

    public String getPrepEndTime() {
        return PrepEndTime;
    }

    public void setPrepEndTime(String prepEndTime) {
        this.PrepEndTime = prepEndTime;
    }

    public String getBatchStartTime() {
        return BatchStartTime;
    }

    public void setBatchStartTime(String batchStartTime) {
        this.BatchStartTime = batchStartTime;
    }

    public String getBatchEndTime() {
        return BatchEndTime;
    }

    public void setBatchEndTime(String batchEndTime) {
        this.BatchEndTime = batchEndTime;
    }

    public String getMFCode() {
        return MFCode;
    }

    public void setMFCode(String MFCode) {
        this.MFCode = MFCode;
    }

    public Integer getInputQtyRecd() {
        return InputQtyRecd;
    }

    public void setInputQtyRecd(Integer inputQtyRecd) {
        this.InputQtyRecd = inputQtyRecd;
    }

    public Float getNoOfTrialStrokes() {
        return NoOfTrialStrokes;
    }

    public void setNoOfTrialStrokes(Float noOfTrialStrokes) {
        this.NoOfTrialStrokes = noOfTrialStrokes;
    }

    public Integer getNoOfTrialParts() {
        return NoOfTrialParts;
    }

    public void setNoOfTrialParts(Integer noOfTrialParts) {
        this.NoOfTrialParts = noOfTrialParts;
    }

    public Integer getNoOfTrialAccptPart() {
        return NoOfTrialAccptPart;
    }

    public void setNoOfTrialAccptPart(Integer noOfTrialAccptPart) {
        this.NoOfTrialAccptPart = noOfTrialAccptPart;
    }

    public Integer getNoOfTrialBlanks() {
        return NoOfTrialBlanks;
    }

    public void setNoOfTrialBlanks(Integer noOfTrialBlanks) {
        this.NoOfTrialBlanks = noOfTrialBlanks;
    }

    public Integer getNoOfTrialBlanksRej() {
        return NoOfTrialBlanksRej;
    }

    public void setNoOfTrialBlanksRej(Integer noOfTrialBlanksRej) {
        this.NoOfTrialBlanksRej = noOfTrialBlanksRej;
    }

    public String getMachineCondition() {
        return MachineCondition;
    }

    public void setMachineCondition(String machineCondition) {
        this.MachineCondition = machineCondition;
    }

    public String getMachineConditionRem() {
        return MachineConditionRem;
    }

    public void setMachineConditionRem(String machineConditionRem) {
        this.MachineConditionRem = machineConditionRem;
    }

    public String getToolCondition() {
        return ToolCondition;
    }

    public void setToolCondition(String toolCondition) {
        this.ToolCondition = toolCondition;
    }

    public String getToolConditionRem() {
        return ToolConditionRem;
    }

    public void setToolConditionRem(String toolConditionRem) {
        this.ToolConditionRem = toolConditionRem;
    }

    public Float getElecStartReading() {
        return ElecStartReading;
    }

    public void setElecStartReading(Float elecStartReading) {
        // No check against ElecEndReading; the two readings can be set in either order.
        this.ElecStartReading = elecStartReading;
    }

    public String getPrepStatus() {
        return PrepStatus;
    }

    public void setPrepStatus(String prepStatus) {
        this.PrepStatus = prepStatus;
    }

    public String getBatchEndRemarks() {
        return BatchEndRemarks;
    }

    public void setBatchEndRemarks(String batchEndRemarks) {
        this.BatchEndRemarks = batchEndRemarks;
    }

    public Float getElecEndReading() {
        return ElecEndReading;
    }

    public void setElecEndReading(Float elecEndReading) {
        this.ElecEndReading = elecEndReading;
    }

    public String getChngReason() {
        return ChngReason;
    }

    public void setChngReason(String chngReason) {
        this.ChngReason = chngReason;
    }

    public String getInputStockFromStore() {
        return InputStockFromStore;
    }

    public void setInputStockFromStore(String inputStockFromStore) {
        this.InputStockFromStore = inputStockFromStore;
    }

    public String getOutputStockToStore() {
        return OutputStockToStore;
    }

    public void setOutputStockToStore(String outputStockToStore) {
        this.OutputStockToStore = outputStockToStore;
    }

    public String getIsNewSetup() {
        return IsNewSetup;
    }

    public void setIsNewSetup(String isNewSetup) {
        // Stores the raw string unchanged, including an empty one.
        this.IsNewSetup = isNewSetup;
    }
}
