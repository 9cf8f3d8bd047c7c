/*
 * Describes the outcome of a change request: whether it succeeded and was applied, an optional
 * error, the old and new values, a list of warnings, whether a restart is required and an optional
 * backup id. The nested $serializer decodes the eight elements by index, records each one present
 * in a bitmask, and hands mask and values to the constructor, which substitutes defaults for the
 * rest. Every element is optional, so an empty object decodes to a result with ok and applied
 * false and no warnings. The Warnings element uses a serializer kept in a shared lazy array
 * indexed by element position.
 */
package site.pk187.foxpfade;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.ListSerializerInitializer;
import kotlin.LazyKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.StabilityInferred;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class ChangeResult {
    public static final ChangeResultCompanion Companion = new ChangeResultCompanion();
    // Only the "Warnings" element needs its own (lazily built) serializer.
    public static final Lazy[] serializers = {null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ListSerializerInitializer((byte) 2)), null, null};
    public final String backupId;
    public final String error;
    public final String newValue;
    public final boolean ok;
    public final String oldValue;
    public final boolean restartRequired;
    /**
     * applied is separate from ok; the two are decoded and defaulted independently, and nothing
     * here ties one to the other.
     */
    public final boolean applied;
    public final List warnings;

    // Each bit of seen marks an element that was present in the input.
    public ChangeResult(int seen, boolean ok, boolean applied, String error, String oldValue, String newValue, List warnings, boolean restartRequired, String backupId) {
        if ((seen & 1) == 0) {
            this.ok = false;
        } else {
            this.ok = ok;
        }
        if ((seen & 2) == 0) {
            this.applied = false;
        } else {
            this.applied = applied;
        }
        if ((seen & 4) == 0) {
            this.error = null;
        } else {
            this.error = error;
        }
        if ((seen & 8) == 0) {
            this.oldValue = null;
        } else {
            this.oldValue = oldValue;
        }
        if ((seen & 16) == 0) {
            this.newValue = null;
        } else {
            this.newValue = newValue;
        }
        if ((seen & 32) == 0) {
            // A missing Warnings element becomes the empty list rather than null; hashCode relies
            // on this when it calls warnings.hashCode() without a null check.
            this.warnings = EmptyList.INSTANCE;
        } else {
            this.warnings = warnings;
        }
        if ((seen & 64) == 0) {
            this.restartRequired = false;
        } else {
            this.restartRequired = restartRequired;
        }
        if ((seen & 128) == 0) {
            this.backupId = null;
        } else {
            this.backupId = backupId;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeResult)) {
            return false;
        }
        ChangeResult changeResult = (ChangeResult) obj;
        // Any differing field makes the results unequal; warnings are compared with List.equals,
        // so element order counts.
        if (this.ok != changeResult.ok || this.applied != changeResult.applied || !Intrinsics.areEqual(this.error, changeResult.error) || !Intrinsics.areEqual(this.oldValue, changeResult.oldValue) || !Intrinsics.areEqual(this.newValue, changeResult.newValue) || !Intrinsics.areEqual(this.warnings, changeResult.warnings) || this.restartRequired != changeResult.restartRequired || !Intrinsics.areEqual(this.backupId, changeResult.backupId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Booleans hash to 1231 or 1237 as Boolean.hashCode does, and each nullable string
        // contributes 0 when null.
        int hashCode = (((this.ok ? 1231 : 1237) * 31) + (this.applied ? 1231 : 1237)) * 31;
        int backupIdHash = 0;
        String error = this.error;
        int withError = (hashCode + (error == null ? 0 : error.hashCode())) * 31;
        String oldValue = this.oldValue;
        int withOldValue = (withError + (oldValue == null ? 0 : oldValue.hashCode())) * 31;
        String newValue = this.newValue;
        int withRest = (((((withOldValue + (newValue == null ? 0 : newValue.hashCode())) * 31) + this.warnings.hashCode()) * 31) + (this.restartRequired ? 1231 : 1237)) * 31;
        String backupId = this.backupId;
        // backupId is added last, without a trailing multiply, which ends the 31-based fold over
        // all eight fields.
        if (backupId != null) {
            backupIdHash = backupId.hashCode();
        }
        return withRest + backupIdHash;
    }

    public String toString() {
        return "ChangeResult(ok=" + this.ok + ", applied=" + this.applied + ", error=" + this.error + ", oldValue=" + this.oldValue + ", newValue=" + this.newValue + ", warnings=" + this.warnings + ", restartRequired=" + this.restartRequired + ", backupId=" + this.backupId + ")";
    }

    @StabilityInferred
    public static final class $serializer implements GeneratedSerializer<ChangeResult> {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 0;

        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            // Addition order fixes element indices 0 to 7 used by deserialize and the bits 1 <<
            // index read by the constructor. Every element is flagged optional (true), so no
            // missing-field check exists for this type.
            PluginGeneratedSerialDescriptor $serialDesc = new PluginGeneratedSerialDescriptor("site.pk187.foxpfade.ChangeResult", INSTANCE, 8);
            $serialDesc.addElement("Ok", true);
            $serialDesc.addElement("Applied", true);
            $serialDesc.addElement("Error", true);
            $serialDesc.addElement("OldValue", true);
            $serialDesc.addElement("NewValue", true);
            $serialDesc.addElement("Warnings", true);
            $serialDesc.addElement("RestartRequired", true);
            $serialDesc.addElement("BackupId", true);
            descriptor = $serialDesc;
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer<?>[] childSerializers() {
            // Reading serializers[5].getValue() forces the lazy Warnings serializer, so the first
            // call to childSerializers builds it.
            Lazy[] serializers = ChangeResult.serializers;
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Entries follow descriptor order; Error, OldValue, NewValue and BackupId are
            // nullable, while Ok, Applied and RestartRequired are plain booleans.
            return new KSerializer[]{booleanSerializer, booleanSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), (KSerializer) serializers[5].getValue(), booleanSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        public ChangeResult deserialize(Decoder decoder) {
            int updated;
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            Lazy[] serializers = ChangeResult.serializers;
            String error = null;
            String oldValue = null;
            String newValue = null;
            List warnings = null;
            String backupId = null;
            boolean restartRequired = false;
            boolean ok = false;
            boolean applied = false;
            int seen = 0;
            boolean decoding = true;
            while (decoding) {
                // Elements may arrive in any order; a repeated element overwrites the earlier
                // value.
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        decoding = false;
                        continue;
                    case 0:
                        ok = composite.decodeBooleanElement(serialDescriptor, 0);
                        updated = seen | 1;
                        break;
                    case 1:
                        applied = composite.decodeBooleanElement(serialDescriptor, 1);
                        updated = seen | 2;
                        break;
                    case 2:
                        error = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, error);
                        updated = seen | 4;
                        break;
                    case 3:
                        oldValue = (String) composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, oldValue);
                        updated = seen | 8;
                        break;
                    case 4:
                        newValue = (String) composite.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, newValue);
                        updated = seen | 16;
                        break;
                    case 5:
                        // Warnings is decoded without the nullable wrapper, so an explicit null
                        // for it is not accepted; the same lazy serializer as childSerializers is
                        // used.
                        warnings = (List) composite.decodeSerializableElement(serialDescriptor, 5, (KSerializer) serializers[5].getValue(), warnings);
                        updated = seen | 32;
                        break;
                    case 6:
                        restartRequired = composite.decodeBooleanElement(serialDescriptor, 6);
                        updated = seen | 64;
                        break;
                    case 7:
                        backupId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, backupId);
                        updated = seen | 128;
                        break;
                    default:
                        // An index outside 0 to 7 ends decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
                seen = updated;
            }
            composite.endStructure(serialDescriptor);
            // Absent elements still hold their local defaults here, but the constructor chooses
            // its own defaults from the seen bits.
            return new ChangeResult(seen, ok, applied, error, oldValue, newValue, warnings, restartRequired, backupId);
        }

        public void serialize(Encoder encoder, ChangeResult changeResult) {
            encoder.beginStructure(descriptor);
            ChangeResultCompanion companion = ChangeResult.Companion;
            throw null;
        }
    }
}
