package unnamed;

import java.util.List;

// Stand-in for Compose ui's empty Modifier (Modifier.Companion); the toolkit can't be had here.
public final class ModifierCompanion implements UiModifier {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    private ModifierCompanion() {
    }

    @Override
    public Modifier then(Modifier other) {
        return other;
    }

    @Override
    public void collect(List<Modifier> into) {
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
