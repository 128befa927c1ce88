package com.kal.rackmonthpicker.listener;

import androidx.appcompat.app.AlertDialog;

/**
 * Stand-in for com.kal.rackmonthpicker (not served here): called when the user cancels the picker.
 */
public interface OnCancelMonthDialogListener {
    void onCancel(AlertDialog dialog);
}
