/*
 * Reads a build system property by looking up android.os.SystemProperties reflectively and calling
 * its static get method with one String argument.
 */
package FendaRio;

import java.lang.reflect.Method;

public final class Utils {

	/**
	 * Throwing from the private constructor blocks instantiation, even through reflection.
	 */
	private Utils() throws InstantiationException {
		throw new InstantiationException("This class is not for instantiation");
	}

	// Reads the "ro.build.selinux" system property and reports whether it is "1".
	public static boolean isSelinuxFlagInEnabled() {
		String selinuxValue = "";
		try {
			Class<?> SystemProperties = Class.forName("android.os.SystemProperties");

			// Parameters Types
			Class<?>[] paramTypes = new Class[1];
			paramTypes[0] = String.class;

			Method get = SystemProperties.getMethod("get", paramTypes);

			// Parameters
			Object[] params = new Object[1];
			params[0] = "ro.build.selinux";
			// get is static, so the receiver passed to invoke is ignored.
			selinuxValue = (String) get.invoke(SystemProperties, params);

		} catch (Exception e) {
			// Any reflection failure leaves the value empty, so the check returns false.
			selinuxValue = "";
		}

		// Calling equals on the literal means a null result from get does not throw, and null
		// counts as false.
		return "1".equals(selinuxValue);

	}
}
