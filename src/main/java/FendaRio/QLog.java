/*
 * Gates logging on the shared LOGGING_LEVEL: each logging method tests its is-loggable check first
 * and only then builds a message prefixed by callerInfo. LOGGING_LEVEL is public, static and not
 * final, so any code can change every gate at once, and the checks read it without
 * synchronization.
 */
package FendaRio;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Level-gated logger. LOGGING_LEVEL holds the current level, and each check passes when it
 * exceeds the named threshold.
 */
public final class QLog {
	// Log levels: none, error, warn, info, debug, verbose
	public final static int NONE = 0;
	/**
	 * Each gate tests LOGGING_LEVEL with a strict greater-than against the level just below its
	 * own, so a larger value enables every lower kind of output.
	 */
	public final static int ERRORS_ONLY = 1;
	public final static int ERRORS_WARNINGS = 2;
	public final static int ERRORS_WARNINGS_INFO = 3;
	public final static int ERRORS_WARNINGS_INFO_DEBUG = 4;
	/**
	 * Values above 5 act like ALL and values below 0 act like NONE, because every gate is a
	 * one-sided comparison.
	 */
	public final static int ALL = 5;
	/**
	 * The default of 5 opens every gate below, and 0 closes them all.
	 */
	public static int LOGGING_LEVEL = ALL;

	private final static String TAG_PRIMARY = "RootBeer";
	private final static String TAG_SECONDARY = "QLog";

	/**
	 * The constructor is private, so the class is used only through its static members.
	 */
	private QLog() {
	}

	/**
	 * Captures the full printed stack trace, including causes, as one string.
	 */
	private static String stackTraceToString(final Throwable exception) {
		final StringWriter writer = new StringWriter();
		// The PrintWriter forwards into the StringWriter, so nothing reaches standard error here.
		exception.printStackTrace(new PrintWriter(writer));
		return writer.toString();
	}

	public static void handleException(final Exception exception) {
		// Prints to standard error whenever the level is above none.
		if (isELoggable())
			exception.printStackTrace();
	}

	// The messages below are built but not written anywhere.
	public static void e(final Object string, final Throwable throwable) {
		// The gate runs first, so below level 1 no stack is walked for callerInfo.
		if (isELoggable()) {
			new StringBuilder().append(callerInfo()).append(String.valueOf(string));
			stackTraceToString(throwable);
			new StringBuilder().append(callerInfo()).append(String.valueOf(string));
			stackTraceToString(throwable);
		}
	}

	public static void e(final Object string) {
		if (isELoggable()) {
			new StringBuilder().append(callerInfo()).append(String.valueOf(string));
			new StringBuilder().append(callerInfo()).append(String.valueOf(string));
		}
	}

	/**
	 * True only at level 5.
	 */
	public static boolean isVLoggable() {
		return LOGGING_LEVEL > ERRORS_WARNINGS_INFO_DEBUG;
	}

	/**
	 * True at levels 3 and above.
	 */
	public static boolean isILoggable() {
		return LOGGING_LEVEL > ERRORS_WARNINGS;
	}

	private static String callerInfo() {
		// Creating a Throwable records the current stack, with callerInfo itself at element 0.
		final StackTraceElement[] trace = new Throwable().getStackTrace();

		// Index 2 skips this method and its logging caller, so the frame reported is the caller's
		// caller. Any change to call depth shifts the frame.
		final String method = trace[2].getMethodName();
		final String className = trace[2].getClassName();
		// A negative line number, which is given when the frame has no line information, is
		// printed as it is.
		final int line = trace[2].getLineNumber();
		// A name without a dot gives lastIndexOf -1, so the whole name is kept.
		final String shortClassName = className.substring(className.lastIndexOf('.') + 1);

		final StringBuilder sb = new StringBuilder(shortClassName);
		sb.append(": ");
		sb.append(method);
		sb.append("() [");
		sb.append(line);
		sb.append("] - ");

		return sb.toString();
	}

	public static void v(final Object string) {
		// Only level 5 passes, so below it a verbose call costs just the comparison.
		if (isVLoggable()) {
			new StringBuilder().append(callerInfo()).append(String.valueOf(string));
		}
	}

	/**
	 * True at levels 4 and above.
	 */
	public static boolean isDLoggable() {
		return LOGGING_LEVEL > ERRORS_WARNINGS_INFO;
	}

	public static void w(final Object string, final Throwable throwable) {
		if (isWLoggable()) {
			new StringBuilder().append(callerInfo()).append(String.valueOf(string));
			stackTraceToString(throwable);
			new StringBuilder().append(callerInfo()).append(String.valueOf(string));
			stackTraceToString(throwable);
		}
	}

	/**
	 * A level of 0 or below turns this gate off and every other gate with it.
	 */
	public static boolean isELoggable() {
		return LOGGING_LEVEL > NONE;
	}

	public static void d(final Object string) {
		if (isDLoggable()) {
			new StringBuilder().append(callerInfo()).append(String.valueOf(string));
		}
	}

	public static void i(final Object string) {
		if (isILoggable()) {
			new StringBuilder().append(callerInfo()).append(String.valueOf(string));
		}
	}

	public static void w(final Object string) {
		if (isWLoggable()) {
			new StringBuilder().append(callerInfo()).append(String.valueOf(string));
			new StringBuilder().append(callerInfo()).append(String.valueOf(string));
		}
	}

	/**
	 * True at levels 2 and above.
	 */
	public static boolean isWLoggable() {
		return LOGGING_LEVEL > ERRORS_ONLY;
	}
}
