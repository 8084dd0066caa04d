package com.quanoren.auto.commons.util.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The shared logger of the automation helpers, writing through java.util.logging.
 */
public class BaseLogger {

	/**
	 * One instance only. HDSLog.getActiveLogger() returns it too, since static methods are
	 * inherited, not overridden.
	 */
	private static final BaseLogger activeLogger = new BaseLogger();

	private final Logger logger = Logger.getLogger("com.quanoren.auto");

	/**
	 * @return the logger in use
	 */
	public static BaseLogger getActiveLogger() {
		return activeLogger;
	}

	public void log(Level level, String msg) {
		logger.log(level, msg);
	}

	/**
	 * args pass through String.format, so a literal percent sign in format must be written as %%.
	 */
	public void info(String format, Object... args) {
		logger.info(String.format(format, args));
	}

	public void severe(String format, Object... args) {
		logger.severe(String.format(format, args));
	}

	/**
	 * Logs a throwable with its stack trace
	 * @param t
	 * @param level
	 */
	public void exception(Throwable t, Level level) {
		// String.valueOf turns a null message into the text "null".
		logger.log(level, String.valueOf(t.getMessage()), t);
	}
}
