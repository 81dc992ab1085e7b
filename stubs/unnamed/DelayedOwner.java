// Stand-in for the library object whose refresher DelayedRefresh schedules.
package unnamed;

public class DelayedOwner {
    public Refresher refresher;
}
