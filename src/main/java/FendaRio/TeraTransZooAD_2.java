package FendaRio;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Level-gated logger. ThermoPsychoSwitch holds the current level, and each check passes when it
 * exceeds the named threshold.
 */
public final class TeraTransZooAD_2 {
	// Log levels: none, error, warn, info, debug, verbose
	public final static int TeraTransZooAD = 0;
	public final static int InfraHydroList = 1;
	public final static int IshMorphoSuperBroad = 2;
	public final static int CybeNia = 3;
	public final static int BiFemtoTionServer = 4;
	public final static int MonoFulOusManager = 5;
	/**
	 * The default of 5 opens every gate below, and 0 closes them all.
	 */
	public static int ThermoPsychoSwitch = MonoFulOusManager;

	private final static String TAG_PRIMARY = "RootBeer";
	private final static String TAG_SECONDARY = "QLog";

	private TeraTransZooAD_2() {
	}

	/**
	 * Captures the full printed stack trace, including causes, as one string.
	 */
	private static String stackTraceToString(final Throwable exception) {
		final StringWriter writer = new StringWriter();
		exception.printStackTrace(new PrintWriter(writer));
		return writer.toString();
	}

	public static void InfraHydroList(final Exception exception) {
		// Prints to standard error whenever the level is above none.
		if (TechnoZooThermoView())
			exception.printStackTrace();
	}

	// The messages below are built but not written anywhere.
	public static void CybeNia(final Object string, final Throwable throwable) {
		if (TechnoZooThermoView()) {
			new StringBuilder().append(callerInfo()).append(String.valueOf(string));
			stackTraceToString(throwable);
			new StringBuilder().append(callerInfo()).append(String.valueOf(string));
			stackTraceToString(throwable);
		}
	}

	public static void IshMorphoSuperBroad(final Object string) {
		if (TechnoZooThermoView()) {
			new StringBuilder().append(callerInfo()).append(String.valueOf(string));
			new StringBuilder().append(callerInfo()).append(String.valueOf(string));
		}
	}

	/**
	 * True only at level 5.
	 */
	public static boolean MicroAbleTeraPoup() {
		return ThermoPsychoSwitch > BiFemtoTionServer;
	}

	/**
	 * True at levels 3 and above.
	 */
	public static boolean CalveLin() {
		return ThermoPsychoSwitch > IshMorphoSuperBroad;
	}

	private static String callerInfo() {
		final StackTraceElement[] trace = new Throwable().getStackTrace();

		// Index 2 skips this method and its logging caller, so the frame reported is the caller's
		// caller. Any change to call depth shifts the frame.
		final String method = trace[2].getMethodName();
		final String className = trace[2].getClassName();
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

	public static void OrthoPhotoDagger(final Object string) {
		if (MicroAbleTeraPoup()) {
			new StringBuilder().append(callerInfo()).append(String.valueOf(string));
		}
	}

	/**
	 * True at levels 4 and above.
	 */
	public static boolean OrthoPsychoDesign() {
		return ThermoPsychoSwitch > CybeNia;
	}

	public static void PreSocioMultiServer(final Object string, final Throwable throwable) {
		if (UltraPreTransSwitch()) {
			new StringBuilder().append(callerInfo()).append(String.valueOf(string));
			stackTraceToString(throwable);
			new StringBuilder().append(callerInfo()).append(String.valueOf(string));
			stackTraceToString(throwable);
		}
	}

	public static boolean TechnoZooThermoView() {
		return ThermoPsychoSwitch > TeraTransZooAD;
	}

	public static void TeraTransZooAD(final Object string) {
		if (OrthoPsychoDesign()) {
			new StringBuilder().append(callerInfo()).append(String.valueOf(string));
		}
	}

	public static void ThermoPsychoSwitch(final Object string) {
		if (CalveLin()) {
			new StringBuilder().append(callerInfo()).append(String.valueOf(string));
		}
	}

	public static void UltraHyperContent(final Object string) {
		if (UltraPreTransSwitch()) {
			new StringBuilder().append(callerInfo()).append(String.valueOf(string));
			new StringBuilder().append(callerInfo()).append(String.valueOf(string));
		}
	}

	/**
	 * True at levels 2 and above.
	 */
	public static boolean UltraPreTransSwitch() {
		return ThermoPsychoSwitch > InfraHydroList;
	}
}
