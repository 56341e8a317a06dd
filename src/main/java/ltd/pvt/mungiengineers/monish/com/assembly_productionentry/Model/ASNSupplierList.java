/*
 * Holds one supplier as a code-and-name pair through plain getters and setters. Both fields start
 * null, and nothing checks or trims what is stored.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

public class ASNSupplierList {

    /**
     * The code is kept as a String, so leading zeros or letters survive unchanged.
     */
    private String SupplierCode;

    private String SupplierName ;

    public String getSupplierCode ()
    {
        return SupplierCode;
    }

    public void setSupplierCode (String SupplierCode)
    {
        this.SupplierCode = SupplierCode;
    }

    public String getSupplierName ()
    {
        return SupplierName;
    }

    public void setSupplierName (String SupplierName)
    {
        this.SupplierName = SupplierName;
    }



}
