package com.valvitor.kuajingyao.shared.bean.event;

import com.valvitor.kuajingyao.shared.constant.Event;

/** Posted on the EventBus: an event and, for some, its data. */
public class EventMessage {
  private final Event mEvent;
  private final Object mData;

  public EventMessage(Event event) {
    this(event, null);
  }

  public EventMessage(Event event, Object data) {
    mEvent = event;
    mData = data;
  }

  public Event getEvent() {
    return mEvent;
  }

  public Object getData() {
    return mData;
  }
}
