/*
 * The dialog is built on the first show and kept, so texts, locale and header colour set after
 * that do not reach it, while the month highlight rereads colorTheme on each refresh. The year
 * arrows and month cells change selectedYear or selectedMonth, then call refresh, which repaints
 * from those two fields. On confirm the listener gets the 1-based month, day 1 and the month's
 * length from Calendar, so February 2024 gives 2, 1, 29. With a cancel listener set, the negative
 * button calls it instead of dismissing.
 */
package com.kal.rackmonthpicker;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.kal.rackmonthpicker.listener.DateMonthDialogListener;
import com.kal.rackmonthpicker.listener.OnCancelMonthDialogListener;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

/**
 * Stand-in for com.kal.rackmonthpicker's RackMonthPicker (not served here): a dialog that picks a
 * month of a year. The header steps the year back and forth, the grid holds the twelve months in
 * the chosen locale, and the positive button reports the month picked.
 */
public class RackMonthPicker {
    private final Context context;
    private int selectedMonth;
    private int selectedYear;
    private Locale locale = Locale.getDefault();
    private String positiveText = "OK";
    private String negativeText = "Cancel";
    private int colorTheme = Color.BLACK;
    private DateMonthDialogListener dateMonthDialogListener;
    private OnCancelMonthDialogListener onCancelMonthDialogListener;
    private AlertDialog dialog;
    private TextView yearView;
    private final TextView[] monthViews = new TextView[12];

    public RackMonthPicker(Context context) {
        this.context = context;
        Calendar now = Calendar.getInstance();
        selectedMonth = now.get(Calendar.MONTH);
        selectedYear = now.get(Calendar.YEAR);
    }

    /** index is 0-based, as Calendar.MONTH. */
    public RackMonthPicker setSelectedMonth(int index) {
        selectedMonth = Math.max(0, Math.min(11, index));
        return this;
    }

    public RackMonthPicker setSelectedYear(int year) {
        selectedYear = year;
        return this;
    }

    public RackMonthPicker setLocale(Locale locale) {
        this.locale = locale;
        return this;
    }

    public RackMonthPicker setPositiveText(String text) {
        positiveText = text;
        return this;
    }

    public RackMonthPicker setNegativeText(String text) {
        negativeText = text;
        return this;
    }

    public RackMonthPicker setColorTheme(int color) {
        colorTheme = color;
        return this;
    }

    public RackMonthPicker setPositiveButton(DateMonthDialogListener listener) {
        dateMonthDialogListener = listener;
        return this;
    }

    public RackMonthPicker setNegativeButton(OnCancelMonthDialogListener listener) {
        onCancelMonthDialogListener = listener;
        return this;
    }

    public void show() {
        if (dialog == null) {
            dialog = build();
        }
        refresh();
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private AlertDialog build() {
        int pad = dp(12);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.setBackgroundColor(colorTheme);
        TextView previous = headerButton("<");
        previous.setOnClickListener(v -> { selectedYear--; refresh(); });
        yearView = headerButton("");
        yearView.setTextSize(20);
        TextView next = headerButton(">");
        next.setOnClickListener(v -> { selectedYear++; refresh(); });
        header.addView(previous, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        header.addView(yearView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2));
        header.addView(next, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        content.addView(header);

        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(3);
        grid.setPadding(pad, pad, pad, pad);
        String[] names = new DateFormatSymbols(locale).getShortMonths();
        for (int i = 0; i < 12; i++) {
            TextView month = new TextView(context);
            month.setText(names[i]);
            month.setGravity(Gravity.CENTER);
            month.setPadding(pad, pad, pad, pad);
            final int index = i;
            month.setOnClickListener(v -> { selectedMonth = index; refresh(); });
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams(
                    GridLayout.spec(i / 3, 1f), GridLayout.spec(i % 3, 1f));
            lp.width = 0;
            grid.addView(month, lp);
            monthViews[i] = month;
        }
        content.addView(grid);

        AlertDialog built = new AlertDialog.Builder(context)
                .setView(content)
                .setPositiveButton(positiveText, (d, which) -> {
                    if (dateMonthDialogListener != null) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.clear();
                        calendar.set(selectedYear, selectedMonth, 1);
                        int endDate = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                        String label = names[selectedMonth] + ", " + selectedYear;
                        dateMonthDialogListener.onDateMonth(selectedMonth + 1, 1, endDate, selectedYear, label);
                    }
                })
                .setNegativeButton(negativeText, null)
                .create();
        built.setOnShowListener(d -> built.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(v -> {
            if (onCancelMonthDialogListener != null) {
                onCancelMonthDialogListener.onCancel(built);
            } else {
                built.dismiss();
            }
        }));
        return built;
    }

    private void refresh() {
        if (yearView == null) {
            return;
        }
        yearView.setText(String.valueOf(selectedYear));
        for (int i = 0; i < 12; i++) {
            boolean selected = i == selectedMonth;
            monthViews[i].setBackgroundColor(selected ? colorTheme : Color.TRANSPARENT);
            monthViews[i].setTextColor(selected ? Color.WHITE : Color.DKGRAY);
        }
    }

    private TextView headerButton(String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(12), dp(16), dp(12), dp(16));
        return view;
    }

    private int dp(int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }
}
