package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimatorStarter implements Runnable {
    public final View view;
    public final WindowInsetsAnimationCompat animation;
    public final BoundsCompat bounds;
    public final ValueAnimator animator;

    public AnimatorStarter(View view, WindowInsetsAnimationCompat animation, BoundsCompat bounds, ValueAnimator animator) {
        this.view = view;
        this.animation = animation;
        this.bounds = bounds;
        this.animator = animator;
    }

    /**
     * Passes the view and both data values to WindowInsetsAnimationImpl21.dispatchOnStart first, and only then starts the animator.
     */
    @Override
    public final void run() {
        WindowInsetsAnimationImpl21.dispatchOnStart(this.view, this.animation, this.bounds);
        this.animator.start();
    }
}
