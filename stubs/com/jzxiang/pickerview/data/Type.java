// Stand-in for com.jzxiang.pickerview.data.Type (which wheels a TimePickerDialog shows), written from its callers in this app.
package com.jzxiang.pickerview.data;

public enum Type {
    /** date and time */
    ALL,
    /** date only */
    YEAR_MONTH_DAY,
    /** time of day only */
    HOURS_MINS
}
