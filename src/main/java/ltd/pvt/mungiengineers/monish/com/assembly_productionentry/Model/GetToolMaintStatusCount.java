/*
 * Pairs a status with its count, both stored as Strings. The count is never parsed, so any
 * arithmetic on it needs conversion first.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

public class GetToolMaintStatusCount {

    private String Status;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getCount() {
        return Count;
    }

    public void setCount(String count) {
        Count = count;
    }

    private String Count;

}
