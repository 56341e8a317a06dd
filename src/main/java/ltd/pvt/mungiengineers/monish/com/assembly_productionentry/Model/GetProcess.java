/*
 * Pairs a display Text with a Value, both plain Strings with no checks; either is null until its
 * setter runs.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

public class GetProcess {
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
