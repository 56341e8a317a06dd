/*
 * Wraps the BatchHourly list of SendBodyHoulryEntry rows. The field starts as null, and the getter
 * hands back the stored list itself.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

import java.util.List;

public class SendMainBodyForHourly {
    private List<SendBodyHoulryEntry> BatchHourly = null;

    public List<SendBodyHoulryEntry> getBatchHourly() {
        return BatchHourly;
    }

    public void setBatchHourly(List<SendBodyHoulryEntry> batchHourly) {
        BatchHourly = batchHourly;
    }
}
