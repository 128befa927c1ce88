package com.kal.rackmonthpicker.listener;

/**
 * Stand-in for com.kal.rackmonthpicker (not served here): called when the user confirms a month.
 * month is 1-based; startDate and endDate are the first and last day of that month.
 */
public interface DateMonthDialogListener {
    void onDateMonth(int month, int startDate, int endDate, int year, String monthLabel);
}
