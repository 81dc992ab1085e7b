// Stand-in for androidx.lifecycle's Lifecycle (its removeObserver).
package unnamed;

public interface Lifecycle {
    void removeObserver(LifecycleEventObserver observer);
}
