/*
 * Stores a Text string and a Value string as a pair, each with a plain getter and setter.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

public class PrinterList {

    private String Text;
    private String Value;

    public String getText() {
        return Text;
    }

    public void setText(String text) {
        Text = text;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }

}
