/*
 * Declares a no-argument signUp() callback, implemented here by LoginSettingsFragment.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.InterFaceListners;

public interface OnSignUpListener {
    void signUp();
}
