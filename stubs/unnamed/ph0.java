// Stand-in for androidx.lifecycle's Lifecycle (f = removeObserver).
package unnamed;

public interface ph0 {
    void f(kh0 observer);
}
