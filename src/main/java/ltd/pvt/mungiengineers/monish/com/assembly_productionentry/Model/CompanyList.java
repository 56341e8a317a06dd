/*
 * Holds one company as a code and a name, both strings that stay null until their setters run.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

public class CompanyList {

    private String CoCode;

    private String CoName;

    public String getCoCode ()
    {
        return CoCode;
    }

    public void setCoCode (String CoCode)
    {
        this.CoCode = CoCode;
    }

    public String getCoName ()
    {
        return CoName;
    }

    public void setCoName (String CoName)
    {
        this.CoName = CoName;
    }
}
