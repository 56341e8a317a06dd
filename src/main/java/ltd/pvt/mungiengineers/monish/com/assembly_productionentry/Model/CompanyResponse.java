/*
 * Wraps a list of CompanyList entries together with a message string. Both fields are public and
 * are also reachable through plain accessors.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

import java.util.ArrayList;

public class CompanyResponse {


    /**
     * The list starts null rather than empty, so callers must check for null before iterating. The
     * getter returns this same list object, so changes a caller makes to it change this response
     * too.
     */
    public ArrayList<CompanyList> cCompanyArryList = null;

    public String Message;

    public ArrayList<CompanyList> getcCompanyArryList() {
        return cCompanyArryList;
    }

    public void setcCompanyArryList(ArrayList<CompanyList> cCompanyArryList) {
        this.cCompanyArryList = cCompanyArryList;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        this.Message = message;
    }

}
