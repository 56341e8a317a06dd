/*
 * Holds a SrNo, bill number, vehicle number, supplier name, a RecordInserted flag and an InTime
 * string. It implements Serializable and only stores values, with no checks or conversions.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

import java.io.Serializable;

public class ResponseRecordInserted implements Serializable {

    private Integer SrNo;
    private String BillNo;
    private String VehicleNo;
    private String SupplierName;
    /**
     * The Boolean wrapper is null when never set. Compare it with Boolean.TRUE.equals(...) rather
     * than unboxing it, because unboxing null throws NullPointerException.
     */
    private Boolean RecordInserted;
    private String InTime;

    public Integer getSrNo() {
        return SrNo;
    }

    public void setSrNo(Integer srNo) {
        SrNo = srNo;
    }

    public String getBillNo() {
        return BillNo;
    }

    public void setBillNo(String billNo) {
        BillNo = billNo;
    }

    public String getVehicleNo() {
        return VehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        VehicleNo = vehicleNo;
    }

    public String getSupplierName() {
        return SupplierName;
    }

    public void setSupplierName(String supplierName) {
        SupplierName = supplierName;
    }

    public Boolean getRecordInserted() {
        return RecordInserted;
    }

    public void setRecordInserted(Boolean recordInserted) {
        RecordInserted = recordInserted;
    }

    public String getInTime() {
        return InTime;
    }

    public void setInTime(String inTime) {
        InTime = inTime;
    }

}
