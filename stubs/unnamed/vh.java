// Stand-in for androidx.lifecycle's ClassesInfoCache.CallbackInfo: an observer class's methods per event.
package unnamed;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

public final class vh {
    public final HashMap a = new HashMap();

    /** Calls each method on owner; a method takes nothing, the source, or the source and event. */
    public static void a(List methods, mh0 source, dh0 event, lh0 owner) {
        if (methods == null) {
            return;
        }
        for (Object item : methods) {
            Method method = (Method) item;
            Object[] args = method.getParameterCount() == 0 ? new Object[0]
                    : method.getParameterCount() == 1 ? new Object[]{source} : new Object[]{source, event};
            try {
                method.invoke(owner, args);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Failed to call observer method", e);
            }
        }
    }
}
