/*
 * Bundles one daily entry for a store: StoreCode, TrnDate, rework and reject quantities, shift
 * hours, device id, and a list of per-item quantities held as SendItemList objects. Values are
 * stored as given, and no totals are computed from the item list.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

import java.util.List;

public class SendBodyDailyMeeting {

    private String StoreCode;
    private String TrnDate;
    /**
     * The three quantities are Float wrappers, so each is null until set and cannot be unboxed
     * before a null check.
     */
    private Float ReworkQty;
    private Float RejectQty;
    private Float ShiftHours;
    private String DeviceId;
    /**
     * Starts as null, not empty. A caller that never calls setItemsQty and then iterates the
     * getter's result gets a NullPointerException. The setter keeps the given list reference, so
     * later changes to that list show through getItemsQty.
     */
    private List<SendItemList> ItemsQty = null;

    public String getStoreCode() {
        return StoreCode;
    }

    public void setStoreCode(String storeCode) {
        StoreCode = storeCode;
    }

    public String getTrnDate() {
        return TrnDate;
    }

    public void setTrnDate(String trnDate) {
        TrnDate = trnDate;
    }

    public Float getShiftHours() {
        return ShiftHours;
    }

    public void setShiftHours(Float shiftHours) {
        ShiftHours = shiftHours;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    public Float getReworkQty() {
        return ReworkQty;
    }

    public void setReworkQty(Float reworkQty) {
        ReworkQty = reworkQty;
    }

    public Float getRejectQty() {
        return RejectQty;
    }

    public void setRejectQty(Float rejectQty) {
        RejectQty = rejectQty;
    }

    public List<SendItemList> getItemsQty() {
        return ItemsQty;
    }

    public void setItemsQty(List<SendItemList> itemsQty) {
        ItemsQty = itemsQty;
    }
}
