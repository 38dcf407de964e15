/*
 * Tells whether an input field holds anything once leading and trailing white space is trimmed, so
 * a field of only spaces counts as empty.
 */
package com.dramefen.chickendinner.conpoment.utils;

import android.text.TextUtils;
import android.widget.EditText;

public class StringUtil {
    /** True when the field holds more than white space. */
    public static boolean checkIsNotEmpty(EditText editText) {
        return !TextUtils.isEmpty(editText.getText().toString().trim());
    }
}
