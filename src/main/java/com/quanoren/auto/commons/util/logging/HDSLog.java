package com.quanoren.auto.commons.util.logging;

/**
 * The shared logger under its older name: HDSLog.getActiveLogger() is BaseLogger.getActiveLogger().
 */
public class HDSLog extends BaseLogger {
}
