/*
 * Carries one production entry: text fields for invoice number, date, item code, old item code and
 * description, plus int fields for an item id and three quantities. Every member is a plain getter
 * or setter pair. The last three fields are declared after the methods that use them, which Java
 * allows and which has no effect on behaviour.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

public class GetProdEntries {

    private String ProdInvNo;
    /**
     * The date is kept as text and is never parsed here.
     */
    private String ProdInvDate;
    private String ItemCode;
    /**
     * BalanceQty, ProdQty, ItemId and PrintedQty are primitive ints, so an unset value reads as 0
     * and cannot be told apart from a real zero.
     */
    private int BalanceQty;
    private String ItemDesc;
    private int ProdQty;

    public String getProdInvNo() {
        return ProdInvNo;
    }

    public void setProdInvNo(String prodInvNo) {
        ProdInvNo = prodInvNo;
    }

    public String getProdInvDate() {
        return ProdInvDate;
    }

    public void setProdInvDate(String prodInvDate) {
        ProdInvDate = prodInvDate;
    }

    public String getItemCode() {
        return ItemCode;
    }

    public void setItemCode(String itemCode) {
        ItemCode = itemCode;
    }

    public int getBalanceQty() {
        return BalanceQty;
    }

    public void setBalanceQty(int balanceQty) {
        BalanceQty = balanceQty;
    }

    public String getItemDesc() {
        return ItemDesc;
    }

    public void setItemDesc(String itemDesc) {
        ItemDesc = itemDesc;
    }

    public int getProdQty() {
        return ProdQty;
    }

    public void setProdQty(int prodQty) {
        ProdQty = prodQty;
    }

    public String getOldItemCode() {
        return OldItemCode;
    }

    public void setOldItemCode(String oldItemCode) {
        OldItemCode = oldItemCode;
    }

    public int getItemId() {
        return ItemId;
    }

    public void setItemId(int itemId) {
        ItemId = itemId;
    }

    public int getPrintedQty() {
        return PrintedQty;
    }

    public void setPrintedQty(int printedQty) {
        PrintedQty = printedQty;
    }

    private String OldItemCode;
    private int ItemId;
    private int PrintedQty;
}
