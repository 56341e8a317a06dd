/*
 * Holds a single rejection reason string behind a getter and a setter.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Adapters;

public class Test {
    private String RejectionReason;

    public String getRejectionReason() {
        return RejectionReason;
    }

    public void setRejectionReason(String rejectionReason) {
        this.RejectionReason = rejectionReason;
    }
}
