/*
 * Holds a text and value pair with a sub document code and an order number.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

public class GetMultipleItemsSubDocType {
    /**
     * The fields are public, so code can read or assign them directly and bypass the accessors;
     * both routes see the same value.
     */
    public String Text;
    public String Value;
    public String SubDocCode;
    public String OrderNo;

    public String getText() {
        return Text;
    }

    public void setText(String text) {
        this.Text = text;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        this.Value = value;
    }

    public String getSubDocCode() {
        return SubDocCode;
    }

    public void setSubDocCode(String subDocCode) {
        this.SubDocCode = subDocCode;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        this.OrderNo = orderNo;
    }
}
