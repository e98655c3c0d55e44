package com.jaldevio.sdk.db.util;

/**
 * A subject's state; Subject.State and the server hold its int value.
 */
public enum SubjectState {
    ENROLLED(0),
    WITHDRAWN(1),
    RE_ENROLLED(2),
    DELETED(3),
    /** Enrolled on this device and not yet known to the server. */
    ENROLLED_DEVICE(4);

    private final int value;

    SubjectState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * The state with the given value, or null for a value no state has.
     */
    public static SubjectState fromValue(int value) {
        for (SubjectState state : values()) {
            if (state.value == value) {
                return state;
            }
        }
        return null;
    }
}
