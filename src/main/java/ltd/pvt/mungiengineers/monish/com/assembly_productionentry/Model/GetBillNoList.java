/*
 * Holds one bill row for a list: six String details plus a selection flag, each set and read
 * through plain accessors with no logic.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

public class GetBillNoList {
    /**
     * Primitive boolean, so a new row starts unselected (false) while every String field starts
     * null; isSelected and setSelected expose it as the bean property "selected".
     */
    private boolean isSelected;
    private String BillNo;
    private String ASNNo;
    private String VehicleNo;
    private String TrnModeDesc;
    private String PartyCode;
    private String PartyName;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public String getBillNo() {
        return BillNo;
    }

    public void setBillNo(String billNo) {
        this.BillNo = billNo;
    }

    public String getASNNo() {
        return ASNNo;
    }

    /**
     * Stores the value as given; nothing ties ASNNo to BillNo.
     */
    public void setASNNo(String aSNNo) {
        this.ASNNo = aSNNo;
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

    public String getPartyCode() {
        return PartyCode;
    }

    public void setPartyCode(String partyCode) {
        this.PartyCode = partyCode;
    }

    public String getPartyName() {
        return PartyName;
    }

    public void setPartyName(String partyName) {
        this.PartyName = partyName;
    }
}
