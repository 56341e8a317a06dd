/*
 * Holds a party's boxed Integer id, code and name through plain accessors, each null until set.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

public class GetParty {
    private Integer PartyId;
    private String PartyCode;
    private String PartyName;

    public Integer getPartyId() {
        return PartyId;
    }

    public void setPartyId(Integer PartyId) {
        // The parameters share the fields' names, so the this qualifier is what stores each value
        // in its field.
        this.PartyId = PartyId;
    }

    public String getPartyCode() {
        return PartyCode;
    }

    public void setPartyCode(String PartyCode) {
        this.PartyCode = PartyCode;
    }

    public String getPartyName() {
        return PartyName;
    }

    public void setPartyName(String PartyName) {
        this.PartyName = PartyName;
    }
}
