package unnamed;

import java.util.Arrays;

// Stand-in for the Compose ui/foundation modifier elements nothing reads here (padding, size,
// background, clip, ...); the toolkit can't be had here. It keeps its name and values.
public final class ModifierElement implements UiModifier {
    public final String name;
    public final Object[] values;

    public ModifierElement(String name, Object... values) {
        this.name = name;
        this.values = values;
    }

    @Override
    public String toString() {
        return name + Arrays.toString(values);
    }
}
