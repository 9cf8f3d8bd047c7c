package unnamed;

import kotlin.jvm.functions.Function4;

// Stand-in for the Compose runtime's composable lambda (the toolkit can't be had here): a key and a
// body, invoked with (composer, changed), (scope, composer, changed) or (scope, index, composer, changed).
public class ComposableBlock implements BiCallback, ContentBlock, Function4<Object, Object, Object, Object, Object> {
    public final int key;
    public final boolean tracked;
    /** A BiCallback, ContentBlock or Function4. */
    public final Object block;

    public ComposableBlock(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((BiCallback) block).invoke(composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return ((ContentBlock) block).invoke(scope, composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        return ((Function4) block).invoke(scope, index, composer, changed);
    }
}
