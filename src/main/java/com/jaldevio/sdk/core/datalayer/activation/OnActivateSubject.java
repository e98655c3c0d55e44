package com.jaldevio.sdk.core.datalayer.activation;

/**
 * Posted on RxBus once the subject is activated on this device.
 */
public class OnActivateSubject {
    public String DeviceId;

    public OnActivateSubject(String deviceId) {
        DeviceId = deviceId;
    }
}
