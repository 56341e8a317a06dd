/*
 * Holds one loss row, made up of BatchId, LossCode, ItemSrNo, FromTime, ToTime, Remarks, DeviceId
 * and a Float Temperature, each behind a plain getter and setter. SendLossEntryMainBody holds a
 * list of these rows, and nothing here validates any field.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

public class SendLossesBodyList {
    /**
     * BatchId and ItemSrNo are boxed Integers, so they read null until set, and unboxing either
     * one unset throws NullPointerException.
     */
    private Integer BatchId;

    private String LossCode;
    private Integer ItemSrNo;
    /**
     * FromTime and ToTime are plain strings, and nothing here checks that either one parses or
     * that FromTime comes before ToTime.
     */
    private String FromTime;
    private String ToTime;
    private String Remarks;
    private String DeviceId;
    private Float Temperature;

    public Integer getBatchId() {
        return BatchId;
    }

    public void setBatchId(Integer batchId) {
        BatchId = batchId;
    }

    public String getLossCode() {
        return LossCode;
    }

    public void setLossCode(String lossCode) {
        LossCode = lossCode;
    }

    public Integer getItemSrNo() {
        return ItemSrNo;
    }

    public void setItemSrNo(Integer itemSrNo) {
        ItemSrNo = itemSrNo;
    }

    public String getFromTime() {
        return FromTime;
    }

    public void setFromTime(String fromTime) {
        FromTime = fromTime;
    }

    public String getToTime() {
        return ToTime;
    }

    public void setToTime(String toTime) {
        ToTime = toTime;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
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
}
