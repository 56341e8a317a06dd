/*
 * Wraps the ItemRejections list of SendRejList rows. The field starts as null, and the getter
 * returns the stored list itself, so edits made to it change this object.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

import java.util.List;

public class SendRejectionEntry {
    private List<SendRejList> ItemRejections = null;

    public List<SendRejList> getItemRejections() {
        return ItemRejections;
    }

    public void setItemRejections(List<SendRejList> itemRejections) {
        ItemRejections = itemRejections;
    }
}
