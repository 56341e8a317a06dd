/*
 * Holds one technician's attendance row as eight String fields. Each field has a plain getter and
 * setter with no checks or conversion, so the object computes nothing. A caller fills it through
 * the setters and reads the same values back through the getters, and any field never set reads as
 * null.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

public class GetPresentTechnician {

    private String EmpCode;
    private String EmpName;
    /**
     * InTime and OutTime stay raw text and nothing here parses them, so any comparison or
     * subtraction of times needs parsing by the caller.
     */
    private String InTime;
    private String OutTime;
    private String DeptDesc;
    private String ShiftName;
    private String ReportsToEmpName;
    private String GradeDesc;

    public String getEmpCode() {
        return EmpCode;
    }

    public void setEmpCode(String empCode) {
        EmpCode = empCode;
    }

    public String getEmpName() {
        return EmpName;
    }

    public void setEmpName(String empName) {
        EmpName = empName;
    }

    public String getInTime() {
        return InTime;
    }

    public void setInTime(String inTime) {
        InTime = inTime;
    }

    public String getOutTime() {
        return OutTime;
    }

    public void setOutTime(String outTime) {
        OutTime = outTime;
    }

    public String getDeptDesc() {
        return DeptDesc;
    }

    public void setDeptDesc(String deptDesc) {
        DeptDesc = deptDesc;
    }

    public String getShiftName() {
        return ShiftName;
    }

    public void setShiftName(String shiftName) {
        ShiftName = shiftName;
    }

    public String getReportsToEmpName() {
        return ReportsToEmpName;
    }

    public void setReportsToEmpName(String reportsToEmpName) {
        ReportsToEmpName = reportsToEmpName;
    }

    public String getGradeDesc() {
        return GradeDesc;
    }

    public void setGradeDesc(String gradeDesc) {
        GradeDesc = gradeDesc;
    }
}
