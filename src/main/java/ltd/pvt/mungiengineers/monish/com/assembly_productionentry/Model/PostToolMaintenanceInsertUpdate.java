/*
 * Declares a class with no fields or methods, so its instances carry no data.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

public class PostToolMaintenanceInsertUpdate {
}
