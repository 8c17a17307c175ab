package com.valdarex.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.valdarex.android.data.HelperFunctions;
import com.valdarex.android.data.LogEntry;

import java.util.Calendar;
import java.util.Date;

public class Utilities {
	private static final int AUTH_TOKEN_LENGTH = 32;
	
	/** Preference key for the username option. */
	public static final String LOGIN_USERNAME = "USERNAME";
	/** Preference key for the password option. */
	public static final String LOGIN_PASSWORD = "PASSWORD";
	/** Preference key for whether the password can be saved on the device. */
	public static final String CREDENTIALS_PREFERENCE = "SAVE_PASSWORD";


	/**
	 * Returns a formatted auth token.
	 * @return The auth token string.
	 */
	public static String getAuthToken() {
		// With the dashes removed this leaves 32 hex digits; the token uses the first 25 of them.
		String g = Guid.random().toString();
		g = g.replace("-", "");

		Calendar cal = Calendar.getInstance();
		cal.setTime(new Date());

		// Layout: 6 hex, 2-digit year, 7 hex, 2-digit month, 7 hex, 2-digit day, 5 hex, then "=",
		// so 6+2+7+2+7+2+5+1 = 32 characters, matching AUTH_TOKEN_LENGTH. The date parts use the
		// device's default time zone.
		return new StringBuilder(AUTH_TOKEN_LENGTH)
				   .append(g.substring(0, 6))
				   .append(String.format("%ty", cal))
				   .append(g.substring(6, 13))
				   .append(String.format("%tm", cal))
				   .append(g.substring(13, 20))
				   .append(String.format("%td", cal))
				   .append(g.substring(20, 25))
				   .append("=")
				   .toString();
	}

	/**
	 * Converts a hex string to a byte array.
	 * @param s The hex string to convert.
	 * @return The byte array.
	 */
	public static byte[] hexToBytes(String s) {
		// The input must have even length and hold only hex digits; an odd length throws on the
		// last pair, and a non-hex character gives -1 and a wrong byte. For example "1F" gives (1
		// << 4) + 15 = 31.
		int len = s.length();
		byte[] data = new byte[len / 2];
		
		for (int i = 0; i < len; i += 2) {
			data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4)
								+ Character.digit(s.charAt(i+1), 16));
		}
		
		return data;
	}
	
	/**
	 * Logs an exception using the detailed library log.
	 * @param context The application context.
	 * @param source The location where the exception occurred. For Java, this is probably the class name.
	 * @param exception The exception to log.
	 */
	public static void log(Context context, String source, Exception exception) {
		String body = exception.getMessage();
		if (body == null) { body = exception.toString(); }
		// The message is passed as an argument so that '%' in it is not read as a format specifier.
		log(context, source, LogEntry.LogCategory.General, LogEntry.LogPriority.Error, "%s", body);
	}
	
	/**
	 * Logs an exception using the detailed library log.
	 * @param context The application context.
	 * @param source The location where the exception occurred. For Java, this is probably the class name.
	 * @param category The category of message being logged.
	 * @param exception The exception to log.
	 */
	public static void log(Context context, String source, LogEntry.LogCategory category, Exception exception) {
		String body = exception.getMessage();
		if (body == null) { body = exception.toString(); }
		log(context, source, category, LogEntry.LogPriority.Error, "%s", body);
	}
	
	/**
	 * Logs a message using the detailed library log.
	 * @param context The application context.
	 * @param source The location where the message came from.  For Java, this is probably the method name.
	 * @param priority The subjective importance of the message
	 * @param body The message body text.
	 * @param args Additional arguments for formatting the string using String.format()
	 */
	public static void log(Context context, String source, LogEntry.LogPriority priority, String body, Object... args) {
		log(context, source, LogEntry.LogCategory.General, priority, body, args);
	}
	
	/**
	 * Logs a message using the detailed library log.
	 * @param context The application context.
	 * @param source The location where the message came from.  For Java, this is probably the method name.
	 * @param category The category of message being logged.
	 * @param body The message body text.
	 * @param args Additional arguments for formatting the string using String.format()
	 */
	public static void log(Context context, String source, LogEntry.LogCategory category, String body, Object... args) {
		log(context, source, category, LogEntry.LogPriority.Info, body, args);
	}
	
	/**
	 * Logs a message using the detailed library log.
	 * @param context The application context.
	 * @param source The location where the message came from.  For Java, this is probably the method name.
	 * @param category The category of message being logged.
	 * @param priority The subjective importance of the message
	 * @param body The message body text.
	 * @param args Additional arguments for formatting the string using String.format()
	 */
	public static void log(Context context, String source, LogEntry.LogCategory category, LogEntry.LogPriority priority, String body, Object... args) {
		// Error, Info and Debug map to the matching Logcat levels; every other priority is written
		// as verbose.
		switch (priority) {
			case Error:
				// body is a format string, so a literal '%' must be written as %% or passed in
				// args.
				Log.e(source, String.format(body, args));
				break;
			
			case Info:
				Log.i(source, String.format(body, args));
				break;
				
			case Debug:
				Log.d(source, String.format(body, args));
				break;
				
			default:
				Log.v(source, String.format(body, args));
				break;
		}
		// The formatted message also goes to the library log; context is not used here, so callers
		// may pass null.
		HelperFunctions.logMessage(source, category, priority, String.format(body, args));
	}
	
	public static boolean getDoesApplicationSavePassword(Context context) {
		SharedPreferences share = PreferenceManager.getDefaultSharedPreferences(context);
		// Defaults to false when the preference has never been set.
		return share.getBoolean(Utilities.CREDENTIALS_PREFERENCE, false);
	}
}
