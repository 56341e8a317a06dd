/*
 * Holds one item's id, codes, description and flag through plain accessors, all null until set.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

public class GetItemsReturnable {
    private Integer ItemId;
    private String ItemCode;
    /**
     * Kept beside ItemCode with no link between them; changing one never changes the other.
     */
    private String OldItemCode;
    private String ItemDesc;
    private String KCFlag;

    public Integer getItemId() {
        return ItemId;
    }

    public void setItemId(Integer ItemId) {
        // The parameter shares the field's name, so the this qualifier is needed for the value to
        // reach the field.
        this.ItemId = ItemId;
    }

    public String getItemCode() {
        return ItemCode;
    }

    public void setItemCode(String ItemCode) {
        this.ItemCode = ItemCode;
    }

    public String getOldItemCode() {
        return OldItemCode;
    }

    public void setOldItemCode(String OldItemCode) {
        this.OldItemCode = OldItemCode;
    }

    public String getItemDesc() {
        return ItemDesc;
    }

    public void setItemDesc(String ItemDesc) {
        this.ItemDesc = ItemDesc;
    }

    public String getKCFlag() {
        return KCFlag;
    }

    public void setKCFlag(String KCFlag) {
        this.KCFlag = KCFlag;
    }
}
