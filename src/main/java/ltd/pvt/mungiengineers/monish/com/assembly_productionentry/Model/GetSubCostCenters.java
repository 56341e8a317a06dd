/*
 * Holds a sub cost center id and description together with one employee's code, name, in and out
 * times, department, shift and image, all through plain getters and setters that assign with this.
 * No value is checked or converted, so each getter returns exactly what its setter last stored, or
 * null if nothing was stored.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

public class GetSubCostCenters {

    /**
     * SCCId is a boxed Integer, so unlike a primitive it can be null, and unboxing it into an int
     * while it is null throws a NullPointerException.
     */
    private Integer SCCId;
    private String SCCDesc;
    private String EmpCode;
    private String EmpName;
    private String InTime;
    private String OutTime;
    private String DeptDesc;
    private String ShiftName;
    private String EmpImage;

    public Integer getSCCId() {
        return SCCId;
    }

    public void setSCCId(Integer sCCId) {
        this.SCCId = sCCId;
    }

    public String getSCCDesc() {
        return SCCDesc;
    }

    public void setSCCDesc(String sCCDesc) {
        this.SCCDesc = sCCDesc;
    }

    public String getEmpCode() {
        return EmpCode;
    }

    public void setEmpCode(String empCode) {
        this.EmpCode = empCode;
    }

    public String getEmpName() {
        return EmpName;
    }

    public void setEmpName(String empName) {
        this.EmpName = empName;
    }

    public String getInTime() {
        return InTime;
    }

    public void setInTime(String inTime) {
        this.InTime = inTime;
    }

    public String getOutTime() {
        return OutTime;
    }

    public void setOutTime(String outTime) {
        this.OutTime = outTime;
    }

    public String getDeptDesc() {
        return DeptDesc;
    }

    public void setDeptDesc(String deptDesc) {
        this.DeptDesc = deptDesc;
    }

    public String getShiftName() {
        return ShiftName;
    }

    public void setShiftName(String shiftName) {
        this.ShiftName = shiftName;
    }

    public String getEmpImage() {
        return EmpImage;
    }

    public void setEmpImage(String empImage) {
        this.EmpImage = empImage;
    }
}
