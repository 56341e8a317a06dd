/*
 * Holds a part's item code, number, name and three quantities, all as Strings, with plain
 * accessors and no conversion.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

public class GetPartDeatils {
    private String ItemCode;
    private String PartNo;
    private String PartName;
    /**
     * Qty, PrdPlanQty and DisPlanQty are text, so arithmetic needs parsing first; Integer.parseInt
     * throws NumberFormatException on null, empty or fractional text such as "12.5".
     */
    private String Qty;
    private String PrdPlanQty;

    public String getItemCode() {
        return ItemCode;
    }

    public void setItemCode(String itemCode) {
        this.ItemCode = itemCode;
    }

    public String getPartNo() {
        return PartNo;
    }

    public void setPartNo(String partNo) {
        this.PartNo = partNo;
    }

    public String getPartName() {
        return PartName;
    }

    public void setPartName(String partName) {
        this.PartName = partName;
    }

    public String getQty() {
        return Qty;
    }

    public void setQty(String qty) {
        this.Qty = qty;
    }

    public String getPrdPlanQty() {
        return PrdPlanQty;
    }

    public void setPrdPlanQty(String prdPlanQty) {
        this.PrdPlanQty = prdPlanQty;
    }

    public String getDisPlanQty() {
        return DisPlanQty;
    }

    public void setDisPlanQty(String disPlanQty) {
        this.DisPlanQty = disPlanQty;
    }

    /**
     * Declared last but initialised like the others, to null.
     */
    private String DisPlanQty;
}
