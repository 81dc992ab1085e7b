// Stand-in for Compose runtime's OperationArgContainer (getObject reads object slot index).
package unnamed;

public interface OperationArgContainer {
    Object getObject(int index);
}
