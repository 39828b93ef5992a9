package com.alteto.accented.utils;

import java.util.regex.Pattern;

/**
 * Checks form input before it is sent.
 */
public class InputValidator {

    private static final Pattern EMAIL = Pattern.compile("[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}");

    /**
     * True when value is an e-mail address such as name@example.com; null gives false.
     */
    public boolean email(String value) {
        return value != null && EMAIL.matcher(value).matches();
    }

    /**
     * False when any entry is null or blank.
     */
    public boolean notNull(String[] values) {
        for (String value : values) {
            if (value == null || value.trim().isEmpty()) {
                return false;
            }
        }
        return true;
    }
}
