// Stand-in for androidx.lifecycle's LifecycleEventObserver (f = onStateChanged).
package unnamed;

public interface kh0 extends lh0 {
    void f(mh0 source, dh0 event);
}
