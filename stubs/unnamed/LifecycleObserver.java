// Stand-in for androidx.lifecycle's LifecycleObserver (a marker).
package unnamed;

public interface LifecycleObserver {
}
