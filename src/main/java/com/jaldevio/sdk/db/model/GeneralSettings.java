/*
 * General settings of a Configuration; the length limits, plausible limits, control behaviour and
 * orientation are boxed and may be null, and the two flags default to false.
 */
package com.jaldevio.sdk.db.model;

import com.jaldevio.sdk.db.DbModel;

public class GeneralSettings extends DbModel {
    public String Id;
    public Integer MinLength;
    public Integer MaxLength;
    public Integer PlausibleLowerLimit;
    public Integer PlausibleUpperLimit;
    public Integer ControlTypeBehaviour;
    public Integer Orientation;
    public boolean IsSimple;
    public boolean ShowScore;
}
