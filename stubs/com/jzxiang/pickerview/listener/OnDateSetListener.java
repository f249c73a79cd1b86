// Stand-in for com.jzxiang.pickerview.listener.OnDateSetListener (the picked time of a TimePickerDialog), written from its callers in this app.
package com.jzxiang.pickerview.listener;

import com.jzxiang.pickerview.TimePickerDialog;

public interface OnDateSetListener {
    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}
