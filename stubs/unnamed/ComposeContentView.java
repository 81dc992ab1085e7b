// Stand-in for Compose's ComposeView: composes its content with a recording Composer, keeps the
// node tree and composes again when a state flow read during composition changes.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.StateFlow;

public class ComposeContentView extends FrameLayout {
    private RestartableContent content;
    private ComposeNode root = new ComposeNode();
    private Map<StateFlow, Object> reads = Collections.emptyMap();
    private final Map<StateFlow, Job> watchers = new HashMap<>();
    private CoroutineScope scope;

    public ComposeContentView(Context context) {
        super(context);
    }

    /**
     * The parent context is ignored in this stub, whereas Compose's ComposeView keeps it for its
     * composition.
     */
    public final void setParentCompositionContext(Object parent) {
    }

    public final void setContent(RestartableContent content) {
        this.content = content;
        compose();
    }

    /** Runs the content afresh; the click nodes of the old tree are detached, the new ones attached. */
    public final void compose() {
        // Unlike Compose, each call reruns the whole content at once into a fresh tree, rather
        // than recomposing only invalidated scopes on the next frame.
        Composer composer = new Composer();
        content.invoke(composer, 0);
        attachClickNodes(root, false);
        root = composer.root;
        reads = composer.reads;
        attachClickNodes(root, true);
        if (isAttachedToWindow()) {
            watchReads();
        }
    }

    public final void recomposeIfChanged() {
        for (Map.Entry<StateFlow, Object> read : reads.entrySet()) {
            if (!Objects.equals(read.getKey().getValue(), read.getValue())) {
                compose();
                return;
            }
        }
    }

    private void attachClickNodes(ComposeNode node, boolean attach) {
        Object[] clickable = node.modifier.get("clickable");
        if (clickable != null) {
            PressGestureNode press = (PressGestureNode) clickable[0];
            if (attach) {
                press.attach(this);
            } else if (press.isAttached) {
                press.detach();
            }
        }
        for (ComposeNode child : node.children) {
            attachClickNodes(child, attach);
        }
    }

    // One collector per flow, on the main thread, as Compose recomposes on the next frame.
    private void watchReads() {
        if (scope == null) {
            scope = CoroutineScopeKt.MainScope();
        }
        for (StateFlow flow : reads.keySet()) {
            if (!watchers.containsKey(flow)) {
                watchers.put(flow, FlowWatchKt.watchFlow(scope, flow, this::recomposeIfChanged));
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (content != null) {
            watchReads();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, null);
            scope = null;
        }
        watchers.clear();
    }

    /** The current tree, one node a line, composed again first if what it read has changed. */
    public final String printTree() {
        recomposeIfChanged();
        StringBuilder out = new StringBuilder();
        for (ComposeNode child : root.children) {
            child.print(out, "");
        }
        return out.toString();
    }

    public final ComposeNode find(String text) {
        recomposeIfChanged();
        ComposeNode node = root.find(text);
        if (node == null) {
            throw new IllegalArgumentException("No \"" + text + "\" on the screen:\n" + printTree());
        }
        return node;
    }

    public static ComposeContentView of(Activity activity) {
        return (ComposeContentView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** The activity's screen as indented text. */
    public static String printScreen(Activity activity) {
        return of(activity).printTree();
    }

    /**
     * Taps the node showing this text (or its nearest clickable ancestor): a pointer down and up at
     * its centre, in the Main pass.
     */
    public static void tap(Activity activity, String text) {
        ComposeNode node = of(activity).find(text);
        Object[] clickable = null;
        for (ComposeNode n = node; n != null && clickable == null; n = n.parent) {
            clickable = n.modifier.get("clickable");
        }
        if (clickable == null) {
            throw new IllegalArgumentException("\"" + text + "\" is not clickable");
        }
        PressGestureNode press = (PressGestureNode) clickable[0];
        // Nothing is measured in this stub: every tapped node counts as 200 by 48, so the tap
        // lands at its centre (100, 24).
        long size = 200L << 32 | 48L;
        long centre = Offsets.pack(100.0F, 24.0F);
        // Only the Main pass is sent for each event, whereas Compose also delivers the Initial and
        // Final passes.
        press.onPointerEvent(new PointerEventData(1, List.of(new PointerChange(centre, true, false))), EventPass.Main, size);
        press.onPointerEvent(new PointerEventData(2, List.of(new PointerChange(centre, false, true))), EventPass.Main, size);
    }

    /** Types into the text field with this label (or current text): its onValueChange gets the text. */
    public static void type(Activity activity, String field, String text) {
        ComposeNode node = of(activity).find(field);
        if (node.onValueChange == null) {
            throw new IllegalArgumentException("\"" + field + "\" is not a text field");
        }
        node.onValueChange.invoke(text);
    }
}
