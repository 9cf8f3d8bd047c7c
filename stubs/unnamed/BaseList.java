package unnamed;

// Stand-in for the Compose runtime collections toolkit, which can't be had here.
import java.util.AbstractList;

public abstract class BaseList extends AbstractList {
    protected BaseList(int unused) {
    }
}
