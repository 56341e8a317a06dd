/*
 * Holds one ItemCode with four boxed Float quantities (ProdPlanQty, ProdActualQty, DispPlanQty,
 * DispActualQty) as a mutable bean with plain getters and setters.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

public class SendItemList {
    private String ItemCode;
    /**
     * Each quantity is null until set, so an expression such as getProdActualQty() -
     * getProdPlanQty() throws NullPointerException if either value is null.
     */
    private Float ProdPlanQty;
    private  Float ProdActualQty;
    private Float DispPlanQty;
    private Float DispActualQty;

    public String getItemCode() {
        return ItemCode;
    }

    public void setItemCode(String itemCode) {
        ItemCode = itemCode;
    }

    public Float getProdPlanQty() {
        return ProdPlanQty;
    }

    public void setProdPlanQty(Float prodPlanQty) {
        ProdPlanQty = prodPlanQty;
    }

    public Float getProdActualQty() {
        return ProdActualQty;
    }

    public void setProdActualQty(Float prodActualQty) {
        ProdActualQty = prodActualQty;
    }

    public Float getDispPlanQty() {
        return DispPlanQty;
    }

    public void setDispPlanQty(Float dispPlanQty) {
        DispPlanQty = dispPlanQty;
    }

    public Float getDispActualQty() {
        return DispActualQty;
    }

    public void setDispActualQty(Float dispActualQty) {
        DispActualQty = dispActualQty;
    }
}
