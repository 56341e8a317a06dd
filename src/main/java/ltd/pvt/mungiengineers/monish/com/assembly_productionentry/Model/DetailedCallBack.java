/*
 * Holds one issue record: an image, a message, an issue description, an action-plan description
 * and an issue status. All five are public Strings, so callers can read or write them directly as
 * well as through the accessors, which add no checks.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

public class DetailedCallBack {


    /**
     * The fields start null, and because they are public, assigning one directly has the same
     * effect as calling its setter.
     */
    public String Image ;

    public String Message ;

    public String IssueDesc ;

    public String ActionPlanDesc ;

    /**
     * IssueStatus is free text rather than an enum, so nothing limits which status values can
     * appear.
     */
    public String IssueStatus ;

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public String getMessage ()
    {
        return Message;
    }

    public void setMessage (String Message)
    {
        this.Message = Message;
    }

    public String getIssueDesc ()
    {
        return IssueDesc;
    }

    public void setIssueDesc (String IssueDesc)
    {
        this.IssueDesc = IssueDesc;
    }

    public String getActionPlanDesc ()
    {
        return ActionPlanDesc;
    }

    public void setActionPlanDesc (String ActionPlanDesc)
    {
        this.ActionPlanDesc = ActionPlanDesc;
    }

    public String getIssueStatus() {
        return IssueStatus;
    }

    public void setIssueStatus(String IssueStatus) {
        this.IssueStatus = IssueStatus;
    }
}
