/*
 * Relays init outcome messages from the EventBus to the registered SDKInitializationListener
 * objects. A success message becomes onInitSuccess. Each failure type becomes onInitError, with a
 * fixed message, or with the message's error text when no server result arrived.
 */
package com.dorlebex.events;

import com.dorlebex.sdk.api.SDKInitializationListener;
import com.dorlebex.sdk.api.general.EventMessage;

import java.util.HashSet;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * This class receives event messages relating to the init process and
 * notifies the registered listeners
 */
public final class InitEventSubscriber {
    private static final String VALIDATION_ERROR_MESSAGE = "SDK init failed: Validation exception.";
    private static final String STYLE_PARSER_ERROR_MESSAGE = "SDK init failed: Style Parser Error.";
    private static final String NO_SERVER_RESULT_MESSAGE = "SDK init failed: No server result.";
    /**
     * Kept as a set, so adding the same listener twice still yields one callback per message.
     */
    private Set<SDKInitializationListener> listeners = new HashSet<>();

    @SuppressWarnings("unused")
    @Subscribe
    public void onEventMessage(EventMessage event) {
        // With no listeners the message is skipped, but the subscriber still unregisters below.
        if (!listeners.isEmpty()) {
            switch (event.getMessageType()) {
                case INIT_SDK:
                    for (SDKInitializationListener listener : listeners) {
                        listener.onInitSuccess();
                    }
                    break;
                case INIT_SDK_FAIL_STYLE_PARSER:
                    for (SDKInitializationListener listener : listeners) {
                        listener.onInitError(STYLE_PARSER_ERROR_MESSAGE);
                    }
                    break;
                case INIT_SDK_FAIL_VALIDATION_EXCEPTION:
                    for (SDKInitializationListener listener : listeners) {
                        listener.onInitError(VALIDATION_ERROR_MESSAGE);
                    }
                    break;
                case INIT_SDK_FAIL_NO_SERVER_RESULT:
                    for (SDKInitializationListener listener : listeners) {
                        listener.onInitError(
                                event.getError().toString());
                    }
                    break;
                default:
                    break;
            }
        }
        // Unregisters after the first message of any type, including unhandled ones, so the
        // subscriber reacts to only one message per registration.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Add a listener that will receive events relating to initialization
     *
     * @param listener the listener
     */
    public void addListener(SDKInitializationListener listener) {
        listeners.add(listener);
    }
}
