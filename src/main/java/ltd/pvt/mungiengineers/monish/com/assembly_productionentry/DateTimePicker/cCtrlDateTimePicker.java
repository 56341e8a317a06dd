package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.DateTimePicker;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * Date and time picker dialog: picks a date and a time of day (the format argument is not read);
 * mStrDateTimeFormat is the pattern the picked value is written in. The caller sets the return view
 * and the buttons.
 */
public class cCtrlDateTimePicker extends AlertDialog {

    public int mIntReturnViewId = 0;
    public int mIntParentLayoutId = 0;
    public String mStrSelectedDateTime = "";
    public String mStrDateTimeFormat = "dd/MM/yyyy HH:mm:ss";

    private final DatePicker mDatePicker;
    private final TimePicker mTimePicker;

    public cCtrlDateTimePicker(Context context, String title, int format) {
        super(context);
        setTitle(title);
        mDatePicker = new DatePicker(context);
        mTimePicker = new TimePicker(context);
        mTimePicker.setIs24HourView(true);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(mDatePicker);
        layout.addView(mTimePicker);
        setView(layout);
    }

    public void setDateTime(Calendar calendar) {
        mDatePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        mTimePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
        mTimePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
    }

    public Date getDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(mDatePicker.getYear(), mDatePicker.getMonth(), mDatePicker.getDayOfMonth(),
                mTimePicker.getCurrentHour(), mTimePicker.getCurrentMinute(), 0);
        return calendar.getTime();
    }
}
