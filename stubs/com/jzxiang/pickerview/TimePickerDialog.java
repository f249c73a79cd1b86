// Stand-in for com.jzxiang.pickerview.TimePickerDialog (a date/time wheel picker dialog), written from its callers in this app.
// A DialogFragment showing Android's DatePicker and/or TimePicker (as its Type says) with OK/cancel buttons; OK hands
// the picked moment in milliseconds to the OnDateSetListener. Made with TimePickerDialog.Builder, shown with
// show(FragmentManager, tag).
package com.jzxiang.pickerview;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

public class TimePickerDialog extends DialogFragment {
    private OnDateSetListener callBack;
    private Type type = Type.ALL;
    private String title;
    private long currentMillseconds;
    private long minMillseconds;
    private long maxMillseconds;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Calendar calendar = Calendar.getInstance();
        if (currentMillseconds > 0) {
            calendar.setTimeInMillis(currentMillseconds);
        }
        LinearLayout content = new LinearLayout(getActivity());
        content.setOrientation(LinearLayout.VERTICAL);

        final DatePicker datePicker = type == Type.HOURS_MINS ? null : new DatePicker(getActivity());
        if (datePicker != null) {
            datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null);
            // Only the date picker is bounded, so on the first or last allowed day any hour and
            // minute can still be picked and the moment returned may fall outside the bounds,
            // unlike the library, which limits its hour and minute wheels too.
            if (minMillseconds > 0) {
                datePicker.setMinDate(minMillseconds);
            }
            if (maxMillseconds > 0) {
                datePicker.setMaxDate(maxMillseconds);
            }
            content.addView(datePicker);
        }
        // Any type other than the two checked here shows both pickers, so a type meant for fewer
        // fields still lets every field be picked, where the library shows only that type's
        // wheels.
        final TimePicker timePicker = type == Type.YEAR_MONTH_DAY ? null : new TimePicker(getActivity());
        if (timePicker != null) {
            timePicker.setIs24HourView(true);
            timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
            timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
            content.addView(timePicker);
        }

        return new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setView(content)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (datePicker != null) {
                            calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                        }
                        if (timePicker != null) {
                            calendar.set(Calendar.HOUR_OF_DAY, timePicker.getCurrentHour());
                            calendar.set(Calendar.MINUTE, timePicker.getCurrentMinute());
                        }
                        calendar.set(Calendar.SECOND, 0);
                        calendar.set(Calendar.MILLISECOND, 0);
                        if (callBack != null) {
                            callBack.onDateSet(TimePickerDialog.this, calendar.getTimeInMillis());
                        }
                    }
                })
                .create();
    }

    public static class Builder {
        private final TimePickerDialog dialog = new TimePickerDialog();

        public Builder setCallBack(OnDateSetListener listener) {
            dialog.callBack = listener;
            return this;
        }

        public Builder setType(Type type) {
            dialog.type = type;
            return this;
        }

        public Builder setTitleStringId(String title) {
            dialog.title = title;
            return this;
        }

        public Builder setCurrentMillseconds(long millseconds) {
            dialog.currentMillseconds = millseconds;
            return this;
        }

        public Builder setMinMillseconds(long millseconds) {
            dialog.minMillseconds = millseconds;
            return this;
        }

        public Builder setMaxMillseconds(long millseconds) {
            dialog.maxMillseconds = millseconds;
            return this;
        }

        public TimePickerDialog build() {
            return dialog;
        }
    }
}
