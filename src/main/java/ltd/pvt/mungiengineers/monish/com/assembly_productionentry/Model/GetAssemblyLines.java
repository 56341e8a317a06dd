/*
 * Pairs a display text with a value, both Strings, through plain accessors. Nothing ties the two
 * together or checks either of them.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

public class GetAssemblyLines {
    private String Text;

    private String Value;

    public String getText ()
    {
        return Text;
    }

    public void setText (String Text)
    {
        this.Text = Text;
    }

    public String getValue ()
    {
        return Value;
    }

    public void setValue (String Value)
    {
        this.Value = Value;
    }

}
