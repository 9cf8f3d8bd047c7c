package unnamed;

// Stand-in for the Compose runtime toolkit, which can't be had here.
import java.util.ArrayList;
import java.util.List;

public class SaveableRegistry {
    public final List entries = new ArrayList();

    public void register(Object entry) {
        entries.add(entry);
    }
}
