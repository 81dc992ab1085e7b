// Stand-in for the receiver handed to LifecycleEventAdapter's kind 2, which it does not keep.
package unnamed;

public interface ComponentReceiver {
}
