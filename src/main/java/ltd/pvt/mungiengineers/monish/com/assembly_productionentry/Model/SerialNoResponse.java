/*
 * Pairs a SerialNo string with a primitive boolean flag, read by isSelected() and written by
 * setSelected(), that starts false and can never be null.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

public class SerialNoResponse {

    private String SerialNo;

    private boolean isSelected;

    public String getSerialNo() {
        return SerialNo;
    }

    public void setSerialNo(String serialNo) {
        SerialNo = serialNo;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
