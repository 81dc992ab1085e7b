/*
 * Sets up an edge-to-edge window, builds a RoomController, and hosts the Compose UI; the other
 * lifecycle callbacks then drive that controller. onCreate picks a cached or SDK-specific
 * edge-to-edge implementation, attaches at most one hidden overlay to the decor view, and installs
 * the content. onResume and onDestroy read store without a null check, so they depend on onCreate
 * having assigned it. onResume reconnects or pings, and onDestroy cancels the controller's jobs,
 * closes its connection and cancels its scope.
 */
package dev.ixdeza.yaodice;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.AppSettings;
import unnamed.ComponentActivity;
import unnamed.ComposeContentView;
import unnamed.ContentRenderer;
import unnamed.EdgeToEdgeApi28;
import unnamed.EdgeToEdgeApi29;
import unnamed.EdgeToEdgeApi30;
import unnamed.EdgeToEdgeApi35;
import unnamed.EdgeToEdgeBase;
import unnamed.EdgeToEdgeController;
import unnamed.EdgeToEdgeHolder;
import unnamed.EdgeToEdgeOverlayView;
import unnamed.FeedbackHub;
import unnamed.LayoutDefaults;
import unnamed.LifecycleOwnerLookup;
import unnamed.PreferenceStore;
import unnamed.RestartableContent;
import unnamed.RoomController;
import unnamed.RoomUiState;
import unnamed.SavedStateOwnerLookup;
import unnamed.ServerConnection;
import unnamed.TransparentBarStyle;
import unnamed.ViewModelStoreOwnerLookup;

public final class MainActivity extends ComponentActivity {
    public static final int DEFAULT_FLAG;
    /**
     * Assigned once in onCreate and shared by onResume and onDestroy.
     */
    public RoomController store;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Lazy statusBarStyle = LazyKt.lazy(new TransparentBarStyle(23));
        Lazy navigationBarStyle = LazyKt.lazy(new TransparentBarStyle(23));
        View decorView = getWindow().getDecorView();
        // EdgeToEdgeHolder.instance caches the implementation statically, so the SDK check runs
        // only while it is null. The checks go from newest to oldest, so a device on API 33 fails
        // the 35 check and gets EdgeToEdgeApi30.
        EdgeToEdgeBase impl = EdgeToEdgeHolder.instance;
        if (impl == null) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                impl = new EdgeToEdgeApi35();
            } else if (sdk >= Build.VERSION_CODES.R) {
                impl = new EdgeToEdgeApi30();
            } else if (sdk >= Build.VERSION_CODES.Q) {
                impl = new EdgeToEdgeApi29();
            } else if (sdk >= Build.VERSION_CODES.P) {
                impl = new EdgeToEdgeApi28();
            } else {
                impl = new EdgeToEdgeBase();
            }
            EdgeToEdgeHolder.instance = impl;
        }
        EdgeToEdgeController controller = new EdgeToEdgeController(impl, statusBarStyle, navigationBarStyle, this, decorView);
        ViewGroup root = (ViewGroup) decorView;
        // Add a hidden overlay view unless one tagged with an edge-to-edge implementation is already present
        int index = 0;
        while (true) {
            if (index >= root.getChildCount()) {
                Context context = root.getContext();
                View overlay = new EdgeToEdgeOverlayView(controller, context);
                overlay.setTag(impl);
                overlay.setVisibility(View.GONE);
                overlay.setWillNotDraw(true);
                root.addView(overlay);
                break;
            }
            int next = index + 1;
            View child = root.getChildAt(index);
            if (child == null) {
                throw new IndexOutOfBoundsException();
            }
            // The overlay added above is tagged with impl, so a later scan of the same decor view
            // stops at that child and adds no second overlay.
            if (child.getTag() instanceof EdgeToEdgeBase) {
                break;
            }
            index = next;
        }
        controller.run();
        Window window = getWindow();
        impl.applyTo(window);
        // Both PreferenceStore and FeedbackHub receive the application context rather than this
        // activity.
        this.store = new RoomController(new AppSettings(), new ServerConnection(),
                new PreferenceStore(Objects.requireNonNull(getApplicationContext())),
                new FeedbackHub(Objects.requireNonNull(getApplicationContext())));
        ContentRenderer renderer = new ContentRenderer(this, 0);
        RestartableContent content = new RestartableContent(399433089, true, renderer);
        // If the content root already holds a ComposeContentView, only its content is replaced and
        // the method returns early. In that case the owner tags and setContentView below are
        // skipped.
        View existing = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeContentView compose;
        if (existing instanceof ComposeContentView) {
            compose = (ComposeContentView) existing;
        } else {
            compose = null;
        }
        if (compose != null) {
            compose.setParentCompositionContext(null);
            compose.setContent(content);
            return;
        }
        ComposeContentView created = new ComposeContentView(this);
        created.setParentCompositionContext(null);
        created.setContent(content);
        View ownerRoot = getWindow().getDecorView();
        // Each view-tree owner tag is set only when its lookup finds none, so an owner already
        // present is kept. Compose content looks up its lifecycle, ViewModel store and saved-state
        // registry through these tags.
        if (LifecycleOwnerLookup.find(ownerRoot) == null) {
            ownerRoot.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewModelStoreOwnerLookup.find(ownerRoot) == null) {
            ownerRoot.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (SavedStateOwnerLookup.find(ownerRoot) == null) {
            ownerRoot.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(created, LayoutDefaults.defaultParams);
    }

    @Override
    public final void onDestroy() {
        RoomController store = this.store;
        // The stopped flag is raised before teardown. Each job is cancelled only if it exists,
        // then the connection is closed and the sound pool released. The scope is cancelled last,
        // which also cancels any coroutines still running in it.
        store.stopped = true;
        Job reconnectJob = store.reconnectJob;
        if (reconnectJob != null) {
            reconnectJob.cancel(null);
        }
        Job heartbeatJob = store.heartbeatJob;
        if (heartbeatJob != null) {
            heartbeatJob.cancel(null);
        }
        Job pingJob = store.pingJob;
        if (pingJob != null) {
            pingJob.cancel(null);
        }
        Job errorJob = store.errorJob;
        if (errorJob != null) {
            errorJob.cancel(null);
        }
        Job toastJob = store.toastJob;
        if (toastJob != null) {
            toastJob.cancel(null);
        }
        Job rollJob = store.rollJob;
        if (rollJob != null) {
            rollJob.cancel(null);
        }
        ServerConnection.close(store.connection);
        store.feedback.sound.soundPool.release();
        CoroutineScopeKt.cancel(store.scope, null);
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        RoomController store = this.store;
        MutableStateFlow state = store.stateFlow;
        RoomUiState current = (RoomUiState) state.getValue();
        // Nothing happens unless a room code is set and the state is not busy.
        if (current.roomCode.length() != 0 && !current.busy) {
            boolean connected = store.connected;
            // A rejoin starts only when there is no connection, no join in progress and no
            // reconnect job.
            if (!connected && !store.joining && store.reconnectJob == null) {
                Object previous;
                RoomUiState snapshot;
                int attempt;
                // The compareAndSet loop re-reads the state and retries until the copy with the
                // reconnect status is written without overwriting a concurrent update. The attempt
                // shown is reconnectAttempts plus one and is not stored here, so with
                // reconnectAttempts at 2 the status ends in "(3/10)".
                do {
                    previous = state.getValue();
                    snapshot = (RoomUiState) previous;
                    attempt = store.reconnectAttempts + 1;
                } while (!state.compareAndSet(previous,
                        RoomUiState.copy(snapshot, null, null, null, null, null, null, "\u91cd\u65b0\u8fde\u63a5\u4e2d... (" + attempt + "/10)",
                        false, false, false, null, null, null, null, null, null, null, null, null, false, false, false,
                        null, null, null, null, 67108799)));
                // The return here means no ping is sent on the rejoin path.
                store.joinRoom();
                return;
            }
            if (connected) {
                // When already connected, the controller is pinged with 3000L instead of
                // rejoining.
                store.sendPing(3000L);
            }
        }
    }
}
