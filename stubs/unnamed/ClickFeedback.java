// Stand-in for Compose's click feedback (haptic/sound) performed when a click completes.
package unnamed;

public interface ClickFeedback {
    void perform();
}
