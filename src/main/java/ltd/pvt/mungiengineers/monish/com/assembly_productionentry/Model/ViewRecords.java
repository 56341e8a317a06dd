/*
 * Holds one record row: date, challan, vehicle and bill numbers, in-time, party, driver and
 * supervisor names, a remark, a status and a serial number. Every field except the serial number
 * is a string set and read through unchecked accessors, so date and time values carry no enforced
 * format.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

public class ViewRecords {
    private String Date;
    private String ChallanNo;
    private String VehicleNo;
    private String InTime;
    private String PartyName;
    private String DriverName;
    private String SupervisorName;
    private String Remark;
    /**
     * Status is free text; no set of allowed values is checked here.
     */
    private String Status;
    private String BillNo;
    /**
     * SrNo is a primitive int, so unlike the string fields it never reads as null and is 0 when
     * never set.
     */
    private int SrNo;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getBillNo() {
        return BillNo;
    }

    public void setBillNo(String billNo) {
        BillNo = billNo;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public int getSrNo() {
        return SrNo;
    }

    public void setSrNo(int srNo) {
        SrNo = srNo;
    }

    public String getVehicleNo() {
        return VehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        VehicleNo = vehicleNo;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getChallanNo() {
        return ChallanNo;
    }

    public void setChallanNo(String challanNo) {
        ChallanNo = challanNo;
    }

    public String getInTime() {
        return InTime;
    }

    public void setInTime(String inTime) {
        InTime = inTime;
    }

    public String getPartyName() {
        return PartyName;
    }

    public void setPartyName(String partyName) {
        PartyName = partyName;
    }

    public String getDriverName() {
        return DriverName;
    }

    public void setDriverName(String driverName) {
        DriverName = driverName;
    }

    public String getSupervisorName() {
        return SupervisorName;
    }

    public void setSupervisorName(String supervisorName) {
        SupervisorName = supervisorName;
    }
}
