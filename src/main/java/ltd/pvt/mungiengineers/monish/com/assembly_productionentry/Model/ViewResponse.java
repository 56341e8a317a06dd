/*
 * Holds one item's production figures: part number, item code and description, planned and actual
 * production and dispatch quantities, rework and reject quantities, and shift hours. Every numeric
 * value is a boxed Float with a plain getter and setter, so nothing ties actual quantities to
 * plans or keeps them non-negative.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

public class ViewResponse {
    private String PartNo;
    private String ItemCode;
    private String ItemDesc;
    /**
     * Each Float field is null until set. Adding or comparing one with primitive arithmetic
     * unboxes it and throws NullPointerException, so callers must check for null first, for
     * example before working out actual minus plan.
     */
    private Float ProdPlanQty;
    private Float ProdActualQty;
    private Float DispPlanQty;
    private Float DispActualQty;
    private Float ReworkQty;
    private Float RejectQty;
    private Float ShiftHours;


    public String getPartNo() {
        return PartNo;
    }

    public void setPartNo(String partNo) {
        PartNo = partNo;
    }

    public String getItemCode() {
        return ItemCode;
    }

    public void setItemCode(String itemCode) {
        ItemCode = itemCode;
    }

    public String getItemDesc() {
        return ItemDesc;
    }

    public void setItemDesc(String itemDesc) {
        ItemDesc = itemDesc;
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

    public Float getReworkQty() {
        return ReworkQty;
    }

    public void setReworkQty(Float reworkQty) {
        ReworkQty = reworkQty;
    }

    public Float getRejectQty() {
        return RejectQty;
    }

    public void setRejectQty(Float rejectQty) {
        RejectQty = rejectQty;
    }

    public Float getShiftHours() {
        return ShiftHours;
    }

    public void setShiftHours(Float shiftHours) {
        ShiftHours = shiftHours;
    }
}
