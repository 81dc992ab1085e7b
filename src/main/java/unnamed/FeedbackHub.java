package unnamed;

public final class FeedbackHub {
    public Object sound;
    public Object vibrator;
}
