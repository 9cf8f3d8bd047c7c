/*
 * Each call builds a new kotlinx list serializer around the element serializer that the byte
 * picks.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

import site.pk187.foxpfade.PathGroup;

/**
 * Builds a record's lazily made list serializer. The byte picks the list: 2 the Warnings of a
 * ChangeResult (strings), 29 the Groups of an Overview.
 */
public final class ListSerializerInitializer implements Function0 {
    public final byte kind;

    public ListSerializerInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 2) {
            return BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
        }
        // Any byte other than 2, not only 29, gives the PathGroup list.
        return BuiltinSerializersKt.ListSerializer(PathGroup.$serializer.INSTANCE);
    }
}
