/*
 * Holds one part row for SendBodyMainPlanning, with an ItemCode, an OldItemCode and an Integer
 * SchdQty.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

public class SendPlaningPartList {

    private String ItemCode;
    private String OldItemCode;
    /**
     * SchdQty is a boxed Integer that is null until set, so unboxing it into an int throws
     * NullPointerException.
     */
    private Integer SchdQty;

    public String getItemCode() {
        return ItemCode;
    }

    public void setItemCode(String itemCode) {
        ItemCode = itemCode;
    }

    public String getOldItemCode() {
        return OldItemCode;
    }

    public void setOldItemCode(String oldItemCode) {
        OldItemCode = oldItemCode;
    }

    public Integer getSchdQty() {
        return SchdQty;
    }

    public void setSchdQty(Integer schdQty) {
        SchdQty = schdQty;
    }

}
