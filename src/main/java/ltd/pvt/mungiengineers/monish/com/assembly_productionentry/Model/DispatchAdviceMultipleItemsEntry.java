/*
 * Wraps a list of DispatchAdvices entries behind one getter and setter.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

import java.util.List;

public class DispatchAdviceMultipleItemsEntry {

    /**
     * The list starts null, and the setter stores the given reference as is, so the caller and
     * this object share the same list.
     */
    private List<DispatchAdvices> DispatchAdvices = null;

    public List<DispatchAdvices> getDispatchAdvices() {
        return DispatchAdvices;
    }

    public void setDispatchAdvices(List<DispatchAdvices> DispatchAdvices) {
        this.DispatchAdvices = DispatchAdvices;
    }
}
