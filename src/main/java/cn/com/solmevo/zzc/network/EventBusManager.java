/*
 * Routes every post and subscription through EventBus's default instance, wrapped in one manager
 * object created on the first getInstance call and shared by all callers.
 */
package cn.com.solmevo.zzc.network;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus管理类
 */
public class EventBusManager {

    private EventBus eventBus;

    private static EventBusManager instance;

    private EventBusManager() {
        eventBus = EventBus.getDefault();
    }

    public static EventBusManager getInstance() {
        if (instance == null) {
            instance = new EventBusManager();
        }
        return instance;
    }

    public void post(Object event) {
        eventBus.post(event);
    }

    public void register(Object subscriber) {
        // EventBus rejects registering the same subscriber twice, so a repeat call is skipped
        // instead.
        if (!eventBus.isRegistered(subscriber)) {
            eventBus.register(subscriber);
        }
    }

    public void unRegister(Object subscriber) {
        eventBus.unregister(subscriber);
    }
}
