/*
 * Each call makes a new list serializer around PathEntry's generated serializer, for decoding a
 * group's entries from JSON.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import site.pk187.foxpfade.PathEntry;

/**
 * Builds the lazily made serializer of a PathGroup's Entries list.
 */
public final class EntriesInitializer implements Function0 {
    public final byte kind;

    public EntriesInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return BuiltinSerializersKt.ListSerializer(PathEntry.$serializer.INSTANCE);
    }
}
