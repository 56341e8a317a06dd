/*
 * Declares a no-argument login() callback, implemented here by LoginFragment.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.InterFaceListners;

public interface OnLoginListener {
    void login();
}
