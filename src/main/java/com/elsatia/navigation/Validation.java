/*
 * Every check clears the field's previous error first, so a passing field loses a stale message.
 * All error texts come from string resources.
 */
package com.elsatia.navigation;

import android.util.Patterns;
import android.widget.EditText;

/** Field checks for the forms: each marks the field with an error text and says whether it passed. */
public class Validation {
    private static final int MIN_PASSWORD_LENGTH = 6;

    /**
     * The trimmed text is tested. An empty field passes only when it is not required; for example,
     * blank with required false returns true and shows no error.
     */
    public static boolean isEmailAddress(EditText editText, boolean required) {
        String text = editText.getText().toString().trim();
        editText.setError(null);
        if (text.isEmpty()) {
            if (required) editText.setError(editText.getContext().getString(R.string.validation_required));
            return !required;
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(text).matches()) {
            editText.setError(editText.getContext().getString(R.string.validation_email));
            return false;
        }
        return true;
    }

    public static boolean hasText(EditText editText) {
        editText.setError(null);
        // Input made only of whitespace counts as empty.
        if (editText.getText().toString().trim().isEmpty()) {
            editText.setError(editText.getContext().getString(R.string.validation_required));
            return false;
        }
        return true;
    }

    public static boolean chkpwdlength(EditText editText) {
        editText.setError(null);
        // Length is counted after trimming, so "  abc12 " counts 5 and fails against the minimum
        // of 6.
        if (editText.getText().toString().trim().length() < MIN_PASSWORD_LENGTH) {
            editText.setError(editText.getContext().getString(R.string.validation_length, MIN_PASSWORD_LENGTH));
            return false;
        }
        return true;
    }
}
