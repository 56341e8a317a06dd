/*
 * Declares a class with no fields or methods, so an instance carries no data at all.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

public class EmptyResponse {
}
