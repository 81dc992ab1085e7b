// Stand-in for androidx.lifecycle's ClassesInfoCache: callback info per observer class, built once.
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ClassesInfoCache {
    public static final ClassesInfoCache sInstance = new ClassesInfoCache();
    public final HashMap callbackMap = new HashMap();

    /** Builds and caches the info from the class's public methods marked with OnLifecycleEvent. */
    public CallbackInfo createInfo(Class cls, Method[] methods) {
        CallbackInfo info = new CallbackInfo();
        // Unlike androidx.lifecycle, this does not merge the superclass's info or check parameter
        // types, and it scans public methods rather than declared ones.
        for (Method method : methods != null ? methods : cls.getMethods()) {
            OnLifecycleEvent mark = method.getAnnotation(OnLifecycleEvent.class);
            if (mark != null) {
                ((List) info.eventToHandlers.computeIfAbsent(mark.value(), k -> new ArrayList())).add(method);
            }
        }
        this.callbackMap.put(cls, info);
        return info;
    }
}
