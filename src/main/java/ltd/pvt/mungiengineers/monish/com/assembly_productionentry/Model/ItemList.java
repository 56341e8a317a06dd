/*
 * Holds one row of a document listing: invoice and advice serial numbers, sub document code and
 * description, customer, consignee, transport and vehicle details, status, remark, entry user and
 * date, two print flags, a row type, and an item code, old code, description and quantity. Every
 * member is a plain getter or setter, so the object derives nothing. The rowType field is the only
 * one named in lower camel case. Its type, RowType, is used without an import, so it belongs to
 * this same package.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

public class ItemList {

    private String InvoiceSrNo;
    /**
     * PrintFlag and AllowPrint are boxed Booleans, so each can be null as well as true or false.
     * Using a null one directly in an if or with ! throws a NullPointerException.
     */
    private Boolean PrintFlag;
    /**
     * MobAdvLotSrNo is a boxed Integer and may be null, while InvoiceSrNo and AdviceSrNo are kept
     * as text.
     */
    private Integer MobAdvLotSrNo;
    private String SubDocCode;
    private String SubDocDesc;
    private String CustomerName;
    private String TransportMode;
    private String VehicleNo;
    private String AdviceSrNo;
    private String Status;
    private String Remark;
    private String ConsigneeName;
    private String EntryBy;
    /**
     * DocDate is stored as text and is never parsed here.
     */
    private String DocDate;
    private Boolean AllowPrint;
    private RowType rowType;
    private String ItemCode;
    private String OldItemCode;
    private String ItemDesc;
    /**
     * Quantity is a boxed Float and may be null, so arithmetic on it unboxes the value and throws
     * if it was never set.
     */
    private Float Quantity;

    public Integer getMobAdvLotSrNo() {
        return MobAdvLotSrNo;
    }

    public void setMobAdvLotSrNo(Integer mobAdvLotSrNo) {
        MobAdvLotSrNo = mobAdvLotSrNo;
    }

    public String getSubDocCode() {
        return SubDocCode;
    }

    public void setSubDocCode(String subDocCode) {
        SubDocCode = subDocCode;
    }

    public Boolean getAllowPrint() {
        return AllowPrint;
    }

    public void setAllowPrint(Boolean allowPrint) {
        AllowPrint = allowPrint;
    }

    public String getSubDocDesc() {
        return SubDocDesc;
    }

    public void setSubDocDesc(String subDocDesc) {
        SubDocDesc = subDocDesc;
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

    public String getEntryBy() {
        return EntryBy;
    }

    public void setEntryBy(String entryBy) {
        EntryBy = entryBy;
    }

    public String getDocDate() {
        return DocDate;
    }

    public void setDocDate(String docDate) {
        DocDate = docDate;
    }

    public RowType getRowType() {
        return rowType;
    }

    public void setRowType(RowType rowType) {
        this.rowType = rowType;
    }

    public String getItemCode() {
        return ItemCode;
    }

    public void setItemCode(String itemCode) {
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
}
