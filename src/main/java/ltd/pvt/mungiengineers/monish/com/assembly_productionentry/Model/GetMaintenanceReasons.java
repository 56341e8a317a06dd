/*
 * Holds a maintenance reason's int id, description and int cost center id through plain accessors.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

public class GetMaintenanceReasons {
    private int Id;

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    private String Description;
    /**
     * Primitive int, so an unset value reads 0, unlike the nullable Integer CCId in
     * GetCostCenters.
     */
    private int CCId;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getCCId() {
        return CCId;
    }

    public void setCCId(int CCId) {
        this.CCId = CCId;
    }
}
