/*
 * Returns the shared kotlinx.serialization serializer singleton for ChangeResult.
 */
package site.pk187.foxpfade;

import kotlinx.serialization.KSerializer;

public final class ChangeResultCompanion {
    public final KSerializer serializer() {
        return ChangeResult.$serializer.INSTANCE;
    }
}
