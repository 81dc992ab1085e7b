/*
 * Runs small library pieces on hand-made input: a certificate hostname matcher, a delimiter-driven
 * range iterator, lifecycle event adapters, node keys with equality and create/update, a lazy
 * holder and an interaction tracker. Each test builds its own objects, and the only shared value
 * is the empty OWNER, which the adapters just receive as the event source. The split helper drives
 * the iterator to its end and then checks one more next(), so every split call also asserts the
 * iterator's end behaviour.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import javax.net.ssl.SSLSession;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import okhttp3.tls.HeldCertificate;
import org.junit.Test;

/** The bundled library pieces that stand on their own, run on input. */
public class BundledPiecesTest {

    @Test
    public void hostnameVerifierChecksSubjectAltNames() {
        // One self-signed certificate covers an exact DNS name, a wildcard and an IP address, so
        // it serves every match case below.
        X509Certificate cert = new HeldCertificate.Builder()
                .addSubjectAlternativeName("example.com")
                .addSubjectAlternativeName("*.wild.test")
                .addSubjectAlternativeName("127.0.0.1")
                .build().certificate();
        assertTrue(CertificateHostnameVerifier.matchesCertificate("example.com", cert));
        // Matching ignores ASCII case and a trailing dot on the host, so this upper-case absolute
        // form still matches example.com.
        assertTrue(CertificateHostnameVerifier.matchesCertificate("EXAMPLE.com.", cert));
        assertTrue(CertificateHostnameVerifier.matchesCertificate("a.wild.test", cert));
        // A wildcard stands for exactly one label: b.a.wild.test has two labels before wild.test,
        // and the bare wild.test on the next line has none.
        assertFalse(CertificateHostnameVerifier.matchesCertificate("b.a.wild.test", cert));
        assertFalse(CertificateHostnameVerifier.matchesCertificate("wild.test", cert));
        assertFalse(CertificateHostnameVerifier.matchesCertificate("other.com", cert));
        assertTrue(CertificateHostnameVerifier.matchesCertificate("127.0.0.1", cert));
        assertFalse(CertificateHostnameVerifier.matchesCertificate("127.0.0.2", cert));

        // The proxy returns the one-certificate array from every method call, which gives verify
        // its peer certificates; a method with another return type would fail with a
        // ClassCastException.
        SSLSession session = (SSLSession) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{SSLSession.class}, (proxy, method, args) -> new Certificate[]{cert});
        assertTrue(CertificateHostnameVerifier.INSTANCE.verify("example.com", session));
        // A host with a non-ASCII letter is rejected by verify even though it resembles a listed
        // name.
        assertFalse(CertificateHostnameVerifier.INSTANCE.verify("exämple.com", session));
    }

    /**
     * Wraps a finder that gives (start, length) of the next delimiter at or after from, or null
     * when none remains, in DelimitedRangesSequence, then reads IntRange pieces through
     * MatchSequenceIterator; ranges are inclusive, hence getLast() + 1.
     */
    private static List<String> split(String input, String delimiter) {
        Function2<CharSequence, Integer, Pair<Integer, Integer>> nextMatch = (text, from) -> {
            int at = text.toString().indexOf(delimiter, from);
            // For an empty delimiter the length is 0 and indexOf returns from itself, so the
            // sequence has to step forward on its own to finish.
            return at < 0 ? null : new Pair<>(at, delimiter.length());
        };
        MatchSequenceIterator pieces = new MatchSequenceIterator(new DelimitedRangesSequence(input, nextMatch));
        List<String> out = new ArrayList<>();
        while (pieces.hasNext()) {
            IntRange range = (IntRange) pieces.next();
            // An empty piece arrives as a range whose last is first - 1: the gap in a,b,,c is
            // 4..3, so substring(4, 4) gives an empty string.
            out.add(input.substring(range.getFirst(), range.getLast() + 1));
        }
        // Past the last piece next() throws NoSuchElementException instead of returning null.
        assertThrows(NoSuchElementException.class, pieces::next);
        return out;
    }

    @Test
    public void splitIteratorYieldsPiecesAroundEachMatch() {
        // Adjacent delimiters give an empty piece, a leading delimiter gives a leading empty
        // piece, and a two-character delimiter is skipped by its full length.
        assertEquals(List.of("a", "b", "", "c"), split("a,b,,c", ","));
        assertEquals(List.of("", "x"), split("::x", "::"));
    }

    @Test
    public void splitIteratorMovesPastEmptyMatches() {
        // An empty delimiter matches at every position with length 0, giving the empty start, each
        // character and an empty end: four pieces for ab.
        assertEquals(List.of("", "a", "b", ""), split("ab", ""));
    }

    private static final LifecycleOwner OWNER = new LifecycleOwner() {
    };

    @Test
    public void lifecycleAdapterSendsEventsToDefaultObserverMethods() {
        List<String> calls = new ArrayList<>();
        // Only three callbacks are overridden, so create, pause and destroy record nothing on the
        // observer.
        DefaultLifecycleObserver observer = new DefaultLifecycleObserver() {
            @Override public void onStop(LifecycleOwner owner) { calls.add("stop"); }
            @Override public void onStart(LifecycleOwner owner) { calls.add("start"); }
            @Override public void onResume(LifecycleOwner owner) { calls.add("resume"); }
        };
        LifecycleEventObserver delegate = (source, event) -> calls.add("delegate " + event);
        // With 0 the adapter forwards each event first to the DefaultLifecycleObserver method and
        // then to the delegate, so start precedes delegate ON_START.
        LifecycleEventAdapter adapter = new LifecycleEventAdapter(0, observer, delegate);
        for (LifecycleEvent event : new LifecycleEvent[]{LifecycleEvent.ON_CREATE, LifecycleEvent.ON_START, LifecycleEvent.ON_RESUME, LifecycleEvent.ON_PAUSE, LifecycleEvent.ON_STOP, LifecycleEvent.ON_DESTROY}) {
            adapter.onStateChanged(OWNER, event);
        }
        assertEquals(List.of("delegate ON_CREATE", "start", "delegate ON_START", "resume", "delegate ON_RESUME",
                "delegate ON_PAUSE", "stop", "delegate ON_STOP", "delegate ON_DESTROY"), calls);
        // ON_ANY is refused with IllegalArgumentException before either callback runs, which the
        // unchanged count of 9 confirms.
        assertThrows(IllegalArgumentException.class, () -> adapter.onStateChanged(OWNER, LifecycleEvent.ON_ANY));
        assertEquals(9, calls.size());
    }

    @Test
    public void lifecycleAdapterEnablesWhileStartedAndDisposesOnDestroy() {
        List<String> calls = new ArrayList<>();
        LifecycleBoundComponent component = new LifecycleBoundComponent() {
            @Override public void setEnabled(boolean enabled) { calls.add("enabled " + enabled); }
            @Override public void dispose() { calls.add("disposed"); }
        };
        Lifecycle lifecycle = observer -> calls.add("removed " + (observer instanceof LifecycleEventAdapter));
        // This mode enables the component on start, disables it on stop, and on destroy disposes
        // it and removes itself from the lifecycle.
        LifecycleEventAdapter adapter = new LifecycleEventAdapter(component, null, lifecycle);
        // Every enum value is sent, ON_ANY included, and the others are ignored here rather than
        // thrown on.
        for (LifecycleEvent event : LifecycleEvent.values()) {
            adapter.onStateChanged(OWNER, event);
        }
        // Disposal comes before removal, and removal is passed the adapter itself.
        assertEquals(List.of("enabled true", "enabled false", "disposed", "removed true"), calls);
    }

    public static final class AnnotatedObserver implements LifecycleObserver {
        public final List<String> calls = new ArrayList<>();

        @OnLifecycleEvent(LifecycleEvent.ON_ANY)
        public void any(LifecycleOwner owner, LifecycleEvent event) { calls.add("any " + event); }

        @OnLifecycleEvent(LifecycleEvent.ON_STOP)
        public void stopped() { calls.add("stopped"); }
    }

    @Test
    public void lifecycleAdapterCallsAnnotatedMethodsEventFirst() {
        AnnotatedObserver observer = new AnnotatedObserver();
        // The single-argument adapter dispatches by the @OnLifecycleEvent annotations of the
        // observer's methods.
        LifecycleEventAdapter adapter = new LifecycleEventAdapter(observer);
        adapter.onStateChanged(OWNER, LifecycleEvent.ON_START);
        adapter.onStateChanged(OWNER, LifecycleEvent.ON_STOP);
        // ON_STOP runs its own method before the ON_ANY one; ON_START only reaches the ON_ANY
        // method.
        assertEquals(List.of("any ON_START", "stopped", "any ON_STOP"), observer.calls);
    }

    @Test
    public void keyedNodeElementComparesTypeAndKeyOnly() {
        KeyedNodeType type = new KeyedNodeType();
        Function2<Object, Object, Object> inspector = (a, b) -> null;
        // Equality uses only the type and the key: elements with different inspector lambdas are
        // equal and hash alike.
        KeyedNodeElement element = new KeyedNodeElement(type, inspector, "key");
        KeyedNodeElement same = new KeyedNodeElement(type, (a, b) -> null, "key");
        assertEquals(element, same);
        assertEquals(element.hashCode(), same.hashCode());
        assertNotEquals(element, new KeyedNodeElement(type, inspector, "other"));
        // A fresh KeyedNodeType makes a different element even with the same key.
        assertNotEquals(element, new KeyedNodeElement(new KeyedNodeType(), inspector, "key"));

        // create copies the same type and inspector instances onto the node; update later
        // overwrites both in place, a null inspector included.
        KeyedNode node = (KeyedNode) element.create();
        assertSame(type, node.type);
        assertSame(inspector, node.inspector);
        KeyedNodeType newType = new KeyedNodeType();
        new KeyedNodeElement(newType, null, "key").update(node);
        assertSame(newType, node.type);
        assertNull(node.inspector);
    }

    @Test
    public void dualFlowKeyComparesFunctionsByIdentity() {
        // Two lambdas with identical bodies are distinct objects, so only identity can make keys
        // equal.
        Function1 up = value -> value;
        Function1 down = value -> value;
        DualFlowKey key = new DualFlowKey(up, down);
        assertEquals(key, new DualFlowKey(up, down));
        assertEquals(key.hashCode(), new DualFlowKey(up, down).hashCode());
        assertNotEquals(key, new DualFlowKey(up, value -> value));
        // A null upstream adds 0 to the hash, leaving exactly the downstream's hash.
        assertEquals(down.hashCode(), new DualFlowKey(null, down).hashCode());

        DualFlowNode node = (DualFlowNode) key.create();
        assertSame(up, node.upstream);
        // update copies both functions onto the existing node, so a key with them swapped swaps
        // the node's fields.
        new DualFlowKey(down, up).update(node);
        assertSame(down, node.upstream);
        assertSame(up, node.downstream);
    }

    @Test
    public void nodeKeyComparesTargetsByIdentity() {
        NodeTarget target = new NodeTarget();
        NodeKey key = new NodeKey(target);
        assertEquals(key, new NodeKey(target));
        // The key's hash is the target's own hash, which is why a null target makes hashCode
        // throw.
        assertEquals(target.hashCode(), key.hashCode());
        assertNotEquals(key, new NodeKey(new NodeTarget()));
        assertThrows(NullPointerException.class, () -> new NodeKey(null).hashCode());

        TargetNode node = (TargetNode) key.create();
        assertSame(target, node.target);
        NodeTarget other = new NodeTarget();
        // update retargets the existing node instead of making a new one.
        new NodeKey(other).update(node);
        assertSame(other, node.target);
    }

    @Test
    public void lazyComputesOnce() {
        int[] calls = {0};
        // The initializer counts its runs in a one-element array, since a lambda can only capture
        // effectively final locals.
        kotlin.Lazy lazy = LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, () -> "v" + ++calls[0]);
        // Before the first getValue, toString reports the uninitialized state without running the
        // initializer.
        assertEquals("Lazy value not initialized yet.", lazy.toString());
        assertEquals("v1", lazy.getValue());
        assertEquals("v1", lazy.getValue());
        assertEquals(1, calls[0]);
    }

    @Test
    public void interactionTrackerKeepsOnlyUnmatchedEvents() {
        SnapshotStateList active = new SnapshotStateList();
        // Mode 1 keeps the list of interactions that have started but not ended; mode 2 in
        // RoomRulesTest feeds server messages to a controller.
        GameStateReducer tracker = new GameStateReducer(1, active);
        PressEvent press = new PressEvent(0L);
        HoverEnter hover = new HoverEnter();
        tracker.emit(press, null);
        tracker.emit(hover, null);
        assertEquals(List.of(press, hover), active);
        // An end event removes the start event it carries and is not kept itself.
        tracker.emit(new PressRelease(press), null);
        tracker.emit(new HoverExit(hover), null);
        assertTrue(active.isEmpty());
        // The same press object can start again, and a cancel removes it just as a release does.
        tracker.emit(press, null);
        tracker.emit(new PressCancel(press), null);
        assertTrue(active.isEmpty());
    }
}
