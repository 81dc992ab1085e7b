// Stand-in for the Compose text-input object that LifecycleEventAdapter's kind 1 starts (startInput) once its
// lifecycle has started; GameStateReducer's kind 0 starts stylus handwriting on its view through
// its inputMethodManager().
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public abstract class TextInputSession {
    /** The view that takes the text input. */
    public View view;

    public abstract void startInput();

    public InputMethodManager inputMethodManager() {
        return (InputMethodManager) this.view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
