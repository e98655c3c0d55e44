package com.jaldevio.sdk.core.util;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * The process-wide event bus. An event reaches the listeners of its class on the posting thread;
 * nothing is kept for listeners that come later.
 */
public class RxBus {

  private static final RxBus INSTANCE = new RxBus();

  private final FlowableProcessor<Object> bus = PublishProcessor.create().toSerialized();

  public static RxBus getInstance() {
    return INSTANCE;
  }

  public void post(Object event) {
    bus.onNext(event);
  }

  public <T> Flowable<T> listen(Class<T> eventType) {
    return bus.ofType(eventType);
  }
}
