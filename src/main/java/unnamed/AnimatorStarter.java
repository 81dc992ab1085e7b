package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimatorStarter implements Runnable {
    public final View view;
    public final cq1 startData;
    public final ck1 endData;
    public final ValueAnimator animator;

    public AnimatorStarter(View view, cq1 startData, ck1 endData, ValueAnimator animator) {
        this.view = view;
        this.startData = startData;
        this.endData = endData;
        this.animator = animator;
    }

    /**
     * Passes the view and both data values to yp1.i first, and only then starts the animator.
     */
    @Override
    public final void run() {
        yp1.i(this.view, this.startData, this.endData);
        this.animator.start();
    }
}
