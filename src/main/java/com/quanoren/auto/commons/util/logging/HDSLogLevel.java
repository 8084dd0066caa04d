package com.quanoren.auto.commons.util.logging;

import java.util.logging.Level;

/**
 * The log levels of the automation helpers: java.util.logging's, as HDSLogLevel.INFO, FINE, FINER...
 */
public class HDSLogLevel extends Level {

	private static final long serialVersionUID = 1L;

	/**
	 * Protected, like Level's own constructor. The standard levels are reached as inherited static
	 * fields.
	 */
	protected HDSLogLevel(String name, int value) {
		super(name, value);
	}
}
