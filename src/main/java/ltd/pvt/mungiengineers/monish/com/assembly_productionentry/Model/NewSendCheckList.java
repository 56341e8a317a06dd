/*
 * Holds one checklist line: category and checklist codes with their descriptions, the entered
 * CheckValue, a remark, UpToDate text, an optional list of CheckIssue objects, and a RowType that
 * marks the instance as a ROW or a HEADER. Every member is a plain field with a getter and setter.
 * Nothing is validated or derived, so callers keep the fields consistent with the chosen row type.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

import java.util.List;

public class NewSendCheckList {

    private String CategoryCode;
    private String CategoryDesc;
    private String CheckListCode;
    private String CheckListDesc;
    private String CheckValue;
    private String CheckRemark;
    private String UpToDate;
    /**
     * Starts as null rather than an empty list, so a caller must check for null before iterating.
     * The field has the same name as its element type, which Java allows because type names and
     * variable names resolve separately.
     */
    private List<CheckIssue> CheckIssue = null;

    /**
     * Independent of the data fields: no other setter changes it, and it stays null until
     * setRowType is called.
     */
    private RowType rowType;

    public RowType getRowType() {
        return rowType;
    }

    public void setRowType(RowType rowType) {
        this.rowType = rowType;
    }

    public String getCategoryCode() {
        return CategoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        CategoryCode = categoryCode;
    }

    public String getCategoryDesc() {
        return CategoryDesc;
    }

    public void setCategoryDesc(String categoryDesc) {
        CategoryDesc = categoryDesc;
    }

    public String getCheckListCode() {
        return CheckListCode;
    }

    public void setCheckListCode(String checkListCode) {
        CheckListCode = checkListCode;
    }

    public String getCheckListDesc() {
        return CheckListDesc;
    }

    public void setCheckListDesc(String checkListDesc) {
        CheckListDesc = checkListDesc;
    }

    public String getCheckValue() {
        return CheckValue;
    }

    public void setCheckValue(String checkValue) {
        CheckValue = checkValue;
    }

    public String getCheckRemark() {
        return CheckRemark;
    }

    public void setCheckRemark(String checkRemark) {
        CheckRemark = checkRemark;
    }

    public String getUpToDate() {
        return UpToDate;
    }

    public void setUpToDate(String upToDate) {
        UpToDate = upToDate;
    }

    public List<CheckIssue> getCheckIssue() {
        return CheckIssue;
    }

    public void setCheckIssue(List<CheckIssue> checkIssue) {
        CheckIssue = checkIssue;
    }

}
