/*
 * Declares one callback that passes a single on/off boolean to its implementer.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.InterFaceListners;

public interface OnButtonSwitchedListener {
    void onButtonSwitched(boolean onOffSwitch);
}
