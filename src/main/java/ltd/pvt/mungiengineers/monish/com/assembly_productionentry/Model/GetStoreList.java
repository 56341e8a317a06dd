/*
 * Describes a store by code, description and parent id through plain getters and setters.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

public class GetStoreList {

    /**
     * The fields are public, so other code can write them directly and bypass the setters.
     */
    public String StoreCode;
    public String StoreDesc;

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

    public int getParentId() {
        return ParentId;
    }

    public void setParentId(int parentId) {
        ParentId = parentId;
    }

    /**
     * As a primitive int, a parent id that was never set reads as 0.
     */
    public int ParentId;

}
