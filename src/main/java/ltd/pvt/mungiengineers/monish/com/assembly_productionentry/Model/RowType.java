/*
 * Defines two constants, ROW and HEADER, with ordinals 0 and 1 in declared order.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

public enum RowType {
    ROW, HEADER
}
