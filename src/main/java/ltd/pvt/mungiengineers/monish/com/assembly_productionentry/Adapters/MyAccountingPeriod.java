/*
 * Declares an empty class with no fields or methods.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Adapters;

public class MyAccountingPeriod
{
}
