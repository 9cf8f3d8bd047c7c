/*
 * Modifier node that hosts a graphics layer for an Android View and keeps it positioned.
 * updateLayerPosition adds the coordinate provider's position to a lazily computed cached offset;
 * when both are specified it creates the layer if needed, updates it, and reports size changes
 * through positionCallback; otherwise it releases the layer. Each draw sends a Unit on a channel
 * created in onActivate, where a coroutine is also launched. onDeactivate releases the layer. The
 * view and density are looked up once and reused for every later layer.
 */
package unnamed;

import android.view.View;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class ViewInteropNode extends BaseNode
        implements PointerInputNode, LayoutModifierNode, DrawModifierNode, GlobalPositionAwareNode {

    public final MutableState inputState;

    public PositionCallback positionCallback;

    public CoordinateProvider coordinateProvider;

    public LayerFactory layerFactory;

    public SizeHolder lastSize;

    public Lazy lazyOffset;

    public LayerHandle layerHandle;

    public View androidView;

    public Channel channel;

    /**
     * NaN until set; passed to the layer factory and to every layer update.
     */
    public float zoom = Float.NaN;

    public Density density;

    public boolean clipEnabled = true;

    // 0x7FC000007FC00000: beide Hälften NaN, also unbestimmt
    public long unspecifiedSize = 9205357640488583168L;

    /**
     * anchorX and anchorY start as NaN and are passed to the layer factory as they are.
     */
    public float anchorX = Float.NaN;

    public float anchorY = Float.NaN;

    public boolean clipToOutline = true;

    /**
     * The cached offset plus the provider's position, or the unspecified pattern when either one
     * is unspecified.
     */
    public long pendingOffset;

    public ViewInteropNode(CoordinateProvider coordinateProvider, PositionCallback positionCallback, LayerFactory layerFactory) {
        this.coordinateProvider = coordinateProvider;
        this.positionCallback = positionCallback;
        this.layerFactory = layerFactory;
        this.inputState = new MutableState(null, DefaultValues.policy);
        // Starts with the same unspecified pattern as unspecifiedSize, before any position has
        // been computed.
        this.pendingOffset = 9205357640488583168L;
    }

    @Override
    public final boolean isPointerInputEnabled() {
        return false;
    }

    @Override
    public final void onAttachNode() {
        NodeObserver.observeNode(this, new LambdaBlock(this, (byte) 0));
    }

    @Override
    public final void onDraw(DrawScope2 scope) {
        scope.drawContent();
        ChannelSender channel = this.channel;
        // The channel is null until onActivate, so draws before activation signal nothing.
        if (channel != null) {
            channel.send(Unit.INSTANCE);
        }
    }

    @Override
    public final boolean isFocusable() {
        return false;
    }

    @Override
    public final void onRegisterKeys(KeyRegistry registry) {
        registry.register(
            KeyHandlerKey.KEY,
            new LambdaBlock(this, (byte) 1)
        );
    }

    @Override
    public final boolean shouldKeepAlive() {
        return true;
    }

    @Override
    public final void onActivate() {
        onAttachNode();
        // The channel is created before the coroutine is launched, so that coroutine can see it.
        this.channel = ChannelFactory.create(0, 7, null);

        Coroutines.launchIn(
                getCoroutineScope(),
                null,
                new LaunchBlock(this, null, (byte) 0),
                1
        );
    }

    @Override
    public final void onReset() {

    }

    @Override
    public final void onDeactivate() {
        LayerHandle layerHandle = this.layerHandle;
        if (layerHandle != null) {
            GraphicsLayerHandle impl = (GraphicsLayerHandle) layerHandle;
            impl.release();
        }

        // The handle is dropped after release, so createLayer or the next usable position builds a
        // new layer.
        this.layerHandle = null;
    }

    @Override
    public final void setBounds(Bounds bounds) {
        // Bounds are stored in observable state rather than applied directly.
        inputState.setValue(bounds);
    }

    public final long getCachedOffset() {
        Lazy lazy = lazyOffset;
        if (lazy == null) {
            // The lazy value is created on the first call and kept, so every later call returns
            // the same offset.
            lazy = LazyKt.lazy(new LambdaBlock(this, (byte) 2));
            lazyOffset = lazy;
        }
        Offset value = (Offset) lazy.getValue();
        long packedValue = value.packedValue;
        return packedValue;
    }

    public final void createLayer() {
        LayerHandle layerHandle = this.layerHandle;
        if (layerHandle != null) {
            GraphicsLayerHandle impl = (GraphicsLayerHandle) layerHandle;
            impl.release();
        }

        View resolvedView;
        // A view found earlier is reused; the lookup runs only while androidView is null.
        if (androidView != null) {
            resolvedView = androidView;
        } else {
            resolvedView = ViewUtils.findView(this);
        }

        this.androidView = resolvedView;
        Density resolvedDensity = this.density;
        // Density is taken from the node's coordinator only when none is cached.
        if ((resolvedDensity) == null) {
            resolvedDensity = BaselineProfileUtils.requireNodeCoordinator(this).density;
        }

        this.density = resolvedDensity;
        // Any previous layer has already been released above, so only one layer handle is held at
        // a time.
        this.layerHandle = layerFactory.create(
                resolvedView,
                this.clipEnabled,
                this.unspecifiedSize,
                this.anchorX,
                this.anchorY,
                this.clipToOutline,
                resolvedDensity,
                this.zoom
        );

        // Reporting right after creation lets the new layer's size reach the callback.
        notifyPositionChanged();
    }

    public final void updateLayerPosition() {
        Density resolvedDensity = this.density;
        if ((resolvedDensity) == null) {
            resolvedDensity = BaselineProfileUtils.requireNodeCoordinator(this).density;
            this.density = resolvedDensity;
        }
        CoordinateProvider coordinateProvider = this.coordinateProvider;

        Offset offset = (Offset) coordinateProvider.getPosition(resolvedDensity);
        long newOffset = offset.packedValue;
        // beide Offsets müssen bestimmt (nicht NaN) sein
        if ((newOffset & 0x7fffffff7fffffffL) != 9205357640488583168L
                && (0x7fffffff7fffffffL & getCachedOffset()) != 9205357640488583168L) {
            this.pendingOffset = Offset.plus(
                    getCachedOffset(),
                    newOffset
            );
            // The layer is created on the first usable position rather than at attach time.
            if (this.layerHandle == null) {
                createLayer();
            }

            LayerHandle layerHandle = this.layerHandle;
            if (layerHandle != null) {
                layerHandle.update(this.zoom, this.pendingOffset, 9205357640488583168L);
            }

            notifyPositionChanged();
            return;
        }

        // Without a usable position, the offset returns to unspecified and the layer is released and
        // dropped, so the next usable position creates a new one.
        this.pendingOffset = 9205357640488583168L;

        LayerHandle layerHandle = this.layerHandle;
        if (layerHandle != null) {
            GraphicsLayerHandle impl = (GraphicsLayerHandle) layerHandle;
            impl.release();
        }
        this.layerHandle = null;
    }

    public final void notifyPositionChanged() {
        // Needs both a layer and a density; otherwise nothing is reported. A report is made for the
        // first size and for each size that differs from the last one reported.
        LayerHandle layerHandle = this.layerHandle;
        if (layerHandle == null) {
            return;
        }
        Density density = this.density;
        if (density == null) {
            return;
        }

        GraphicsLayerHandle impl = (GraphicsLayerHandle) layerHandle;
        long size = impl.getSize();
        SizeHolder previousSize = this.lastSize;
        if (previousSize == null || (size != previousSize.packedValue)) {
            PositionCallback callback = this.positionCallback;
            if (callback != null) {
                // The layer size is converted to a dp size and then to a value through the cached
                // density before the callback receives it.
                long sizePx = density.toPx(DensityConverter.toDpSize(impl.getSize()));

                callback.onPositionChanged(new PositionChange(sizePx));
            }
            size = impl.getSize();
            // The size is recorded even when there is no callback, so a callback set later only
            // hears of sizes that differ from this one.
            this.lastSize = new SizeHolder(size);
        }
    }
}
