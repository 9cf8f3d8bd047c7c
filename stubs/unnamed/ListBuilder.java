package unnamed;

// Stand-in for the Compose runtime collections toolkit, which can't be had here.
import java.util.Collection;

public interface ListBuilder {
    boolean addAll(Collection elements);

    ImmutableList build();
}
