package com.pushwoosh.function;

/**
 * Stand-in for Pushwoosh's Callback (com.pushwoosh.function.Callback), which receives a Result.
 */
public interface Callback {
    void process(Result result);
}
