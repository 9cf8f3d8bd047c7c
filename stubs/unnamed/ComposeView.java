package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

// Stand-in for Compose ui's ComposeView (the toolkit can't be had here): composes its content into
// a plain UiNode tree when attached to a window, and again (posted to the main looper) after a
// state that the last pass read changes. Nothing is drawn.
public class ComposeView extends FrameLayout {
    /** The tree of the last pass (empty before the first). */
    public volatile UiNode root = new UiNode();
    /** How many passes have run. */
    public int passes;
    private ComposableBlock content;
    private Object parentContext;
    private Composer lastComposer;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable recompose = this::recompose;
    private final Runnable invalidate = () -> {
        mainHandler.removeCallbacks(recompose);
        mainHandler.post(recompose);
    };

    public ComposeView(Context context) {
        super(context);
    }

    public void setParentCompositionContext(Object parent) {
        // Only stored and never used, unlike Compose, which composes the content as a child of
        // that context.
        this.parentContext = parent;
    }

    public void setContent(ComposableBlock content) {
        this.content = content;
        if (isAttachedToWindow()) {
            compose();
        }
    }

    public UiNode getRoot() {
        return root;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        compose();
    }

    @Override
    protected void onDetachedFromWindow() {
        mainHandler.removeCallbacks(recompose);
        if (lastComposer != null) {
            lastComposer.forgetReads();
        }
        super.onDetachedFromWindow();
    }

    private void recompose() {
        if (isAttachedToWindow()) {
            compose();
        }
    }

    /** Runs one pass now, on the calling (main) thread: a fresh tree, rereading the states. */
    public void compose() {
        if (content == null) {
            return;
        }
        if (lastComposer != null) {
            lastComposer.forgetReads();
        }
        // Every change reruns the whole content in a new composer, unlike Compose, which
        // recomposes only the scopes that read the changed state.
        Composer composer = new Composer(invalidate);
        lastComposer = composer;
        composer.compose(content);
        passes++;
        root = composer.root;
    }
}
