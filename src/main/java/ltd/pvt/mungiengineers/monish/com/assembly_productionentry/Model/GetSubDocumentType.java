/*
 * Holds a sub document type as Text, Value and TrimText, with public fields beside their getters
 * and setters.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

public class GetSubDocumentType {
    public String Text;
    public String Value;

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

    public String getTrimText() {
        return TrimText;
    }

    public void setTrimText(String trimText) {
        TrimText = trimText;
    }

    /**
     * Nothing here derives TrimText from Text; the two are stored separately.
     */
    public String TrimText;
}
