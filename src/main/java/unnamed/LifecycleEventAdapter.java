package unnamed;

import java.util.HashMap;
import java.util.List;

/**
 * kind picks the branch in onStateChanged, and target and delegate are cast to match that branch, so each
 * constructor must store the types its branch expects.
 */
public final class LifecycleEventAdapter implements LifecycleEventObserver {
    public final int kind;
    public final Object target;
    public final Object delegate;

    // Looks up (or builds) the cached callback info for the observer's class
    public LifecycleEventAdapter(LifecycleObserver observer) {
        // Kind 3 reaches the default branch of onStateChanged, which dispatches through the callback info.
        this.kind = 3;
        this.target = observer;
        ClassesInfoCache cache = ClassesInfoCache.sInstance;
        Class observerClass = observer.getClass();
        CallbackInfo cached = (CallbackInfo) cache.callbackMap.get(observerClass);
        this.delegate = cached == null ? cache.createInfo(observerClass, null) : cached;
    }

    /**
     * receiver is not stored; only the component and lifecycle are kept.
     */
    public LifecycleEventAdapter(LifecycleBoundComponent component, ComponentReceiver receiver, Lifecycle lifecycle) {
        this.kind = 2;
        this.target = component;
        this.delegate = lifecycle;
    }

    public LifecycleEventAdapter(int kind, Object target, Object delegate) {
        this.kind = kind;
        this.target = target;
        this.delegate = delegate;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        switch (this.kind) {
            // Start, resume and stop go to the observer, and then every event except ON_ANY and
            // unknown ones is passed to the delegate when one is set.
            case 0: {
                DefaultLifecycleObserver observer = (DefaultLifecycleObserver) this.target;
                switch (event) {
                    case ON_CREATE:
                    case ON_PAUSE:
                    case ON_DESTROY:
                        break;
                    case ON_START:
                        observer.onStart(source);
                        break;
                    case ON_RESUME:
                        observer.onResume(source);
                        break;
                    case ON_STOP:
                        observer.onStop(source);
                        break;
                    case ON_ANY:
                        // ON_ANY is reported through Throws.illegalArgument and returns without reaching the
                        // delegate.
                        Throws.illegalArgument("ON_ANY must not been send by anybody");
                        return;
                    default: Throws.noWhenBranchMatched(); return;
                }
                LifecycleEventObserver delegate = (LifecycleEventObserver) this.delegate;
                if (delegate != null) delegate.onStateChanged(source, event);
                return;
            }
            case 1: {
                // Only ON_START does anything: this is passed to the target's removeObserver, and then startInput runs
                // on the delegate.
                if (event == LifecycleEvent.ON_START) {
                    ((Lifecycle) this.target).removeObserver(this);
                    ((TextInputSession) this.delegate).startInput();
                }
                return;
            }
            case 2: {
                LifecycleBoundComponent component = (LifecycleBoundComponent) this.target;
                switch (event) {
                    case ON_START:
                        component.setEnabled(true);
                        break;
                    case ON_STOP:
                        component.setEnabled(false);
                        break;
                    // The component's dispose runs before this is handed to the delegate's removeObserver.
                    case ON_DESTROY:
                        component.dispose();
                        ((Lifecycle) this.delegate).removeObserver(this);
                        break;
                    default:
                        break;
                }
                return;
            }
            default: {
                CallbackInfo info = (CallbackInfo) this.delegate;
                LifecycleObserver observer = (LifecycleObserver) this.target;
                HashMap eventToHandlers = info.eventToHandlers;
                // Methods for the specific event run before those for ON_ANY, and either list may
                // be absent from the map.
                CallbackInfo.invokeMethodsForEvent((List) eventToHandlers.get(event), source, event, observer);
                CallbackInfo.invokeMethodsForEvent((List) eventToHandlers.get(LifecycleEvent.ON_ANY), source, event, observer);
                return;
            }
        }
    }
}
