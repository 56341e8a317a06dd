/*
 * Turns a Date into text using the given SimpleDateFormat pattern, building a new formatter on
 * each call so calls share no formatter state.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.DateTimePicker;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Formats the value picked in cCtrlDateTimePicker.
 */
public class DateTimeHelper {

    public static String dateToString(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }
}
