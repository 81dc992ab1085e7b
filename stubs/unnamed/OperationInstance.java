// Stand-in for Compose runtime's operation instance.
package unnamed;

public class OperationInstance {
}
