/*
 * Declares an empty class with no fields or methods, so an instance carries no data.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

public class Test {
}
