/*
 * Carries the fields of one dispatch record: AdviceSrNo, MobAdviceSrNo and InvoiceSrNo, current
 * and old item codes with a description, quantity, site, document date and descriptions, customer
 * and consignee, transport mode, vehicle, entry user, print flag, status and remark. It is a plain
 * bean. Each field has one getter and one setter that read or overwrite it directly, with no
 * checks, defaults or derived values, and the accessor order does not follow the field order.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

public class NewV1Dispatch {

    private String AdviceSrNo;
    /**
     * This is an Integer rather than an int, so it is null until set. Auto-unboxing a null result
     * into an int throws NullPointerException.
     */
    private Integer MobAdviceSrNo;
    private String InvoiceSrNo;
    private String ItemCode;
    private String OldItemCode;
    private String ItemDesc;
    /**
     * Float is null until set and holds about seven significant digits, so large quantities lose
     * precision. For example, 16777217 stored as a float reads back as 16777216.
     */
    private Float Quantity;
    private String SiteCode;
    private String DocDate;
    private String DocDesc;
    private String CustomerName;
    private String CustomerNo;
    private String ConsigneeName;
    private String SubDocDesc;
    private String SubDocCode;
    private String TransportMode;
    private String VehicleNo;
    private String EntryBy;
    /**
     * The Boolean wrapper allows three states: true, false, and null when never set. A test such
     * as if (getPrintFlag()) throws NullPointerException in the null case.
     */
    private Boolean PrintFlag;
    private String Status;
    private String Remark;

    public String getItemCode() {
        return ItemCode;
    }

    public void setItemCode(String itemCode) {
        // No this. prefix is needed because the lowercase parameter name differs from the
        // capitalized field. If the parameter were renamed to match the field, the line would
        // assign the parameter to itself and leave the field unchanged.
        ItemCode = itemCode;
    }

    public String getOldItemCode() {
        return OldItemCode;
    }

    public void setOldItemCode(String oldItemCode) {
        OldItemCode = oldItemCode;
    }

    public String getItemDesc() {
        return ItemDesc;
    }

    public void setItemDesc(String itemDesc) {
        ItemDesc = itemDesc;
    }

    public Float getQuantity() {
        return Quantity;
    }

    public void setQuantity(Float quantity) {
        Quantity = quantity;
    }

    public String getSiteCode() {
        return SiteCode;
    }

    public void setSiteCode(String siteCode) {
        SiteCode = siteCode;
    }

    public Integer getMobAdviceSrNo() {
        return MobAdviceSrNo;
    }

    public void setMobAdviceSrNo(Integer mobAdviceSrNo) {
        MobAdviceSrNo = mobAdviceSrNo;
    }

    public String getDocDate() {
        return DocDate;
    }

    public void setDocDate(String docDate) {
        DocDate = docDate;
    }

    public String getDocDesc() {
        return DocDesc;
    }

    public void setDocDesc(String docDesc) {
        DocDesc = docDesc;
    }

    public String getSubDocDesc() {
        return SubDocDesc;
    }

    public void setSubDocDesc(String subDocDesc) {
        SubDocDesc = subDocDesc;
    }

    public String getCustomerNo() {
        return CustomerNo;
    }

    public void setCustomerNo(String customerNo) {
        CustomerNo = customerNo;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public void setCustomerName(String customerName) {
        CustomerName = customerName;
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

    public Boolean getPrintFlag() {
        return PrintFlag;
    }

    public void setPrintFlag(Boolean printFlag) {
        PrintFlag = printFlag;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getConsigneeName() {
        return ConsigneeName;
    }

    public void setConsigneeName(String consigneeName) {
        ConsigneeName = consigneeName;
    }

    public String getSubDocCode() {
        return SubDocCode;
    }

    public void setSubDocCode(String subDocCode) {
        SubDocCode = subDocCode;
    }

    public String getEntryBy() {
        return EntryBy;
    }

    public void setEntryBy(String entryBy) {
        EntryBy = entryBy;
    }

}
