/*
 * Records the closing of one checklist issue. It holds the category and checklist codes that
 * identify the issue, plus its status, closing remarks and an image field. All of these are
 * Strings set and read through plain accessors that assign with this.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

public class IssueClosed {

    /**
     * The issue is identified only by the pair of category code and checklist code, and nothing
     * here checks that either one is set.
     */
    private String CategoryCode;
    private String CheckListCode;
    private String IssueStatus;
    private String IssueClosedRemarks;
    private String Image;

    public String getCategoryCode() {
        return CategoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.CategoryCode = categoryCode;
    }

    public String getCheckListCode() {
        return CheckListCode;
    }

    public void setCheckListCode(String checkListCode) {
        this.CheckListCode = checkListCode;
    }

    public String getIssueStatus() {
        return IssueStatus;
    }

    public void setIssueStatus(String issueStatus) {
        this.IssueStatus = issueStatus;
    }

    public String getIssueClosedRemarks() {
        return IssueClosedRemarks;
    }

    public void setIssueClosedRemarks(String issueClosedRemarks) {
        this.IssueClosedRemarks = issueClosedRemarks;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        this.Image = image;
    }
}
