package com.pushwoosh.function;

/**
 * Stand-in for Pushwoosh's Result (com.pushwoosh.function.Result): the outcome handed to a
 * Callback, a success when it holds no exception.
 */
public class Result {
    private final Exception exception;

    public Result(Exception exception) {
        this.exception = exception;
    }

    public boolean isSuccess() {
        return exception == null;
    }

    public Exception getException() {
        return exception;
    }
}
