/*
 * Holds one SupplierCode and SupplierName pair as two String fields with plain getters and
 * setters, so an instance is a single entry rather than a collection.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

public class SupplierList {

    private String SupplierCode;
    private String SupplierName;

    public String getSupplierCode() {
        return SupplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        SupplierCode = supplierCode;
    }

    public String getSupplierName() {
        return SupplierName;
    }

    public void setSupplierName(String supplierName) {
        SupplierName = supplierName;
    }

}
