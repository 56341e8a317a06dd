/*
 * Wraps a single item description String behind a getter and setter; it is null until set.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

public class ItemDesc {

    private String ItemDesc;

    public String getItemDesc() {
        return ItemDesc;
    }

    public void setItemDesc(String itemDesc) {
        ItemDesc = itemDesc;
    }
}
