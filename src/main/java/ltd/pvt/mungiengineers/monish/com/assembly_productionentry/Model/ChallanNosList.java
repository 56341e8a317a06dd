/*
 * Holds one challan entry: a challan number plus party and sub-document ids. The fields are
 * public, so callers can bypass the accessors, which only copy values in and out.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

public class ChallanNosList {

    public String ChallanNo ;
    /**
     * PartyId and SubDocId are primitive ints, so an unset value reads as 0 rather than null. A
     * caller cannot tell "not set" from a real 0.
     */
    public int PartyId ;
    public int SubDocId;

    public String getChallanNo() {
        return ChallanNo;
    }

    public void setChallanNo(String challanNo) {
        ChallanNo = challanNo;
    }

    public int getPartyId() {
        return PartyId;
    }

    public void setPartyId(int partyId) {
        PartyId = partyId;
    }

    public int getSubDocId() {
        return SubDocId;
    }

    public void setSubDocId(int subDocId) {
        SubDocId = subDocId;
    }
}
