/*
 * Holds three Strings: HPEntry, HPEntryTime and BatchIds, each set and read through plain
 * accessors. All three start null, and because every value is text, no time arithmetic or parsing
 * happens here.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

public class GetAssyNextHourProductionTime {
    private String HPEntry;

    /**
     * HPEntryTime is kept as text, so any time format arrives and leaves unchanged.
     */
    private String HPEntryTime;

    /**
     * BatchIds is one String despite its plural name. Any splitting into separate ids has to be
     * done by the caller.
     */
    private String BatchIds;

    public String getHPEntry ()
    {
        return HPEntry;
    }

    public void setHPEntry (String HPEntry)
    {
        this.HPEntry = HPEntry;
    }

    public String getHPEntryTime ()
    {
        return HPEntryTime;
    }

    public void setHPEntryTime (String HPEntryTime)
    {
        this.HPEntryTime = HPEntryTime;
    }

    public String getBatchIds ()
    {
        return BatchIds;
    }

    public void setBatchIds (String BatchIds)
    {
        this.BatchIds = BatchIds;
    }

}
