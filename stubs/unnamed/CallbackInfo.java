// Stand-in for androidx.lifecycle's ClassesInfoCache.CallbackInfo: an observer class's methods per event.
package unnamed;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

public final class CallbackInfo {
    public final HashMap eventToHandlers = new HashMap();

    /** Calls each method on target; a method takes nothing, the source, or the source and event. */
    public static void invokeMethodsForEvent(List methods, LifecycleOwner source, LifecycleEvent event, LifecycleObserver target) {
        if (methods == null) {
            return;
        }
        for (Object item : methods) {
            Method method = (Method) item;
            Object[] args = method.getParameterCount() == 0 ? new Object[0]
                    : method.getParameterCount() == 1 ? new Object[]{source} : new Object[]{source, event};
            try {
                method.invoke(target, args);
            } catch (ReflectiveOperationException e) {
                // Unlike androidx.lifecycle, which unwraps an InvocationTargetException to its
                // cause, this wraps the reflective exception itself.
                throw new RuntimeException("Failed to call observer method", e);
            }
        }
    }
}
