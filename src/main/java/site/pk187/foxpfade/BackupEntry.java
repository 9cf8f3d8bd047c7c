/*
 * Holds one backup record (id, timestamp, user, scope, target, key, optional old and new values
 * and a restored flag) and reads it with kotlinx.serialization. The nested $serializer pulls
 * elements from a CompositeDecoder in whatever order the input gives them and sets one bit per
 * element it saw. It then passes that bitmask to the constructor, which fills defaults for absent
 * elements. Only "Id" is required, so input without it fails at construction. Equality, hashing
 * and the text form cover all nine fields.
 */
package site.pk187.foxpfade;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.StabilityInferred;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class BackupEntry {
    public static final BackupEntryCompanion Companion = new BackupEntryCompanion();
    public final String id;
    public final String key;
    /**
     * oldValue and newValue are the only nullable fields: they stay null when absent or when the
     * input holds an explicit null, while the other strings fall back to "".
     */
    public final String newValue;
    public final String oldValue;
    public final boolean restored;
    public final String scope;
    public final String target;
    public final String timestamp;
    public final String user;

    // Each bit of seen marks an element that was present in the input; "Id" is required.
    public BackupEntry(int seen, String id, String timestamp, String user, String scope, String target, String key, String oldValue, String newValue, boolean restored) {
        if ((seen & 1) == 0) {
            // Bit 1 is element 0 ("Id"); throwMissingFieldException compares seen with the
            // required mask 1 and throws MissingFieldException naming the missing elements, so no
            // entry is built without an id.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // Example: input holding only Id and User gives seen = 1 | 4 = 5, so timestamp, scope,
        // target and key become "" while user keeps its decoded value.
        this.timestamp = (seen & 2) == 0 ? "" : timestamp;
        this.user = (seen & 4) == 0 ? "" : user;
        this.scope = (seen & 8) == 0 ? "" : scope;
        this.target = (seen & 16) == 0 ? "" : target;
        this.key = (seen & 32) == 0 ? "" : key;
        // A missing old value stays null rather than "", which keeps "not given" distinct from an
        // empty string.
        if ((seen & 64) == 0) {
            this.oldValue = null;
        } else {
            this.oldValue = oldValue;
        }
        if ((seen & 128) == 0) {
            this.newValue = null;
        } else {
            this.newValue = newValue;
        }
        // Bit 256 is element 8 ("Restored"); when it is absent the entry counts as not restored.
        if ((seen & 256) == 0) {
            this.restored = false;
        } else {
            this.restored = restored;
        }
    }

    /**
     * Compares all nine fields; Intrinsics.areEqual treats two nulls as equal, so two entries that
     * both lack old and new values can still match.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackupEntry)) {
            return false;
        }
        BackupEntry backupEntry = (BackupEntry) obj;
        return Intrinsics.areEqual(this.id, backupEntry.id) && Intrinsics.areEqual(this.timestamp, backupEntry.timestamp) && Intrinsics.areEqual(this.user, backupEntry.user) && Intrinsics.areEqual(this.scope, backupEntry.scope) && Intrinsics.areEqual(this.target, backupEntry.target) && Intrinsics.areEqual(this.key, backupEntry.key) && Intrinsics.areEqual(this.oldValue, backupEntry.oldValue) && Intrinsics.areEqual(this.newValue, backupEntry.newValue) && this.restored == backupEntry.restored;
    }

    public int hashCode() {
        // Folds the fields with the usual 31 multiplier in descriptor order; id through key are
        // hashed without null checks because the constructor leaves them non-null.
        int hash = (((((this.id.hashCode() * 31 + this.timestamp.hashCode()) * 31 + this.user.hashCode()) * 31 + this.scope.hashCode()) * 31 + this.target.hashCode()) * 31 + this.key.hashCode()) * 31;
        String oldValue = this.oldValue;
        int hashCode = (hash + (oldValue == null ? 0 : oldValue.hashCode())) * 31;
        String newValue = this.newValue;
        // Booleans hash to 1231 or 1237, the same values Boolean.hashCode uses, so results match a
        // hash built from boxed fields.
        return ((hashCode + (newValue != null ? newValue.hashCode() : 0)) * 31) + (this.restored ? 1231 : 1237);
    }

    public String toString() {
        return "BackupEntry(id=" + this.id + ", timestamp=" + this.timestamp + ", user=" + this.user + ", scope=" + this.scope + ", target=" + this.target + ", key=" + this.key + ", oldValue=" + this.oldValue + ", newValue=" + this.newValue + ", restored=" + this.restored + ")";
    }

    @StabilityInferred
    public static final class $serializer implements GeneratedSerializer<BackupEntry> {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 0;

        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            // The order of addElement calls fixes each element's index (0 to 8), which deserialize
            // switches on and the constructor maps to bit 1 << index; reordering one without the
            // others breaks decoding. The flag is true for optional elements, and only "Id" is
            // marked false.
            PluginGeneratedSerialDescriptor $serialDesc = new PluginGeneratedSerialDescriptor("site.pk187.foxpfade.BackupEntry", INSTANCE, 9);
            $serialDesc.addElement("Id", false);
            $serialDesc.addElement("Timestamp", true);
            $serialDesc.addElement("User", true);
            $serialDesc.addElement("Scope", true);
            $serialDesc.addElement("Target", true);
            $serialDesc.addElement("Key", true);
            $serialDesc.addElement("OldValue", true);
            $serialDesc.addElement("NewValue", true);
            $serialDesc.addElement("Restored", true);
            descriptor = $serialDesc;
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * One serializer per element in descriptor order; only OldValue and NewValue are wrapped
         * as nullable, so a null is accepted for those two elements only.
         */
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE};
        }

        public BackupEntry deserialize(Decoder decoder) {
            int updated;
            int seen = 0;
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            String id = null;
            String timestamp = null;
            String user = null;
            String scope = null;
            String target = null;
            String key = null;
            String oldValue = null;
            String newValue = null;
            boolean restored = false;
            boolean decoding = true;
            while (decoding) {
                // decodeElementIndex yields the index of the next element present, or DECODE_DONE
                // at the end; if an element appears twice, the later value overwrites the earlier
                // one and its bit is set again.
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        decoding = false;
                        continue;
                    case 0:
                        id = composite.decodeStringElement(serialDescriptor, 0);
                        updated = seen | 1;
                        break;
                    case 1:
                        timestamp = composite.decodeStringElement(serialDescriptor, 1);
                        updated = seen | 2;
                        break;
                    case 2:
                        user = composite.decodeStringElement(serialDescriptor, 2);
                        updated = seen | 4;
                        break;
                    case 3:
                        scope = composite.decodeStringElement(serialDescriptor, 3);
                        updated = seen | 8;
                        break;
                    case 4:
                        target = composite.decodeStringElement(serialDescriptor, 4);
                        updated = seen | 16;
                        break;
                    case 5:
                        key = composite.decodeStringElement(serialDescriptor, 5);
                        updated = seen | 32;
                        break;
                    case 6:
                        // The current oldValue is passed in as the previous value for the decoder
                        // to use when the element repeats.
                        oldValue = (String) composite.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, oldValue);
                        updated = seen | 64;
                        break;
                    case 7:
                        newValue = (String) composite.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, newValue);
                        updated = seen | 128;
                        break;
                    case 8:
                        restored = composite.decodeBooleanElement(serialDescriptor, 8);
                        updated = seen | 256;
                        break;
                    default:
                        // Any index outside 0 to 8 means the decoder matched an element this
                        // descriptor does not define, and decoding stops with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
                seen = updated;
            }
            // endStructure closes the structure opened by beginStructure before the entry is
            // built.
            composite.endStructure(serialDescriptor);
            // Missing-field checks and defaults happen in the constructor, not in the loop, so
            // they apply however the elements arrived.
            return new BackupEntry(seen, id, timestamp, user, scope, target, key, oldValue, newValue, restored);
        }

        public void serialize(Encoder encoder, BackupEntry backupEntry) {
            encoder.beginStructure(descriptor);
            throw null;
        }
    }
}
