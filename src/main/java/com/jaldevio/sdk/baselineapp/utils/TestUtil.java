package com.jaldevio.sdk.baselineapp.utils;

/**
 * <p>
 * This class contains a set of overrideable boolean values that
 * are used at various points in the app. These values exist so that
 * tests can simulate desired behavior in these corner cases.
 *</p>
 */
public final class TestUtil {

    private TestUtil(){}

    /**
     * Restore all fields back to their default value set.
     */
    public static void setDefaultValues() {
        setHasHardChecks(true);
        setHasSoftChecks(true);
        setWillSubmitData(true);
        // Pass-through auth is the only flag whose default is false.
        setWillPassThroughAuth(false);
        setHasBranchingLogic(true);
        setShouldSendAnalytics(true);
    }

    /**
     * Set the completely opposite values of <code>setDefaultValues()</code>.
     */
    public static void setNonDefaultValues() {
        // Each value here is the inverse of the matching one in setDefaultValues.
        setHasHardChecks(false);
        setHasSoftChecks(false);
        setWillSubmitData(false);
        setWillPassThroughAuth(true);
        setHasBranchingLogic(false);
        setShouldSendAnalytics(false);
    }

    /**
     * These fields are process-wide and unsynchronized. A test that changes them affects every
     * later reader until setDefaultValues is called again.
     */
    public static void setHasHardChecks(boolean b) { _hasHardChecks = b; }

    public static boolean hasHardChecks() { return _hasHardChecks; }

    private static boolean _hasHardChecks;

    public static void setHasSoftChecks(boolean b) { _hasSoftChecks = b; }

    public static boolean hasSoftChecks() { return _hasSoftChecks; }

    private static boolean _hasSoftChecks;

    public static void setWillSubmitData(boolean b) { _willSubmitData = b; }

    public static boolean willSubmitData() { return _willSubmitData; }

    private static boolean _willSubmitData;

    public static void setWillPassThroughAuth(boolean b){ _willPassThroughAuth = b; }

    public static boolean willPassThroughAuth(){ return _willPassThroughAuth; }

    private static boolean _willPassThroughAuth;

    public static void setHasBranchingLogic(boolean b) { _hasBranchingLogic = b; }

    public static boolean hasBranchingLogic() { return _hasBranchingLogic; }

    private static boolean _hasBranchingLogic;

    public static void setShouldSendAnalytics(boolean b) { _shouldSendAnalytics = b; }

    public static boolean shouldSendAnalytics() { return _shouldSendAnalytics; }

    private static boolean _shouldSendAnalytics;

    static {
        // Static boolean fields start as false. This block applies the defaults at class load, so
        // hard checks, submission and the other flags begin true.
        setDefaultValues();
    }
}
