/*
 * Returns the shared kotlinx.serialization serializer singleton for Overview.
 */
package site.pk187.foxpfade;

import kotlinx.serialization.KSerializer;

public final class OverviewCompanion {
    public final KSerializer serializer() {
        return Overview.$serializer.INSTANCE;
    }
}
