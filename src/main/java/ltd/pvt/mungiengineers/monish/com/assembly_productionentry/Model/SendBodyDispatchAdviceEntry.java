/*
 * Holds the values of one dispatch advice entry as a mutable bean, where each private field has a
 * getter that returns it and a setter that overwrites it with no checks. Every field is a String
 * except the int MobAdviceSrNo and the boxed Float Quantity, so a fresh instance reads null for
 * the Strings and the quantity and 0 for MobAdviceSrNo. No setter depends on another, so callers
 * fill the fields they need in any order.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

public class SendBodyDispatchAdviceEntry {
    private String AcNo;
    private String AdviceSrNo;
    private String ConsigneeAcNo;
    private String DeviceID;
    private String DocCode;
    /**
     * DocDate is stored as text with no parsing or format check, so any string, including empty or
     * null, is accepted and returned unchanged.
     */
    private String DocDate;
    private String InvoiceSrNo;
    private String ItemCode;
    /**
     * This is a primitive int, so it reads 0 until set and can never be null, unlike every other
     * field here.
     */
    private int MobAdviceSrNo;
    /**
     * This is a boxed Float, so it stays null until set, and unboxing a null getQuantity() result
     * into a float throws NullPointerException.
     */
    private Float Quantity;
    private String SiteCode;
    private String SubDocCode;
    private String TransportMode;
    private String UserCode;
    private String VehicleNo;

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

    /**
     * The setter stores the reference as given, null included, and a literal such as 2.5f is
     * auto-boxed at the call.
     */
    public void setQuantity(Float quantity) {
        Quantity = quantity;
    }
}
