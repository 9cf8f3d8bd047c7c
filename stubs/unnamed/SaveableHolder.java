package unnamed;

// Stand-in for the Compose runtime toolkit, which can't be had here.
import java.util.Map;

public class SaveableHolder {
    public final SaveableSource source;
    public final Map restored;
    public final SaveableParent parent;
    public final SaveableRegistry registry = new SaveableRegistry();

    public SaveableHolder(SaveableSource source, Map restored, SaveableParent parent) {
        this.source = source;
        this.restored = restored;
        this.parent = parent;
    }
}
