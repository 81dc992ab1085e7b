package unnamed;

import java.util.HashMap;
import java.util.List;

/**
 * kind picks the branch in f, and target and delegate are cast to match that branch, so each
 * constructor must store the types its branch expects.
 */
public final class LifecycleEventAdapter implements kh0 {
    public final int kind;
    public final Object target;
    public final Object delegate;

    // Looks up (or builds) the cached callback info for the source's class
    public LifecycleEventAdapter(lh0 source) {
        // Kind 3 reaches the default branch of f, which dispatches through the vh info.
        this.kind = 3;
        this.target = source;
        xh cache = xh.c_2;
        Class sourceClass = source.getClass();
        vh cached = (vh) cache.a.get(sourceClass);
        this.delegate = cached == null ? cache.a(sourceClass, null) : cached;
    }

    /**
     * receiver is not stored; only the adapter and internal are kept.
     */
    public LifecycleEventAdapter(dr0 adapter, jr0 receiver, ph0 internal) {
        this.kind = 2;
        this.target = adapter;
        this.delegate = internal;
    }

    public LifecycleEventAdapter(int kind, Object target, Object delegate) {
        this.kind = kind;
        this.target = target;
        this.delegate = delegate;
    }

    @Override
    public final void f(mh0 source, dh0 event) {
        switch (this.kind) {
            // Start, resume and stop go to the receiver, and then every event except ON_ANY and
            // unknown ones is passed to the delegate when one is set.
            case 0: {
                uq receiver = (uq) this.target;
                switch (event) {
                    case ON_CREATE:
                    case ON_PAUSE:
                    case ON_DESTROY:
                        break;
                    case ON_START:
                        receiver.c(source);
                        break;
                    case ON_RESUME:
                        receiver.e(source);
                        break;
                    case ON_STOP:
                        receiver.b(source);
                        break;
                    case ON_ANY:
                        // ON_ANY is reported through c.t and returns without reaching the
                        // delegate.
                        c.t("ON_ANY must not been send by anybody");
                        return;
                    default: c.o(); return;
                }
                kh0 delegate = (kh0) this.delegate;
                if (delegate != null) delegate.f(source, event);
                return;
            }
            case 1: {
                // Only ON_START does anything: this is passed to the target's f, and then B runs
                // on the delegate.
                if (event == dh0.ON_START) {
                    ((ph0) this.target).f(this);
                    ((ua0) this.delegate).B();
                }
                return;
            }
            case 2: {
                dr0 adapter = (dr0) this.target;
                switch (event) {
                    case ON_START:
                        adapter.g(true);
                        break;
                    case ON_STOP:
                        adapter.g(false);
                        break;
                    // The adapter's e runs before this is handed to the delegate's f.
                    case ON_DESTROY:
                        adapter.e();
                        ((ph0) this.delegate).f(this);
                        break;
                    default:
                        break;
                }
                return;
            }
            default: {
                vh info = (vh) this.delegate;
                lh0 owner = (lh0) this.target;
                HashMap calledMethods = info.a;
                // Methods for the specific event run before those for ON_ANY, and either list may
                // be absent from the map.
                vh.a((List) calledMethods.get(event), source, event, owner);
                vh.a((List) calledMethods.get(dh0.ON_ANY), source, event, owner);
                return;
            }
        }
    }
}
