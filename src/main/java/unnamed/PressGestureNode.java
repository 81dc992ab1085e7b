/*
 * Node that turns pointer, indirect-input and key events into press interactions and a click
 * callback. Pointer and indirect input follow the same pattern: the first down is consumed and
 * remembered, and a PressEvent is emitted either at once or through a delay task when an ancestor
 * asks for delayed presses. When every change is released, the press is handed to a release task
 * and onGestureEnd runs; a consumed change or movement out of bounds cancels instead. Click keys
 * keep one press per key in keyPresses, and the matching key-up fires the click. stateName moves
 * between idle, waiting and recognized. Detach and pointer cancel emit PressCancel or HoverExit
 * for anything still pending.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public final class PressGestureNode extends DelegatingUiNode implements PointerInputHandler, KeyInputHandler, SemanticsHandler, LocalConsumer, ReadObserver, IndirectInputHandler, TraversableHandler {
    /**
     * Change that started the current indirect gesture, or null when no indirect gesture is being
     * tracked.
     */
    public IndirectChange candidate;
    /**
     * Chooses touchSource over fallbackSource in ensureSource, and gates read observation in
     * onObservedReadsChanged.
     */
    public boolean enabled;
    public String onClickLabel;
    /**
     * When false, downs are still tracked and consumed, but no interactions, state changes or
     * clicks happen, key events are not handled, and semantics mark the node disabled.
     */
    public boolean active;
    public Function0 onClick;
    public InteractionStream interactions;
    public IndicationSource fallbackSource;
    /**
     * Delegated in onAttach only while active. It shares whatever stream ensureSource ends up
     * using.
     */
    public final FocusNode focusHandler;
    /**
     * Job of a DelayedPressTask. While this job is still active, release or cancel cancels it
     * instead of using a stored press.
     */
    public Job pressJob;
    /**
     * Press emitted at once for a pointer down. releasePress and cancelPress read it and then
     * clear it.
     */
    public PressEvent pendingPress;
    /**
     * Indirect-input counterpart of pendingPress, cleared the same way.
     */
    public PressEvent pendingIndirectPress;
    /**
     * Stream given at construction. When it is null, the node creates its own stream in
     * ensureSource and drops it again on detach.
     */
    public InteractionStream initialSource;
    public PointerChange pendingPointer;
    public HoverEnter pendingHover;
    /**
     * Marker delegate added on the first input while active, and removed and nulled on detach.
     */
    public ContainerMarkerNode containerMarker;
    /**
     * Holds idle, waiting or recognized. recognized lasts only until the Final pass of the same
     * event.
     */
    public String stateName;
    /**
     * One stored press per held click key. A second press-type event for a key already present is
     * ignored.
     */
    public final LongKeyMap keyPresses;
    /**
     * Indication delegate. A non-null value makes later ensureSource calls do nothing.
     */
    public ChildNode indicationNode;
    /**
     * True when no stream was given. onAttach then leaves ensureSource to the first input event.
     */
    public boolean noInitialSource;
    /**
     * Position given to key-triggered presses. It starts at 0 and is rewritten on every pointer
     * event.
     */
    public long pressPosition;
    public IndicationSource touchSource;

    public PressGestureNode(InteractionStream interactions, IndicationSource fallbackSource, boolean enabled, boolean active, String onClickLabel, Function0 onClick) {
        this.interactions = interactions;
        this.fallbackSource = fallbackSource;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.active = active;
        this.onClick = onClick;
        // The focus handler starts with the constructor's stream, which may be null. ensureSource
        // later points it at a created stream.
        this.focusHandler = new FocusNode(interactions, 0, new BoundFunctionRef(1, this, PressGestureNode.class, "onFocusChange", "onFocusChange(Z)V", 0, 0));
        this.stateName = "idle";
        this.keyPresses = new LongKeyMap(6);
        this.pressPosition = 0L;
        this.initialSource = this.interactions;
        this.noInitialSource = this.initialSource == null;
    }

    @Override
    public final void onCancelIndirectInput() { cancelPress(true); }

    /**
     * Pending presses and hovers are cancelled first, while interactions still points at the
     * stream. Only then is a self-created stream dropped and the delegates removed, so a later
     * attach recreates them.
     */
    @Override public final void onDetach() { releaseAll(); if (this.initialSource == null) { this.interactions = null; } ChildNode indication = this.indicationNode; if (indication != null) { undelegate(indication); } this.indicationNode = null; ContainerMarkerNode marker = this.containerMarker; if (marker != null) { undelegate(marker); } this.containerMarker = null; }

    @Override
    public final void onIndirectInputEvent(IndirectEvent event, EventPass pass) {
        ArrayList changes = event.changes;
        // ensureSource runs before any press can be emitted, so a stream and an indication node
        // exist when a source is available.
        ensureSource();
        // The marker node is created once and only while active. It carries the key that
        // shouldDelayPress looks for in ancestors.
        if (this.active && this.containerMarker == null) {
            ContainerMarkerNode marker = new ContainerMarkerNode(this);
            delegate(marker);
            this.containerMarker = marker;
        }
        int index = 0;
        // Main pass without a candidate: once any change is found going down, the first change in
        // the list, not necessarily that one, is consumed and becomes the candidate.
        if (pass == EventPass.Main) {
            if (this.candidate == null) {
                int count = changes.size();
                for (int i = 0; i < count; i++) {
                    if (IndirectChanges.changedToDown((IndirectChange) changes.get(i))) {
                        IndirectChange first = (IndirectChange) changes.get(0);
                        first.consumed = true;
                        this.candidate = first;
                        if (this.active) {
                            this.stateName = "waiting";
                            InteractionStream stream = this.interactions;
                            if (stream != null) {
                                PressEvent press = new PressEvent(first.position);
                                // When a delaying container is found, DelayedPressTask emits the
                                // press and its job goes into pressJob. Otherwise the press is
                                // stored as pendingIndirectPress and EmitTask is launched right
                                // away.
                                if (shouldDelayPress()) {
                                    this.pressJob = BuildersKt.launch(coroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedPressTask(stream, press, this, null, 0));
                                    return;
                                }
                                this.pendingIndirectPress = press;
                                BuildersKt.launch(coroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmitTask(stream, press, null, 1));
                                return;
                            }
                        }
                        return;
                    }
                }
                return;
            }
            int count = changes.size();
            int i = 0;
            // The loop only skips unconsumed changes that went from pressed to released. If every
            // change is one of these, the loop ends and the tap completes below; the first other
            // change goes to the slop check and returns.
            while (i < count) {
                IndirectChange change = (IndirectChange) changes.get(i);
                if (!change.consumed && change.previousPressed && !change.pressed) {
                    i++;
                    continue;
                }
                // Not every change went up: cancel if any is consumed or moved beyond the touch slop.
                float touchSlop = ((TouchConfig) NodeLocals.currentValueOf(this, Locals.viewConfiguration)).touchSlop();
                int otherCount = changes.size();
                for (int j = 0; j < otherCount; j++) {
                    IndirectChange other = (IndirectChange) changes.get(j);
                    long position = other.position;
                    IndirectChange start = this.candidate;
                    // Distance is measured from the candidate's down position. For example, with a
                    // touch slop of 8, a change 12 away cancels while one 5 away keeps the gesture
                    // waiting.
                    boolean beyondSlop = Math.abs(Offsets.distance(Offsets.minus(position, start.position))) > touchSlop;
                    if (other.consumed || beyondSlop) {
                        cancelPress(true);
                        return;
                    }
                }
                return;
            }
            ((IndirectChange) changes.get(0)).consumed = true;
            if (this.active) {
                this.stateName = "recognized";
                releasePress(this.candidate.position, true);
                onGestureEnd();
            }
            this.candidate = null;
            return;
        }
        // Final pass: a consumed change other than the candidate means another handler took the
        // input, so the press is cancelled. recognized is reset to idle here, which is why it
        // lasts only one event.
        if (pass == EventPass.Final) {
            if (this.candidate != null) {
                int count = changes.size();
                for (; index < count; index++) {
                    IndirectChange change = (IndirectChange) changes.get(index);
                    if (change.consumed && change != this.candidate) {
                        cancelPress(true);
                        break;
                    }
                }
            }
            if (Objects.equals(this.stateName, "recognized")) {
                this.stateName = "idle";
            }
        }
    }

    @Override
    public final void onPointerEvent(PointerEventData event, EventPass pass, long size) {
        // Center of the packed integer size, stored as a packed float offset.
        long center = size >> 33 << 32 | size << 32 >> 33 & 0xffffffffL;
        long centerX = Float.floatToRawIntBits((int) (center >> 32));
        this.pressPosition = Float.floatToRawIntBits((int) (center & 0xffffffffL)) & 0xffffffffL | centerX << 32;
        ensureSource();
        if (this.active) {
            if (this.containerMarker == null) {
                ContainerMarkerNode marker = new ContainerMarkerNode(this);
                delegate(marker);
                this.containerMarker = marker;
            }
            if (pass == EventPass.Main) {
                int type = event.type;
                if (type == 4) {
                    BuildersKt.launch(coroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HoverTask(this, null, 0));
                } else if (type == 5) {
                    BuildersKt.launch(coroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HoverTask(this, null, 1));
                }
            }
        }
        if (pass == EventPass.Main) {
            // A down is pending. If any change is still not up, bounds and consumption are
            // checked; if all changes are up, the tap completes below.
            if (this.pendingPointer != null) {
                List changes = event.changes;
                int count = changes.size();
                for (int i = 0; i < count; i++) {
                    if (!PointerChecks.changedToUp((PointerChange) changes.get(i))) {
                        // Extend the bounds so the minimum touch target is honoured.
                        long minTarget = ((TouchConfig) NodeLocals.currentValueOf(this, Locals.viewConfiguration)).minTouchTargetSize();
                        long targetPx = NodeLayouts.requireLayoutNode(this).density.toSize(minTarget);
                        // Each side's padding is half the shortfall between the minimum target and
                        // the node size, never negative. For example, a 48 px target on a 30 px
                        // wide node gives 9 px per side, while a 60 px wide node gives 0.
                        float padX = Math.max(0.0F, Float.intBitsToFloat((int) (targetPx >> 32)) - (int) (size >> 32)) / 2.0F;
                        float padY = Math.max(0.0F,
                                Float.intBitsToFloat((int) (targetPx & 0xffffffffL)) - (int) (size & 0xffffffffL)) / 2.0F;
                        long padXBits = Float.floatToRawIntBits(padX);
                        long padding = Float.floatToRawIntBits(padY) & 0xffffffffL | padXBits << 32;
                        int otherCount = changes.size();
                        for (int j = 0; j < otherCount; j++) {
                            PointerChange change = (PointerChange) changes.get(j);
                            if (change.isConsumed() || PointerChecks.isOutOfBounds(change, size, padding)) {
                                // The pointer path passes false, which clears pendingPointer and
                                // pendingPress and leaves the indirect state untouched.
                                cancelPress(false);
                                return;
                            }
                        }
                        return;
                    }
                }
                ((PointerChange) changes.get(0)).consume();
                if (this.active) {
                    this.stateName = "recognized";
                    releasePress(this.pendingPointer.position, false);
                    onGestureEnd();
                }
                this.pendingPointer = null;
                return;
            }
            // With no pending down, only a first down starts tracking. It is consumed and stored
            // even when the node is inactive.
            if (TapGestures.isFirstDown(event, true)) {
                PointerChange down = (PointerChange) event.changes.get(0);
                down.consume();
                this.pendingPointer = down;
                if (this.active) {
                    this.stateName = "waiting";
                    InteractionStream stream = this.interactions;
                    if (stream != null) {
                        PressEvent press = new PressEvent(down.position);
                        // Same delay choice as the indirect path, here with DelayedPressTask kind
                        // 1 and EmitTask kind 2.
                        if (shouldDelayPress()) {
                            this.pressJob = BuildersKt.launch(coroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedPressTask(stream, press, this, null, 1));
                            return;
                        }
                        this.pendingPress = press;
                        BuildersKt.launch(coroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmitTask(stream, press, null, 2));
                        return;
                    }
                }
            }
        } else if (pass == EventPass.Final) {
            // Same Final-pass rule as the indirect path, applied to pendingPointer and cancelling
            // with false.
            if (this.pendingPointer != null) {
                List changes = event.changes;
                int count = changes.size();
                for (int i = 0; i < count; i++) {
                    PointerChange change = (PointerChange) changes.get(i);
                    if (change.isConsumed() && change != this.pendingPointer) {
                        cancelPress(false);
                        break;
                    }
                }
            }
            if (Objects.equals(this.stateName, "recognized")) {
                this.stateName = "idle";
            }
        }
    }

    /**
     * Re-registers read observation with a kind 0 NodeCallback, and only while enabled. onAttach
     * calls this first.
     */
    @Override
    public final void onObservedReadsChanged() { if (this.enabled) { NodeTraversal.observeReads(this, new NodeCallback(this, 0)); } }

    /**
     * indirect true selects the indirect path (candidate, pendingIndirectPress) and false the pointer path
     * (pendingPointer, pendingPress). A press job that is still active is cancelled and no
     * PressCancel is sent. Otherwise the cancel is sent from a new task, and a completion handler
     * carrying the same event is attached to the node's job. The state always ends as idle.
     */
    public final void cancelPress(boolean indirect) { if (indirect) { this.candidate = null; } else { this.pendingPointer = null; } InteractionStream stream = this.interactions; if (stream != null) { if (this.pressJob != null && this.pressJob.isActive()) { Job job = this.pressJob; if (job != null) { job.cancel(null); } } else { PressEvent press = indirect ? this.pendingIndirectPress : this.pendingPress; if (press != null) { PressCancel cancel = new PressCancel(press); Job element = coroutineScope().getCoroutineContext().get(Job.Key); DisposableHandle handle = element != null ? element.invokeOnCompletion(new CancelOnCompletion(0, stream, cancel)) : null; BuildersKt.launch(coroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CancelEmitTask(stream, cancel, handle, null, 0)); } } if (indirect) { this.pendingIndirectPress = null; } else { this.pendingPress = null; } } this.stateName = "idle"; }

    /**
     * A delay is needed when the ancestor traversal with the marker's key leaves found.element
     * non-null. Failing that, it is needed when any ViewGroup among the Android view parents
     * returns true from shouldDelayChildPressedState.
     */
    public final boolean shouldDelayPress() {
        Ref.ObjectRef found = new Ref.ObjectRef();
        RefCallback callback = new RefCallback(found, 1);
        TraverseVisitor visitor = new TraverseVisitor(callback, 0);
        NodeTraversal.traverseAncestors(this, ContainerMarkerNode.TRAVERSE_KEY, visitor);
        if (found.element == null) {
            ViewGroup group;
            // The walk stops at the first parent that is null or not a ViewGroup.
            for (ViewParent parent = NodeViews.requireView(this).getParent(); parent != null && parent instanceof ViewGroup; parent = group.getParent()) {
                group = (ViewGroup) parent;
                if (group.shouldDelayChildPressedState()) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * If a delayed press is still running, its job is cancelled and ReleaseAfterJobTask receives
     * that job, the position and the stream. Otherwise the stored press goes to an EmitTask. The
     * path's stored press is cleared only when a stream exists.
     */
    public final void releasePress(long position, boolean indirect) { InteractionStream stream = this.interactions; if (stream != null) { if (this.pressJob != null && this.pressJob.isActive()) { Job job = this.pressJob; job.cancel(null); BuildersKt.launch(coroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReleaseAfterJobTask(job, position, stream, null, 0)); } else { PressEvent press = indirect ? this.pendingIndirectPress : this.pendingPress; if (press != null) { BuildersKt.launch(coroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmitTask(press, stream, null)); } } if (indirect) { this.pendingIndirectPress = null; } else { this.pendingPress = null; } } }
    /**
     * Does anything only while no indication node exists and the chosen source is non-null. It
     * then creates a stream if none exists, points the focus handler at it, and delegates to the
     * new indication node.
     */
    public final void ensureSource() { IndicationSource source = this.indicationNode == null ? this.enabled ? this.touchSource : this.fallbackSource : null; if (source != null) { InteractionStream stream = this.interactions; if (stream == null) { stream = new InteractionStream(); this.interactions = stream; } this.focusHandler.updateInteractionSource(stream); ChildNode node = source.create(this.interactions); delegate(node); this.indicationNode = node; } }
    /**
     * onClick must be non-null; it is invoked after the optional click feedback.
     */
    public final void onGestureEnd() { ClickFeedback feedback = (ClickFeedback) NodeLocals.currentValueOf(this, Locals.feedback); if (feedback != null) { feedback.perform(); } this.onClick.invoke(); }
    /**
     * Never consumes keys in the pre-key pass; all key handling happens in onKeyEvent.
     */
    @Override public final boolean onPreKeyEvent(KeyEvent event) { return false; }

    @Override
    public final boolean onKeyEvent(KeyEvent keyEvent) {
        ensureSource();
        // key selects this event's slot in keyPresses, so each click key holds its own press.
        long key = KeyEvents.keyOf(keyEvent);
        LongKeyMap map = this.keyPresses;
        // While active, type 2 with a click key falls past this block and creates a press, and
        // type 1 with a click key looks up and removes one. Every other event returns false.
        if (!this.active || KeyEvents.typeOf(keyEvent) != 2 || !ClickKeys.isClickKey(keyEvent)) {
            if (this.active && KeyEvents.typeOf(keyEvent) == 1 && ClickKeys.isClickKey(keyEvent)) {
                // Open-addressing lookup and removal of the key's pending press.
                int hash = Long.hashCode(key) * -862048943;
                int spread = hash ^ hash << 16;
                // The low 7 bits of the spread hash form the tag matched against metadata bytes.
                // The remaining bits, masked by capacity, pick the starting slot.
                int tag = spread & 0x7f;
                int capacity = map.capacity;
                int probe = spread >>> 7 & capacity;
                int step = 0;
                while (true) {
                    long[] metadata = map.metadata;
                    int word = probe >> 3;
                    int shift = (probe & 7) << 3;
                    long low = metadata[word] >>> shift;
                    // Reads eight metadata bytes starting at probe, even across two longs. When
                    // shift is 0 the mask term is 0, so only the low word is used.
                    long group = -(long) shift >> 63 & metadata[word + 1] << 64 - shift | low;
                    long tagged = tag * 72340172838076673L ^ group;
                    // Sets the high bit of each byte that equals the tag, marking candidate slots
                    // whose keys are then compared.
                    long matches = ~tagged & tagged - 72340172838076673L & 0x8080808080808080L;
                    while (true) {
                        int index;
                        if (matches != 0L) {
                            index = probe + (Long.numberOfTrailingZeros(matches) >> 3) & capacity;
                            if (map.keys[index] != key) {
                                matches &= matches - 1L;
                                continue;
                            }
                        } else {
                            // With no confirmed match, if no byte in the group has its high bit
                            // set with the next bit clear, the probe moves to a later group with a
                            // step growing by 8. Otherwise the search ends with index -1.
                            if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                                step += 8;
                                probe = probe + step & capacity;
                                break;
                            }
                            index = -1;
                        }
                        Object removed;
                        if (index >= 0) {
                            map.size--;
                            long[] meta = map.metadata;
                            int cap = map.capacity;
                            int slot = index >> 3;
                            int bit = (index & 7) << 3;
                            // Writes 254 into the slot's byte and into the second byte position
                            // computed from index and capacity, so that group reads at either
                            // position see the same value.
                            meta[(index - 7 & cap) + (cap & 7) >> 3] = meta[slot] = meta[slot] & ~(255L << bit) | 254L << bit;
                            Object[] values = map.values;
                            removed = values[index];
                            values[index] = null;
                        } else {
                            removed = null;
                        }
                        PressEvent press = (PressEvent) removed;
                        // A stored press ends the gesture. The release task, kind 3, runs only
                        // when a stream exists, but onGestureEnd fires either way. The event
                        // counts as handled only when a press was found.
                        if (press != null) {
                            if (this.interactions != null) {
                                BuildersKt.launch(coroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActionRunner(this, press, null, 3));
                            }
                            onGestureEnd();
                        }
                        return press != null;
                    }
                }
            }
            return false;
        }
        // A press-type event for a key that already holds a press returns false and creates
        // nothing.
        if (map.containsKey(key)) {
            return false;
        }
        // Uses the position last recorded by onPointerEvent, which is 0 before any pointer event.
        PressEvent press = new PressEvent(this.pressPosition);
        map.set(key, press);
        if (this.interactions != null) {
            BuildersKt.launch(coroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActionRunner(this, press, null, 2));
            return true;
        }
        return true;
    }

    /**
     * The click action is always set with onClickLabel. An active node adds the focus handler's
     * semantics; otherwise the disabled property is set instead.
     */
    @Override public final void applySemantics(SemanticsConfig config) { String label = this.onClickLabel; NodeCallback clickAction = new NodeCallback(this, 1); config.set(SemanticsActions.onClick, new LabeledAction(label, clickAction)); if (this.active) { this.focusHandler.applySemantics(config); return; } config.set(SemanticsProps.disabled, Unit.INSTANCE); }
    /**
     * Ends a tracked hover with HoverExit, then cancels only the pointer press; the indirect press
     * is left as it is.
     */
    @Override public final void onCancelPointerInput() { InteractionStream stream = this.interactions; if (stream != null && this.pendingHover != null) { stream.tryEmit(new HoverExit(this.pendingHover)); } this.pendingHover = null; cancelPress(false); }
    @Override public final boolean shouldMergeDescendantSemantics() { return true; }
    @Override public final String currentState() { return this.stateName; }
    @Override public final boolean shouldAutoInvalidate() { return false; }
    /**
     * Read observation comes first. The indication source is created here only when a stream was
     * given at construction, and the focus handler is added only when active.
     */
    @Override public final void onAttach() { onObservedReadsChanged(); if (!this.noInitialSource) { ensureSource(); } if (this.active) { delegate(this.focusHandler); } }

    /**
     * Emits PressCancel for each pending pointer, indirect and key press, and HoverExit for a
     * pending hover, using tryEmit. All pending state and the key map are cleared even when no
     * stream exists.
     */
    public final void releaseAll() {
        InteractionStream stream = this.interactions;
        LongKeyMap map = this.keyPresses;
        if (stream != null) {
            PressEvent press = this.pendingPress;
            if (press != null) {
                stream.tryEmit(new PressCancel(press));
            }
            PressEvent indirectPress = this.pendingIndirectPress;
            if (indirectPress != null) {
                stream.tryEmit(new PressCancel(indirectPress));
            }
            HoverEnter hover = this.pendingHover;
            if (hover != null) {
                stream.tryEmit(new HoverExit(hover));
            }
            // Cancel every press still held in the key map.
            Object[] values = map.values;
            long[] metadata = map.metadata;
            int lastIndex = metadata.length - 2;
            if (lastIndex >= 0) {
                int i = 0;
                while (true) {
                    long slots = metadata[i];
                    // Skips a metadata word when every byte matches the pattern tested here.
                    // Otherwise each byte below 128 marks an occupied slot whose press is
                    // cancelled.
                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        // count is 8 for each word before lastIndex and 7 at lastIndex. For
                        // example, with a metadata length of 3, lastIndex is 1, so word 0 scans 8
                        // slots and word 1 scans 7.
                        int count = 8 - (~(i - lastIndex) >>> 31);
                        for (int j = 0; j < count; j++) {
                            if ((0xffL & slots) < 128L) {
                                PressEvent pending = (PressEvent) values[(i << 3) + j];
                                stream.tryEmit(new PressCancel(pending));
                            }
                            slots >>= 8;
                        }
                        // A short count means the last word has been scanned, so the loop ends.
                        if (count != 8) {
                            break;
                        }
                    }
                    if (i == lastIndex) {
                        break;
                    }
                    i++;
                }
            }
        }
        this.pendingPress = null;
        this.pendingIndirectPress = null;
        this.pendingHover = null;
        map.clear();
    }
}
