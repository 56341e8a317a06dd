/*
 * Holds one breakdown reason as an id, a description and a CCId, read and written through plain
 * accessors.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

public class CommonBreakDownReasons {

    private int Id;

    private String Description;

    /**
     * Id and CCId are primitive ints that default to 0, so an unset id cannot be told apart from
     * an id of 0.
     */
    private int CCId;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public int getCCId() {
        return CCId;
    }

    public void setCCId(int CCId) {
        this.CCId = CCId;
    }
}
