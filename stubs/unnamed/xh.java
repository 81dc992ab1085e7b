// Stand-in for androidx.lifecycle's ClassesInfoCache: callback info per observer class, built once.
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class xh {
    public static final xh c_2 = new xh();
    public final HashMap a = new HashMap();

    /** Builds and caches the info from the class's public methods marked with OnLifecycleEvent. */
    public vh a(Class cls, Method[] methods) {
        vh info = new vh();
        for (Method method : methods != null ? methods : cls.getMethods()) {
            OnLifecycleEvent mark = method.getAnnotation(OnLifecycleEvent.class);
            if (mark != null) {
                ((List) info.a.computeIfAbsent(mark.value(), k -> new ArrayList())).add(method);
            }
        }
        this.a.put(cls, info);
        return info;
    }
}
