/*
 * Holds one dispatch advice line: document date, codes, account and consignee numbers, item,
 * vehicle, serial numbers, user and device ids, quantity, transport mode, site, remarks and terms.
 * Each value is stored and returned exactly as given through plain accessors, with no validation,
 * defaults or derived values. Several entries can be grouped into a list, as
 * DispatchAdviceMultipleItemsEntry does.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

public class DispatchAdvices {
    /**
     * MobAdviceSrNo is a primitive int that defaults to 0, while AdviceSrNo and InvoiceSrNo are
     * Strings that default to null. Code that checks whether a number was set must test each kind
     * differently.
     */
    private int MobAdviceSrNo;

    /**
     * DocDate is a plain String, so no date format is enforced here.
     */
    private String DocDate;

    private String DocCode;

    private String SubDocCode;

    /**
     * AcNo and ConsigneeAcNo are separate fields, so the account and the consignee can hold
     * different numbers.
     */
    private String AcNo;

    private String ConsigneeAcNo;

    private String ItemCode;

    private String VehicleNo;

    private String AdviceSrNo;

    private String InvoiceSrNo;

    private String UserCode;

    /**
     * DeviceID and UserCode are stored as given; nothing here fills them in automatically.
     */
    private String DeviceID;

    /**
     * Quantity is a boxed Float that stays null until set. Passing an unset value to code that
     * expects a primitive float throws NullPointerException, and no range or sign check is made.
     */
    private Float Quantity;

    private String TransportMode;

    private String SiteCode;

    private String Remarks;

    private String Terms;

    /**
     * Accessors for Terms, Remarks and SiteCode come first, ahead of the older fields' accessors,
     * but order has no effect on behaviour.
     */
    public String getTerms() {
        return Terms;
    }

    public void setTerms(String terms) {
        Terms = terms;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getSiteCode() {
        return SiteCode;
    }

    public void setSiteCode(String siteCode) {
        SiteCode = siteCode;
    }

    public int getMobAdviceSrNo() {
        return MobAdviceSrNo;
    }

    public void setMobAdviceSrNo(int mobAdviceSrNo) {
        MobAdviceSrNo = mobAdviceSrNo;
    }

    public String getDocDate() {
        return DocDate;
    }

    public void setDocDate(String docDate) {
        DocDate = docDate;
    }

    public String getDocCode() {
        return DocCode;
    }

    public void setDocCode(String docCode) {
        DocCode = docCode;
    }

    public String getSubDocCode() {
        return SubDocCode;
    }

    public void setSubDocCode(String subDocCode) {
        SubDocCode = subDocCode;
    }

    public String getAcNo() {
        return AcNo;
    }

    public void setAcNo(String acNo) {
        AcNo = acNo;
    }

    public String getConsigneeAcNo() {
        return ConsigneeAcNo;
    }

    public void setConsigneeAcNo(String consigneeAcNo) {
        ConsigneeAcNo = consigneeAcNo;
    }

    public String getItemCode() {
        return ItemCode;
    }

    public void setItemCode(String itemCode) {
        ItemCode = itemCode;
    }

    public String getTransportMode() {
        return TransportMode;
    }

    public void setTransportMode(String transportMode) {
        TransportMode = transportMode;
    }

    public String getVehicleNo() {
        return VehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        VehicleNo = vehicleNo;
    }

    public String getAdviceSrNo() {
        return AdviceSrNo;
    }

    public void setAdviceSrNo(String adviceSrNo) {
        AdviceSrNo = adviceSrNo;
    }

    public String getInvoiceSrNo() {
        return InvoiceSrNo;
    }

    public void setInvoiceSrNo(String invoiceSrNo) {
        InvoiceSrNo = invoiceSrNo;
    }

    public String getUserCode() {
        return UserCode;
    }

    public void setUserCode(String userCode) {
        UserCode = userCode;
    }

    public String getDeviceID() {
        return DeviceID;
    }

    public void setDeviceID(String deviceID) {
        DeviceID = deviceID;
    }

    public Float getQuantity() {
        return Quantity;
    }

    public void setQuantity(Float quantity) {
        Quantity = quantity;
    }
}
