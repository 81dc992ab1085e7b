// Stand-in for androidx.lifecycle's DefaultLifecycleObserver (onStart, onResume, onStop).
package unnamed;

/**
 * Only three callbacks, all abstract, unlike androidx.lifecycle, where all six have empty
 * defaults.
 */
public interface DefaultLifecycleObserver extends LifecycleObserver {
    void onStop(LifecycleOwner owner);

    void onStart(LifecycleOwner owner);

    void onResume(LifecycleOwner owner);
}
