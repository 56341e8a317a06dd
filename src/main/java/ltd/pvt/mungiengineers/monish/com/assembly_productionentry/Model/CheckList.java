/*
 * Holds one checklist row: a category code and description, a checklist code and description, the
 * entered value, a remark, an up-to-date marker and a row type. Every value is stored and returned
 * as given, through plain accessors, with no validation or defaults. Apart from rowType, all
 * fields are Strings that start null, so callers must handle null before displaying or comparing
 * them.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

public class CheckList {

    private String CategoryCode;

    private String CategoryDesc;

    private String CheckListCode;

    private String CheckListDesc;

    /**
     * CheckValue is free text rather than a boolean or number, so whatever a caller writes is kept
     * as is.
     */
    private String CheckValue;

    private String CheckRemark;

    /**
     * UpToDate is a String, not a date type, so no format is enforced here.
     */
    private String UpToDate;

    /**
     * rowType is the only field that is not a String and the only one in lower camel case. Its
     * accessors follow the same plain get/set pattern as the rest.
     */
    private RowType rowType;

    public RowType getRowType() {
        return rowType;
    }

    public void setRowType(RowType rowType) {
        this.rowType = rowType;
    }

    public String getCategoryCode ()
    {
        return CategoryCode;
    }

    public void setCategoryCode (String CategoryCode)
    {
        this.CategoryCode = CategoryCode;
    }

    public String getCategoryDesc ()
    {
        return CategoryDesc;
    }

    public void setCategoryDesc (String CategoryDesc)
    {
        this.CategoryDesc = CategoryDesc;
    }

    public String getCheckListCode ()
    {
        return CheckListCode;
    }

    public void setCheckListCode (String CheckListCode)
    {
        this.CheckListCode = CheckListCode;
    }

    public String getCheckListDesc ()
    {
        return CheckListDesc;
    }

    public void setCheckListDesc (String CheckListDesc)
    {
        this.CheckListDesc = CheckListDesc;
    }

    public String getCheckValue ()
    {
        return CheckValue;
    }

    public void setCheckValue (String CheckValue)
    {
        this.CheckValue = CheckValue;
    }

    public String getCheckRemark ()
    {
        return CheckRemark;
    }

    public void setCheckRemark (String CheckRemark)
    {
        this.CheckRemark = CheckRemark;
    }

    public String getUpToDate ()
    {
        return UpToDate;
    }

    public void setUpToDate (String UpToDate)
    {
        this.UpToDate = UpToDate;
    }
}
