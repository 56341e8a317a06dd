/*
 * Models a record that tracks four steps (request, receipt, work done and verification), each with
 * a person code, a name and a date. It also holds BDImage and BDReason, work details, a numeric
 * status, a remark, cost center and sub cost center ids with descriptions, a transaction date,
 * TotalLoss and the shift. Gson reads and writes each field under the JSON key named in its
 * @SerializedName annotation. Getters and setters only read or overwrite the fields.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable works here with default Java serialization because every field is a String or an
 * Integer, and both of those types are themselves serializable.
 */
public class RegularMemoResponse implements Serializable {

    @SerializedName("RequestBy")
    @Expose
    private String RequestBy;
    @SerializedName("RequestedByName")
    @Expose
    private String RequestedByName;
    @SerializedName("ReceivedBy")
    @Expose
    private String ReceivedBy;
    @SerializedName("ReceivedByName")
    @Expose
    private String ReceivedByName;
    @SerializedName("WorkDoneBy")
    @Expose
    private String WorkDoneBy;
    @SerializedName("WorkDoneByName")
    @Expose
    private String WorkDoneByName;
    @SerializedName("VerifyBy")
    @Expose
    private String VerifyBy;
    @SerializedName("VerifyByName")
    @Expose
    private String VerifyByName;
    /**
     * The four dates are kept as raw strings, so no parsing or format check happens here.
     * Comparing them as text only orders them correctly if every value uses the same fixed-width,
     * most-significant-first format.
     */
    @SerializedName("RequestedDate")
    @Expose
    private String RequestedDate;
    @SerializedName("ReceivedDate")
    @Expose
    private String ReceivedDate;
    @SerializedName("WorkDoneDate")
    @Expose
    private String WorkDoneDate;
    @SerializedName("VerifyDate")
    @Expose
    private String VerifyDate;
    /**
     * This is a single String, so the image arrives in whatever text form the JSON carries. Gson
     * does no decoding for it.
     */
    @SerializedName("BDImage")
    @Expose
    private String BDImage;
    @SerializedName("BDReason")
    @Expose
    private String BDReason;
    @SerializedName("WorkCarriedOut")
    @Expose
    private String WorkCarriedOut;
    @SerializedName("SpareReplaced")
    @Expose
    private String SpareReplaced;
    @SerializedName("ActionPlan")
    @Expose
    private String ActionPlan;
    @SerializedName("CauseOfBD")
    @Expose
    private String CauseOfBD;
    /**
     * Status is an Integer, so the JSON must carry a number or null. A non-numeric string makes
     * Gson throw JsonSyntaxException while parsing, and a missing key leaves the field null.
     */
    @SerializedName("Status")
    @Expose
    private Integer Status;
    @SerializedName("Remark")
    @Expose
    private String Remark;
    /**
     * Both cost center ids are Integer wrappers. Gson leaves a field at its default when the JSON
     * has no matching key, so an absent id reads back as null rather than 0.
     */
    @SerializedName("SubCostCenterId")
    @Expose
    private Integer SubCostCenterId;
    @SerializedName("SubCostCenterDesc")
    @Expose
    private String SubCostCenterDesc;
    @SerializedName("TrnDate")
    @Expose
    private String TrnDate;
    @SerializedName("CostCenterId")
    @Expose
    private Integer CostCenterId;
    @SerializedName("CostCenterDesc")
    @Expose
    private String CostCenterDesc;
    /**
     * TotalLoss is kept as text rather than a number. Any arithmetic on it needs the caller to
     * parse it, and the getter returns the value exactly as received.
     */
    @SerializedName("TotalLoss")
    @Expose
    private String TotalLoss;
    @SerializedName("Shift")
    @Expose
    private String Shift;

    public Integer getCostCenterId() {
        return CostCenterId;
    }

    public void setCostCenterId(Integer costCenterId) {
        CostCenterId = costCenterId;
    }

    public Integer getSubCostCenterId() {
        return SubCostCenterId;
    }

    public void setSubCostCenterId(Integer subCostCenterId) {
        SubCostCenterId = subCostCenterId;
    }

    public String getTrnDate() {
        return TrnDate;
    }

    public void setTrnDate(String trnDate) {
        TrnDate = trnDate;
    }

    public String getSubCostCenterDesc() {
        return SubCostCenterDesc;
    }

    public void setSubCostCenterDesc(String subCostCenterDesc) {
        SubCostCenterDesc = subCostCenterDesc;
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

    /**
     * The parameter is spelled bdImage, different from the field, so the this. prefix here is not
     * needed to tell the two apart.
     */
    public void setBDImage(String bdImage) {
        this.BDImage = bdImage;
    }

    public String getBDReason() {
        return BDReason;
    }

    public void setBDReason(String bdReason) {
        this.BDReason = bdReason;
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

    public Integer getStatus() {
        return Status;
    }

    public void setStatus(Integer status) {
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

    public String getTotalLoss() {
        return TotalLoss;
    }

    public void setTotalLoss(String totalLoss) {
        TotalLoss = totalLoss;
    }

    public String getCostCenterDesc() {
        return CostCenterDesc;
    }

    public void setCostCenterDesc(String costCenterDesc) {
        CostCenterDesc = costCenterDesc;
    }
}
