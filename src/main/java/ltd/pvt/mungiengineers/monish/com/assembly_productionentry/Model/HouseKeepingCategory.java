/*
 * Groups a housekeeping category code and description with its list of CheckList entries.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

import java.util.List;

public class HouseKeepingCategory {

    private String CategoryCode;
    private String CategoryDesc;
    /**
     * The list starts as null, not empty, so callers must check for null before iterating. The
     * setter stores the reference it is given, so later changes to that list show through the
     * getter.
     */
    private List<CheckList> CheckList = null;

    public String getCategoryCode() {
        return CategoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.CategoryCode = categoryCode;
    }

    public String getCategoryDesc() {
        return CategoryDesc;
    }

    public void setCategoryDesc(String categoryDesc) {
        this.CategoryDesc = categoryDesc;
    }

    public List<CheckList> getCheckList() {
        return CheckList;
    }

    public void setCheckList(List<CheckList> checkList) {
        this.CheckList = checkList;
    }
}
