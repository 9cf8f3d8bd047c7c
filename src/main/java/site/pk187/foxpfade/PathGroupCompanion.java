/*
 * Returns the shared kotlinx.serialization serializer singleton for PathGroup.
 */
package site.pk187.foxpfade;

import kotlinx.serialization.KSerializer;

public final class PathGroupCompanion {
    public final KSerializer serializer() {
        return PathGroup.$serializer.INSTANCE;
    }
}
