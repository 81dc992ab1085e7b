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
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import okhttp3.tls.HeldCertificate;
import org.junit.Test;

/** The bundled library pieces that stand on their own, run on input. */
public class BundledPiecesTest {

    @Test
    public void hostnameVerifierChecksSubjectAltNames() {
        X509Certificate cert = new HeldCertificate.Builder()
                .addSubjectAlternativeName("example.com")
                .addSubjectAlternativeName("*.wild.test")
                .addSubjectAlternativeName("127.0.0.1")
                .build().certificate();
        assertTrue(CertificateHostnameVerifier.matchesCertificate("example.com", cert));
        assertTrue(CertificateHostnameVerifier.matchesCertificate("EXAMPLE.com.", cert));
        assertTrue(CertificateHostnameVerifier.matchesCertificate("a.wild.test", cert));
        assertFalse(CertificateHostnameVerifier.matchesCertificate("b.a.wild.test", cert));
        assertFalse(CertificateHostnameVerifier.matchesCertificate("wild.test", cert));
        assertFalse(CertificateHostnameVerifier.matchesCertificate("other.com", cert));
        assertTrue(CertificateHostnameVerifier.matchesCertificate("127.0.0.1", cert));
        assertFalse(CertificateHostnameVerifier.matchesCertificate("127.0.0.2", cert));

        SSLSession session = (SSLSession) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{SSLSession.class}, (proxy, method, args) -> new Certificate[]{cert});
        assertTrue(CertificateHostnameVerifier.INSTANCE.verify("example.com", session));
        assertFalse(CertificateHostnameVerifier.INSTANCE.verify("exämple.com", session));
    }

    private static List<String> split(String input, String delimiter) {
        Function2<CharSequence, Integer, Pair<Integer, Integer>> nextMatch = (text, from) -> {
            int at = text.toString().indexOf(delimiter, from);
            return at < 0 ? null : new Pair<>(at, delimiter.length());
        };
        MatchSequenceIterator pieces = new MatchSequenceIterator(new xr(input, nextMatch));
        List<String> out = new ArrayList<>();
        while (pieces.hasNext()) {
            IntRange range = (IntRange) pieces.next();
            out.add(input.substring(range.getFirst(), range.getLast() + 1));
        }
        assertThrows(NoSuchElementException.class, pieces::next);
        return out;
    }

    @Test
    public void splitIteratorYieldsPiecesAroundEachMatch() {
        assertEquals(List.of("a", "b", "", "c"), split("a,b,,c", ","));
        assertEquals(List.of("", "x"), split("::x", "::"));
    }

    @Test
    public void splitIteratorMovesPastEmptyMatches() {
        assertEquals(List.of("", "a", "b", ""), split("ab", ""));
    }

    private static final mh0 OWNER = new mh0() {
    };

    @Test
    public void lifecycleAdapterSendsEventsToDefaultObserverMethods() {
        List<String> calls = new ArrayList<>();
        uq observer = new uq() {
            @Override public void b(mh0 owner) { calls.add("stop"); }
            @Override public void c(mh0 owner) { calls.add("start"); }
            @Override public void e(mh0 owner) { calls.add("resume"); }
        };
        kh0 delegate = (source, event) -> calls.add("delegate " + event);
        LifecycleEventAdapter adapter = new LifecycleEventAdapter(0, observer, delegate);
        for (dh0 event : new dh0[]{dh0.ON_CREATE, dh0.ON_START, dh0.ON_RESUME, dh0.ON_PAUSE, dh0.ON_STOP, dh0.ON_DESTROY}) {
            adapter.f(OWNER, event);
        }
        assertEquals(List.of("delegate ON_CREATE", "start", "delegate ON_START", "resume", "delegate ON_RESUME",
                "delegate ON_PAUSE", "stop", "delegate ON_STOP", "delegate ON_DESTROY"), calls);
        assertThrows(IllegalArgumentException.class, () -> adapter.f(OWNER, dh0.ON_ANY));
        assertEquals(9, calls.size());
    }

    @Test
    public void lifecycleAdapterEnablesWhileStartedAndDisposesOnDestroy() {
        List<String> calls = new ArrayList<>();
        dr0 component = new dr0() {
            @Override public void g(boolean enabled) { calls.add("enabled " + enabled); }
            @Override public void e() { calls.add("disposed"); }
        };
        ph0 lifecycle = observer -> calls.add("removed " + (observer instanceof LifecycleEventAdapter));
        LifecycleEventAdapter adapter = new LifecycleEventAdapter(component, null, lifecycle);
        for (dh0 event : dh0.values()) {
            adapter.f(OWNER, event);
        }
        assertEquals(List.of("enabled true", "enabled false", "disposed", "removed true"), calls);
    }

    public static final class AnnotatedObserver implements lh0 {
        public final List<String> calls = new ArrayList<>();

        @OnLifecycleEvent(dh0.ON_ANY)
        public void any(mh0 owner, dh0 event) { calls.add("any " + event); }

        @OnLifecycleEvent(dh0.ON_STOP)
        public void stopped() { calls.add("stopped"); }
    }

    @Test
    public void lifecycleAdapterCallsAnnotatedMethodsEventFirst() {
        AnnotatedObserver observer = new AnnotatedObserver();
        LifecycleEventAdapter adapter = new LifecycleEventAdapter(observer);
        adapter.f(OWNER, dh0.ON_START);
        adapter.f(OWNER, dh0.ON_STOP);
        assertEquals(List.of("any ON_START", "stopped", "any ON_STOP"), observer.calls);
    }

    @Test
    public void keyedNodeElementComparesTypeAndKeyOnly() {
        at type = new at();
        Function2<Object, Object, Object> inspector = (a, b) -> null;
        KeyedNodeElement element = new KeyedNodeElement(type, inspector, "key");
        KeyedNodeElement same = new KeyedNodeElement(type, (a, b) -> null, "key");
        assertEquals(element, same);
        assertEquals(element.hashCode(), same.hashCode());
        assertNotEquals(element, new KeyedNodeElement(type, inspector, "other"));
        assertNotEquals(element, new KeyedNodeElement(new at(), inspector, "key"));

        yr1 node = (yr1) element.create();
        assertSame(type, node.u);
        assertSame(inspector, node.v);
        at newType = new at();
        new KeyedNodeElement(newType, null, "key").update(node);
        assertSame(newType, node.u);
        assertNull(node.v);
    }

    @Test
    public void dualFlowKeyComparesFunctionsByIdentity() {
        UnaryFunction up = value -> value;
        UnaryFunction down = value -> value;
        DualFlowKey key = new DualFlowKey(up, down);
        assertEquals(key, new DualFlowKey(up, down));
        assertEquals(key.hashCode(), new DualFlowKey(up, down).hashCode());
        assertNotEquals(key, new DualFlowKey(up, value -> value));
        assertEquals(down.hashCode(), new DualFlowKey(null, down).hashCode());

        DualFlowNode node = (DualFlowNode) key.create();
        assertSame(up, node.upstream);
        new DualFlowKey(down, up).update(node);
        assertSame(down, node.upstream);
        assertSame(up, node.downstream);
    }

    @Test
    public void nodeKeyComparesTargetsByIdentity() {
        NodeTarget target = new NodeTarget();
        NodeKey key = new NodeKey(target);
        assertEquals(key, new NodeKey(target));
        assertEquals(target.hashCode(), key.hashCode());
        assertNotEquals(key, new NodeKey(new NodeTarget()));
        assertThrows(NullPointerException.class, () -> new NodeKey(null).hashCode());

        TargetNode node = (TargetNode) key.create();
        assertSame(target, node.target);
        NodeTarget other = new NodeTarget();
        new NodeKey(other).update(node);
        assertSame(other, node.target);
    }

    @Test
    public void lazyComputesOnce() {
        int[] calls = {0};
        kotlin.Lazy lazy = LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, () -> "v" + ++calls[0]);
        assertEquals("Lazy value not initialized yet.", lazy.toString());
        assertEquals("v1", lazy.getValue());
        assertEquals("v1", lazy.getValue());
        assertEquals(1, calls[0]);
    }

    @Test
    public void interactionTrackerKeepsOnlyUnmatchedEvents() {
        SnapshotStateList active = new SnapshotStateList();
        GameStateReducer tracker = new GameStateReducer(1, active);
        PressEvent press = new PressEvent(0L);
        HoverEnter hover = new HoverEnter();
        tracker.emit(press, null);
        tracker.emit(hover, null);
        assertEquals(List.of(press, hover), active);
        tracker.emit(new PressRelease(press), null);
        tracker.emit(new HoverExit(hover), null);
        assertTrue(active.isEmpty());
        tracker.emit(press, null);
        tracker.emit(new PressCancel(press), null);
        assertTrue(active.isEmpty());
    }
}
