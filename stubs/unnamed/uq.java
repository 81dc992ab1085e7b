// Stand-in for androidx.lifecycle's DefaultLifecycleObserver (c = onStart, e = onResume, b = onStop).
package unnamed;

public interface uq extends lh0 {
    void b(mh0 owner);

    void c(mh0 owner);

    void e(mh0 owner);
}
