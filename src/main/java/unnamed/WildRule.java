/*
 * Passed to RoomController.setWild by ScreenAction kind 12.
 */
package unnamed;

/** How ones count on the results screen: Wild counts each one as any face, NoWild counts it as a one. */
public enum WildRule {
    Wild,
    NoWild
}
