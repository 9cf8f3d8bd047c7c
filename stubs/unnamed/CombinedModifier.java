package unnamed;

import java.util.List;

// Stand-in for Compose ui's CombinedModifier (the toolkit can't be had here): outer then inner.
public final class CombinedModifier implements UiModifier {
    public final Modifier outer;
    public final Modifier inner;

    public CombinedModifier(Modifier outer, Modifier inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public void collect(List<Modifier> into) {
        outer.collect(into);
        inner.collect(into);
    }

    @Override
    public String toString() {
        return elements().toString();
    }
}
