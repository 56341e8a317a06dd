/*
 * Holds one dispatch advice as read back for viewing. It carries lot and advice serial numbers, a
 * list of ItemList entries, document and sub-document descriptions, customer and consignee names,
 * transport and vehicle details, a remark, a print flag, a status and the entering user. Every
 * field is set and read through plain accessors with no checks or derived values. Several fields
 * are declared below their accessors, which Java permits anywhere in the class body. Boxed Integer
 * and Boolean fields stay null until set, so callers must null-check them before unboxing.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

import java.util.List;

public class DispatchView {

    /**
     * MobAdvLotSrNo and MobAdviceSrNo are boxed Integers, so an unset value is null rather than 0.
     */
    private Integer MobAdvLotSrNo;

    /**
     * The field has the same name as its element type. Inside the setter, ItemList on the left of
     * the assignment resolves to this field, because Java prefers a variable over a type when a
     * name is used as an expression.
     */
    private List<ItemList> ItemList = null;

    private String ConsigneeName ;

    private  String SiteCode;

    private Integer MobAdviceSrNo;

    private String DocDate;

    private String DocDesc;

    private String SubDocDesc;

    /**
     * SubDocCode is kept alongside SubDocDesc, so a caller can use either the code or its
     * description.
     */
    private String SubDocCode;


    private String CustomerNo;

    private String CustomerName;

    private String TransportMode;

    private String VehicleNo;

    private String AdviceSrNo;

    private String InvoiceSrNo;

    /**
     * This class names the field Remark, while DispatchAdvices uses Remarks, so copying between
     * the two must map the names by hand.
     */
    private String Remark;

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    /**
     * These accessors appear before the field they read, which Java allows.
     */
    public Boolean getPrintFlag() {
        return PrintFlag;
    }

    public void setPrintFlag(Boolean printFlag) {
        PrintFlag = printFlag;
    }

    /**
     * PrintFlag is a boxed Boolean that is null until set. A test such as if (getPrintFlag())
     * throws NullPointerException on an unset view, so compare against Boolean.TRUE or check for
     * null first.
     */
    private  Boolean PrintFlag;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    /**
     * Status is free text, so nothing here limits its values.
     */
    private String Status;


    public Integer getMobAdvLotSrNo() {
        return MobAdvLotSrNo;
    }

    public void setMobAdvLotSrNo(Integer mobAdvLotSrNo) {
        MobAdvLotSrNo = mobAdvLotSrNo;
    }

    public String getEntryBy() {
        return EntryBy;
    }

    public void setEntryBy(String entryBy) {
        EntryBy = entryBy;
    }

    /**
     * EntryBy is declared after its accessors, which is legal because field order within a class
     * body does not matter to methods.
     */
    private  String EntryBy;



    public List<ItemList> getItemList() {
        return ItemList;
    }

    public void setItemList(List<ItemList> itemList) {
        ItemList = itemList;
    }

    public String getConsigneeName() {
        return ConsigneeName;
    }

    public void setConsigneeName(String consigneeName) {
        ConsigneeName = consigneeName;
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

    public String getSubDocCode() {
        return SubDocCode;
    }

    public void setSubDocCode(String subDocCode) {
        SubDocCode = subDocCode;
    }
}
