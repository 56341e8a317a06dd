/*
 * Holds one challan row for a list: text details, several int ids and a selection flag, each read
 * and written through plain accessors with no validation. The ids are primitives, so an unset id
 * reads as 0 and cannot be told apart from a real 0, while the String fields start null.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

public class GetChallanNoList {
    private static final long serialVersionUID = 1L;

    private boolean isSelected;
    private String ChallanNo;
    private String VehicleNo;
    private String TrnModeDesc;
    private String PartyName;
    private String ChallanType;
    /**
     * Primitive int, so a record built without a bill id reports 0.
     */
    private int BillId;
    private String DocType;
    private String SubDocType;
    /**
     * SubDocId and SubDocType are stored separately and are not kept in step by this class.
     */
    private int SubDocId;

    public String getChallanType() {
        return ChallanType;
    }

    public void setChallanType(String challanType) {
        ChallanType = challanType;
    }

    public int getBillId() {
        return BillId;
    }

    public void setBillId(int billId) {
        this.BillId = billId;
    }

    public String getDocType() {
        return DocType;
    }

    public void setDocType(String docType) {
        this.DocType = docType;
    }

    public String getSubDocType() {
        return SubDocType;
    }

    public void setSubDocType(String subDocType) {
        this.SubDocType = subDocType;
    }

    public int getSubDocId() {
        return SubDocId;
    }

    public void setSubDocId(int subDocId) {
        this.SubDocId = subDocId;
    }

    public String getChallanNo() {
        return ChallanNo;
    }

    public void setChallanNo(String challanNo) {
        this.ChallanNo = challanNo;
    }

    public String getVehicleNo() {
        return VehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.VehicleNo = vehicleNo;
    }

    public String getTrnModeDesc() {
        return TrnModeDesc;
    }

    public void setTrnModeDesc(String trnModeDesc) {
        this.TrnModeDesc = trnModeDesc;
    }

    /**
     * Declared among the accessors but behaves like the other fields; as an int it starts at 0.
     */
    private int PartyId;

    public String getPartyName() {
        return PartyName;
    }

    public void setPartyName(String partyName) {
        this.PartyName = partyName;
    }

    public int getPartyId() {
        return PartyId;
    }

    public void setPartyId(int partyId) {
        this.PartyId = partyId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Changes only the flag; the row's data is untouched.
     */
    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }
}
