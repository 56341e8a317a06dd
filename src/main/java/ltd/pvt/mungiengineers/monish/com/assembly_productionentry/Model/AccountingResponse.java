/*
 * Holds one period record: a key, a start date, an end date and a period label, all set and read
 * through plain accessors. Nothing here parses the dates or checks that the start comes before the
 * end.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model;

public class AccountingResponse {

    /**
     * PKId is a boxed Integer, so it stays null until set. Unboxing an unset value into an int
     * throws NullPointerException.
     */
    private Integer PKId;

    /**
     * Both dates are plain strings, so any comparison or parsing is left to callers.
     */
    private String StartDate;

    private String EndDate;

    private String FinPeriod;


    public Integer getPKId ()
    {
        return PKId;
    }

    public void setPKId (Integer PKId)
    {
        this.PKId = PKId;
    }

    public String getStartDate ()
    {
        return StartDate;
    }

    public void setStartDate (String StartDate)
    {
        this.StartDate = StartDate;
    }

    public String getEndDate ()
    {
        return EndDate;
    }

    public void setEndDate (String EndDate)
    {
        this.EndDate = EndDate;
    }

    public String getFinPeriod ()
    {
        return FinPeriod;
    }

    public void setFinPeriod (String FinPeriod)
    {
        this.FinPeriod = FinPeriod;
    }
}
