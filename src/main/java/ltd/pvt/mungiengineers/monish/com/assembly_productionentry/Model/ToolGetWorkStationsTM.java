/*
 * Represents one work station as a store code, a description and a numeric id, with plain getters
 * and setters.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

public class ToolGetWorkStationsTM {
    private String StoreCode;
    private String StoreDesc;
    /**
     * StoreId is a boxed Integer, so it is null when unset, and unboxing it then throws.
     */
    private Integer StoreId;

    public String getStoreCode() {
        return StoreCode;
    }

    public void setStoreCode(String storeCode) {
        StoreCode = storeCode;
    }

    public String getStoreDesc() {
        return StoreDesc;
    }

    public void setStoreDesc(String storeDesc) {
        StoreDesc = storeDesc;
    }

    public Integer getStoreId() {
        return StoreId;
    }

    public void setStoreId(Integer storeId) {
        StoreId = storeId;
    }
}
