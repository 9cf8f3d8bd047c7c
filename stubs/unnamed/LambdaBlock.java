package unnamed;

// Stand-in for the Compose ui toolkit, which can't be had here.
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LambdaBlock implements Function0 {
    public final Object owner;
    public final byte kind;

    public LambdaBlock(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 2 ? new Offset(0L) : Unit.INSTANCE;
    }
}
