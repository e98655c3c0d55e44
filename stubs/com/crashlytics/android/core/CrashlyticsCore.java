package com.crashlytics.android.core;

/**
 * Stand-in for CrashlyticsCore (com.crashlytics.android.core.CrashlyticsCore), the settings of
 * the Crashlytics kit.
 */
public class CrashlyticsCore {
    public final boolean disabled;

    private CrashlyticsCore(boolean disabled) {
        this.disabled = disabled;
    }

    public static class Builder {
        private boolean disabled;

        /**
         * Disabling stops Crashlytics reporting; this stub only stores the flag.
         */
        public Builder disabled(boolean disabled) {
            this.disabled = disabled;
            return this;
        }

        public CrashlyticsCore build() {
            return new CrashlyticsCore(disabled);
        }
    }
}
