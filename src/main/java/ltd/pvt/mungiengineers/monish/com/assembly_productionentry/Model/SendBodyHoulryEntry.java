/*
 * Carries one hourly record for a batch as a mutable bean whose fields are all reference types:
 * Integer quantities and ids, Float readings, and String codes, time and device id. Getters return
 * the fields as they are and setters replace them without checks, so any unset field reads null.
 * SendMainBodyForHourly holds a list of these.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

public class SendBodyHoulryEntry {
    /**
     * The quantities are boxed Integers, so compare them with equals or after unboxing, because ==
     * on two Integer objects compares references and can be false for equal values above 127.
     */
    private Integer AchievedQty;
    private Integer AddnlInputQty;
    private Integer BatchId;
    private String DeviceId;
    /**
     * HourProdTime is held as text with no parsing, so any ordering or time arithmetic is left to
     * the caller.
     */
    private String HourProdTime;
    private String IPItemCode;
    private Integer InputRejQty;
    /**
     * NoOfStrokes is a Float rather than an Integer, so fractional values such as 12.5 are kept,
     * but unboxing a null value throws NullPointerException.
     */
    private Float NoOfStrokes;
    private String OPItemCode;
    private Integer PlannedQty;
    private Integer RejectionQty;
    private Integer SchdBatchId;
    /**
     * Temperature is a boxed Float that reads null until set, so a reading of 0 and a missing
     * reading stay distinguishable.
     */
    private Float Temperature;

    public Integer getBatchId() {
        return BatchId;
    }

    public void setBatchId(Integer batchId) {
        BatchId = batchId;
    }

    public Integer getSchdBatchId() {
        return SchdBatchId;
    }

    public void setSchdBatchId(Integer schdBatchId) {
        SchdBatchId = schdBatchId;
    }

    public String getHourProdTime() {
        return HourProdTime;
    }

    public void setHourProdTime(String hourProdTime) {
        HourProdTime = hourProdTime;
    }

    public String getOPItemCode() {
        return OPItemCode;
    }

    public void setOPItemCode(String opItemCode) {
        OPItemCode = opItemCode;
    }

    public String getIPItemCode() {
        return IPItemCode;
    }

    public void setIPItemCode(String ipItemCode) {
        IPItemCode = ipItemCode;
    }

    public Integer getPlannedQty() {
        return PlannedQty;
    }

    public void setPlannedQty(Integer plannedQty) {
        PlannedQty = plannedQty;
    }

    public Integer getAchievedQty() {
        return AchievedQty;
    }

    public void setAchievedQty(Integer achievedQty) {
        AchievedQty = achievedQty;
    }

    public Integer getRejectionQty() {
        return RejectionQty;
    }

    public void setRejectionQty(Integer rejectionQty) {
        RejectionQty = rejectionQty;
    }

    public Integer getAddnlInputQty() {
        return AddnlInputQty;
    }

    public void setAddnlInputQty(Integer addnlInputQty) {
        AddnlInputQty = addnlInputQty;
    }

    public Integer getInputRejQty() {
        return InputRejQty;
    }

    public void setInputRejQty(Integer inputRejQty) {
        InputRejQty = inputRejQty;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    public Float getTemperature() {
        return Temperature;
    }

    public void setTemperature(Float temperature) {
        Temperature = temperature;
    }

    public Float getNoOfStrokes() {
        return NoOfStrokes;
    }

    public void setNoOfStrokes(Float noOfStrokes) {
        NoOfStrokes = noOfStrokes;
    }
}
