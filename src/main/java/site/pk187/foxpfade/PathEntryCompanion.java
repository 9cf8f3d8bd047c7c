/*
 * Returns the shared kotlinx.serialization serializer singleton for PathEntry.
 */
package site.pk187.foxpfade;

import kotlinx.serialization.KSerializer;

public final class PathEntryCompanion {
    public final KSerializer serializer() {
        return PathEntry.$serializer.INSTANCE;
    }
}
