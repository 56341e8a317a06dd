/*
 * Declares a single no-argument callback named fragmentBecameVisible for implementers.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Listner;

public interface YourFragmentInterface {

    void fragmentBecameVisible();
}
