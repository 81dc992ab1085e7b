// Stand-in for a Compose object holding a slider's float value state.
package unnamed;

public final class SliderHolder {
    public final Slider slider = new Slider();

    public static final class Slider {
        /**
         * Drops the value here, where the real state stores it.
         */
        public void setValue(float value) {
        }
    }
}
