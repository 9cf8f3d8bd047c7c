package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Null-safe equality of the records and the nullable form of an element serializer.
 */
public final class DensityConverter {
    private DensityConverter() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }

    public static KSerializer nullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    /** A size of two ints (high, low 32 bits) as the same two values in float form. */
    public static long toDpSize(long intSize) {
        float width = (int) (intSize >> 32);
        float height = (int) intSize;
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    /** The circle: corners of 50 percent (toolkit stand-in). */
    public static final CornerShape CIRCLE_SHAPE = new CornerShape(50.0f, true);
}
