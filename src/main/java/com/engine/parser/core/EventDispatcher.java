/*
 * Keeps two separate lists of callbacks that scene objects add, and each dispatch method calls
 * every callback of its own kind in the order they were added. Drag events reach only drag
 * callbacks, and effect events reach only effect callbacks. No method here removes a callback, and
 * a callback added twice is called twice per event.
 */
package com.engine.parser.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the host's icon-drag and desktop-effect events on to the callbacks scene objects add.
 */
public class EventDispatcher {
    private final List<DragCallback> iconDragCallbacks = new ArrayList<>();
    private final List<DesktopEffectCallback> desktopEffectCallbacks = new ArrayList<>();

    public void addIconDragCallback(DragCallback callback) {
        iconDragCallbacks.add(callback);
    }

    public void addDesktopEffectCallback(DesktopEffectCallback callback) {
        desktopEffectCallbacks.add(callback);
    }

    public void dispatchIconDragStart() {
        for (DragCallback callback : iconDragCallbacks) {
            callback.onDragStart();
        }
    }

    public void dispatchIconDragEnd() {
        for (DragCallback callback : iconDragCallbacks) {
            callback.onDragEnd();
        }
    }

    public void dispatchDesktopEffectStart() {
        for (DesktopEffectCallback callback : desktopEffectCallbacks) {
            callback.onEffectStart();
        }
    }

    public void dispatchDesktopEffectEnd() {
        for (DesktopEffectCallback callback : desktopEffectCallbacks) {
            callback.onEffectEnd();
        }
    }
}
