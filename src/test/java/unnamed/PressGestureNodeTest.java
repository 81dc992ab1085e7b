/*
 * Drives a press gesture node with key and pointer events under Robolectric, counting click
 * callbacks and recording the interactions it emits into a stream. setUp launches a collector on
 * the immediate main dispatcher that appends every stream interaction to events, then attaches the
 * node to a view; tearDown detaches it and cancels the collector. Tests read events right after
 * each call, relying on the immediate dispatcher to deliver emissions at once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class PressGestureNodeTest {
    private final List<Interaction> events = new ArrayList<>();
    private final InteractionStream stream = new InteractionStream();
    private CoroutineScope collector;
    private PressGestureNode node;
    private int clicks;

    @Before
    public void setUp() {
        collector = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().getImmediate());
        // FlowKt.toList appends each item to events as it arrives and returns only when the flow
        // ends.
        Function2<Object, Object, Object> collect = (scope, continuation) -> FlowKt.toList(stream.interactions, events, (Continuation) continuation);
        BuildersKt.launch(collector, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, collect);
        node = new PressGestureNode(stream, null, true, true, "roll", () -> {
            clicks++;
            return Unit.INSTANCE;
        });
        node.attach(new FrameLayout(RuntimeEnvironment.getApplication()));
    }

    @After
    public void tearDown() {
        node.detach();
        CoroutineScopeKt.cancel(collector, null);
    }

    private void pointer(int type, float x, float y, boolean pressed, boolean previousPressed, long size) {
        // Offsets.pack holds x and y in one long; size packs width in the high 32 bits and height
        // in the low ones.
        PointerChange change = new PointerChange(Offsets.pack(x, y), pressed, previousPressed);
        node.onPointerEvent(new PointerEventData(type, List.of(change)), EventPass.Main, size);
    }

    private void assertPressThenRelease(int at) {
        PressEvent press = (PressEvent) events.get(at);
        // A release refers back to the very press object that came before it.
        assertSame(press, ((PressRelease) events.get(at + 1)).press);
    }

    @Test
    public void clickKeyDownThenUpEmitsPressAndReleaseThroughActionRunner() {
        for (int code : new int[]{KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_DPAD_CENTER}) {
            // ENTER and DPAD_CENTER both act as click keys, and each first down is consumed.
            assertTrue(node.onKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code)));
            // A repeated down of a held key starts no second press.
            assertFalse(node.onKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code)));
            assertTrue(node.onKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code)));
        }
        // An up with no held key is not consumed and emits nothing.
        assertFalse(node.onKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER)));
        assertEquals(4, events.size());
        assertPressThenRelease(0);
        assertPressThenRelease(2);
        assertEquals(2, clicks);
    }

    @Test
    public void pointerDownThenUpRunsOnClick() {
        // Width 200 in the high half, height 100 in the low half.
        long size = 200L << 32 | 100L;
        // Type 1 goes down and type 2 goes up, as the pressed flags show; type 3 below is a move.
        pointer(1, 50.0F, 40.0F, true, false, size);
        pointer(2, 50.0F, 40.0F, false, true, size);
        assertEquals(1, clicks);
        assertEquals(2, events.size());
        assertPressThenRelease(0);
        // The press keeps the position where the pointer went down.
        assertEquals(Offsets.pack(50.0F, 40.0F), ((PressEvent) events.get(0)).position);
    }

    @Test
    public void moveBeyondTheMinimumTouchTargetCancelsThePress() {
        // A 20 x 20 node is padded by 14 px on each side up to the 48 px minimum touch target.
        long size = 20L << 32 | 20L;
        pointer(1, 10.0F, 10.0F, true, false, size);
        // The padded bounds run from -14 to 34 on x, so 33 stays inside and no cancel is emitted.
        pointer(3, 33.0F, 10.0F, true, true, size);
        assertEquals(1, events.size());
        // 35 is past 34, so this move cancels the press and the up that follows gives no click.
        pointer(3, 35.0F, 10.0F, true, true, size);
        pointer(2, 35.0F, 10.0F, false, true, size);
        assertEquals(0, clicks);
        assertEquals(2, events.size());
        assertSame(events.get(0), ((PressCancel) events.get(1)).press);
    }
}
