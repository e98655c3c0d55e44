/*
 * The Integer fields stay null when the key is absent or null; the two booleans default to false.
 */
package com.jaldevio.sdk.request.model;

public class GeneralSettingsApiModel {
    public Integer MinLength;
    public Integer MaxLength;
    public Integer PlausibleLowerLimit;
    public Integer PlausibleUpperLimit;
    public Integer ControlTypeBehaviour;
    public Integer Orientation;
    public boolean IsSimple;
    public boolean ShowScore;
}
