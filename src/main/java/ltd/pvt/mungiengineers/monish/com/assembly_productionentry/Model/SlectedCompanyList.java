/*
 * Holds CoCode, SiteCode and SiteName as three String fields, each read and replaced through a
 * plain getter and setter and null until set.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

public class SlectedCompanyList {
    private String CoCode;
    private String SiteCode;
    private String SiteName;

    public String getSiteCode() {
        return SiteCode;
    }

    public void setSiteCode(String siteCode) {
        SiteCode = siteCode;
    }

    public String getSiteName() {
        return SiteName;
    }

    public void setSiteName(String siteName) {
        SiteName = siteName;
    }

    public String getCoCode() {
        return CoCode;
    }

    public void setCoCode(String coCode) {
        CoCode = coCode;
    }
}
