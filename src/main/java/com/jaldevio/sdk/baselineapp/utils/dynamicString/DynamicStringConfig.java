package com.jaldevio.sdk.baselineapp.utils.dynamicString;

/**
 * How DynamicString keeps its strings: with persist, they are saved and loaded again on the next
 * start.
 */
public class DynamicStringConfig {
    final boolean persist;

    private DynamicStringConfig(boolean persist) {
        this.persist = persist;
    }

    public static class Builder {
        private boolean persist;

        public Builder persist(boolean persist) {
            this.persist = persist;
            return this;
        }

        public DynamicStringConfig build() {
            return new DynamicStringConfig(persist);
        }
    }
}
