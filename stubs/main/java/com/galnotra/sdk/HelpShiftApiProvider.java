package com.galnotra.sdk;

/**
 * Stand-in for the Helpshift support library's API provider, which is not here: the one instance
 * that HelpShiftInstaller is initialised with.
 */
public final class HelpShiftApiProvider {

    private static final HelpShiftApiProvider INSTANCE = new HelpShiftApiProvider();

    public static HelpShiftApiProvider getInstance() {
        return INSTANCE;
    }
}
