package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.NodeCoordinator;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function1;

/**
 * A node's coordinator as Kotlin callers reach it (Compose's NodeCoordinator is internal to ui, so
 * Kotlin code sees it through {@link Coordinator}); requireCoordinator is the library's own
 * DelegatableNode.requireCoordinator, whose mangled name Java source cannot spell.
 */
public final class DelegatableNodes {
    private static final MethodHandle REQUIRE_COORDINATOR = find();

    private DelegatableNodes() {
    }

    private static MethodHandle find() {
        try {
            return MethodHandles.publicLookup().findStatic(DelegatableNodeKt.class, "requireCoordinator-64DMado",
                    MethodType.methodType(NodeCoordinator.class, DelegatableNode.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("androidx.compose.ui.node.DelegatableNodeKt.requireCoordinator", e);
        }
    }

    /** The coordinator of node for the given node kind (2: layout); throws when it is detached. */
    public static Coordinator requireCoordinator(DelegatableNode node, int kind) {
        try {
            return new Coordinator((NodeCoordinator) REQUIRE_COORDINATOR.invokeExact(node, kind));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }

    /** One node coordinator. */
    public static final class Coordinator {
        public final NodeCoordinator coordinator;

        public Coordinator(NodeCoordinator coordinator) {
            this.coordinator = coordinator;
        }

        /** The coordinator this one wraps, or null for the innermost. */
        public Coordinator getWrapped() {
            NodeCoordinator wrapped = coordinator.getWrapped$ui();
            return wrapped == null ? null : new Coordinator(wrapped);
        }

        /** Sets the block that configures this coordinator's layer and updates the layer. */
        public void updateLayerBlock(Function1 layerBlock, boolean forceUpdateLayerParameters) {
            coordinator.updateLayerBlock(layerBlock, forceUpdateLayerParameters);
        }

        /** The bounds of other inside this coordinator (clipped by the layouts between when clip is set). */
        public Rect localBoundsOf(Coordinator other, boolean clip) {
            return coordinator.localBoundingBoxOf(other.coordinator, clip);
        }

        /** This coordinator's bounds in the window, clipped by its ancestors (boundsInWindow's default). */
        public Rect windowBounds() {
            return LayoutCoordinatesKt.boundsInWindow(coordinator, true);
        }

        /** The root coordinator of this one's hierarchy. */
        public Coordinator findRoot() {
            return new Coordinator((NodeCoordinator) LayoutCoordinatesKt.findRootCoordinates(coordinator));
        }
    }
}
