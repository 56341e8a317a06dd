/*
 * Wraps a list of SendLossesBodyList rows in the single JobLosses field, which starts as null and
 * is returned and replaced as the same reference.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

import java.util.List;

public class SendLossEntryMainBody {
    private List<SendLossesBodyList> JobLosses = null;

    public List<SendLossesBodyList> getJobLosses() {
        return JobLosses;
    }

    public void setJobLosses(List<SendLossesBodyList> jobLosses) {
        JobLosses = jobLosses;
    }
}
