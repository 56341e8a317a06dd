/*
 * Holds one recorded loss: its code and reason text, a from and to time, remarks and a full name,
 * all Strings behind plain getters and setters.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

public class LossesSummary {

    private String LossCode;
    private String LossReason;
    /**
     * FromTime and ToTime are raw text. Nothing here parses them or checks that the start comes
     * before the end, so durations must be computed by the caller.
     */
    private String FromTime;
    private String ToTime;
    private String Remarks;
    private String FullName;

    public String getLossReason() {
        return LossReason;
    }

    public void setLossReason(String lossReason) {
        LossReason = lossReason;
    }

    public String getLossCode() {
        return LossCode;
    }

    public void setLossCode(String lossCode) {
        LossCode = lossCode;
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

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }
}
