/*
 * Returns the shared kotlinx.serialization serializer singleton for BackupEntry.
 */
package site.pk187.foxpfade;

import kotlinx.serialization.KSerializer;

public final class BackupEntryCompanion {
    public final KSerializer serializer() {
        return BackupEntry.$serializer.INSTANCE;
    }
}
