/*
 * Static helpers, one per log level, that use the category's enum name as the Android log tag and
 * the result of String.format as the message. One more helper logs a throwable.
 */
package com.prironix.timecenter.debug.log;

import android.util.Log;

/**
 * Formats messages and writes them to the Android log, tagged with their category.
 */
public class DpsLog {
    public static void v(DpsLogCategory category, String format, Object... args) {
        // The message is formatted before Log is called. A format whose specifiers don't match
        // args throws an IllegalFormatException here.
        Log.v(category.name(), String.format(format, args));
    }

    public static void d(DpsLogCategory category, String format, Object... args) {
        Log.d(category.name(), String.format(format, args));
    }

    public static void w(DpsLogCategory category, String format, Object... args) {
        Log.w(category.name(), String.format(format, args));
    }

    public static void e(DpsLogCategory category, String format, Object... args) {
        Log.e(category.name(), String.format(format, args));
    }

    public static void e(DpsLogCategory category, Throwable throwable) {
        // Logs the throwable's own message as the text, with its stack trace added by Log.e.
        Log.e(category.name(), throwable.getMessage(), throwable);
    }
}
