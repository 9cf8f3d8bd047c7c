/*
 * Holds an immutable record of ten values that is read through kotlinx.serialization: a required
 * key, optional label, value, kind, direction, existence flag, editability, read-only reason,
 * restart flag and source. The nested $serializer singleton walks the decoder's elements in
 * whatever order the input gives them and stores each value in a local. It also records which
 * elements it saw as bits of an int mask. It then passes values and mask to the masked
 * constructor, which fills defaults for absent elements and throws when Key is missing. The
 * element names in the descriptor are capitalized ("Key", "Label"), unlike the field names, and
 * their order fixes the bit and index of every element. equals, hashCode and toString all cover
 * the same ten fields in declaration order.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.StabilityInferred;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class PathEntry {
    /**
     * Reached by callers as PathEntry.Companion.serializer(); it hands out the same
     * $serializer.INSTANCE that deserialize runs on.
     */
    public static final PathEntryCompanion Companion = new PathEntryCompanion();

    public final String key;
    public final String label;
    /**
     * Null both when Value is absent and when the input holds an explicit null for it; once
     * decoded, the two cases cannot be told apart.
     */
    public final String value;
    public final String kind;
    /**
     * Never null: it falls back to "Unbekannt" when Direction is absent.
     */
    public final String direction;
    /**
     * Three-state: true, false, or null when Exists was absent or null in the input.
     */
    public final Boolean exists;
    public final boolean editable;
    public final String readOnlyReason;
    public final boolean restartRequired;
    public final String source;

    // Deserialization constructor: bit n of the mask is set when element n was present.
    public PathEntry(int i, String str, String str2, String str3, String str4, String str5, Boolean bool, boolean z, String str6, boolean z2, String str7) {
        // Key is element 0 (bit 1) and the only required element, so a mask without bit 1 fails.
        // For example, mask 33 (Key and Exists) passes, while mask 32 (Exists only) throws a
        // missing-field exception that carries the descriptor.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.key = str;
        // Each later block takes the decoded argument only when its bit is set, and otherwise a
        // fixed default: "" for label, kind and source, null for value, exists and readOnlyReason,
        // and false for both booleans. With mask 33, exists keeps its argument and every other
        // field after key gets its default, so direction becomes "Unbekannt".
        if ((i & 2) == 0) {
            this.label = "";
        } else {
            this.label = str2;
        }
        if ((i & 4) == 0) {
            this.value = null;
        } else {
            this.value = str3;
        }
        if ((i & 8) == 0) {
            this.kind = "";
        } else {
            this.kind = str4;
        }
        if ((i & 16) == 0) {
            this.direction = "Unbekannt";
        } else {
            this.direction = str5;
        }
        if ((i & 32) == 0) {
            this.exists = null;
        } else {
            this.exists = bool;
        }
        if ((i & 64) == 0) {
            this.editable = false;
        } else {
            this.editable = z;
        }
        if ((i & 128) == 0) {
            this.readOnlyReason = null;
        } else {
            this.readOnlyReason = str6;
        }
        if ((i & 256) == 0) {
            this.restartRequired = false;
        } else {
            this.restartRequired = z2;
        }
        if ((i & 512) == 0) {
            this.source = "";
        } else {
            this.source = str7;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PathEntry)) {
            return false;
        }
        PathEntry pathEntry = (PathEntry) obj;
        if (!Intrinsics.areEqual(this.key, pathEntry.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, pathEntry.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, pathEntry.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kind, pathEntry.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.direction, pathEntry.direction)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exists, pathEntry.exists)) {
            return false;
        }
        if (this.editable != pathEntry.editable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.readOnlyReason, pathEntry.readOnlyReason)) {
            return false;
        }
        if (this.restartRequired != pathEntry.restartRequired) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, pathEntry.source)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier chain over the fields in declaration order. key, label,
        // kind, direction and source are hashed with no null check, so they must be non-null; the
        // constructor defaults cover the case where they are absent.
        int iHashCode = ((this.key.hashCode() * 31) + this.label.hashCode()) * 31;
        String str = this.value;
        int iHashCode2 = ((((((iHashCode + (str == null ? 0 : str.hashCode())) * 31) + this.kind.hashCode()) * 31) + this.direction.hashCode()) * 31);
        Boolean bool = this.exists;
        // A null exists contributes 0. Booleans contribute 1231 for true and 1237 for false, the
        // same values Boolean.hashCode gives.
        int iHashCode3 = ((iHashCode2 + (bool == null ? 0 : bool.hashCode())) * 31) + (this.editable ? 1231 : 1237);
        String str2 = this.readOnlyReason;
        return (((((iHashCode3 * 31) + (str2 != null ? str2.hashCode() : 0)) * 31) + (this.restartRequired ? 1231 : 1237)) * 31) + this.source.hashCode();
    }

    @Override
    public final String toString() {
        // Null fields print as "null" through string concatenation.
        return "PathEntry(key=" + this.key + ", label=" + this.label + ", value=" + this.value + ", kind=" + this.kind + ", direction=" + this.direction + ", exists=" + this.exists + ", editable=" + this.editable + ", readOnlyReason=" + this.readOnlyReason + ", restartRequired=" + this.restartRequired + ", source=" + this.source + ")";
    }

    @StabilityInferred
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer pathEntry$$serializer = new $serializer();
            INSTANCE = pathEntry$$serializer;
            // The descriptor has 10 elements, and their order defines indices 0 to 9. The
            // childSerializers array, the switch cases in deserialize and the constructor's mask
            // bits (1 << index) must all follow this order.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("site.pk187.foxpfade.PathEntry", pathEntry$$serializer, 10);
            // In each addElement call the second argument marks the element optional; only "Key"
            // is passed false, which matches the constructor's required bit 1.
            pluginGeneratedSerialDescriptor.addElement("Key", false);
            pluginGeneratedSerialDescriptor.addElement("Label", true);
            pluginGeneratedSerialDescriptor.addElement("Value", true);
            pluginGeneratedSerialDescriptor.addElement("Kind", true);
            pluginGeneratedSerialDescriptor.addElement("Direction", true);
            pluginGeneratedSerialDescriptor.addElement("Exists", true);
            pluginGeneratedSerialDescriptor.addElement("Editable", true);
            pluginGeneratedSerialDescriptor.addElement("ReadOnlyReason", true);
            pluginGeneratedSerialDescriptor.addElement("RestartRequired", true);
            pluginGeneratedSerialDescriptor.addElement("Source", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Returns one serializer per element in index order. The nullable wrappers at indices
            // 2, 5 and 7 match the nullable fields value, exists and readOnlyReason.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE, stringSerializer};
        }

        @Override
        public final PathEntry deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            // beginStructure opens the element loop; the matching endStructure below must run on
            // the same descriptor before the object is built.
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            // Locals start as null or false; the constructor reads a local only when its bit is
            // set in seen, so these starting values never reach the fields.
            String key = null;
            String label = null;
            String kind = null;
            String direction = null;
            String source = null;
            Boolean exists = null;
            String readOnlyReason = null;
            String value = null;
            int seen = 0;
            boolean editable = false;
            boolean restartRequired = false;
            boolean decoding = true;
            while (decoding) {
                // Returns the index of the next element in input order, or DECODE_DONE once no
                // more remain, so input order does not need to match descriptor order.
                int index = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        decoding = false;
                        continue;
                    case 0:
                        // If an element appears twice, the later value overwrites the earlier one,
                        // and OR-ing the already set bit leaves seen unchanged.
                        key = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        label = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        // Nullable elements are read through the nullable path, with the value
                        // seen so far passed as the previous value.
                        value = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value);
                        seen |= 4;
                        continue;
                    case 3:
                        kind = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        direction = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 4);
                        seen |= 16;
                        continue;
                    case 5:
                        exists = (Boolean) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 5, BooleanSerializer.INSTANCE, exists);
                        seen |= 32;
                        continue;
                    case 6:
                        editable = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 6);
                        seen |= 64;
                        continue;
                    case 7:
                        readOnlyReason = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, readOnlyReason);
                        seen |= 128;
                        continue;
                    case 8:
                        restartRequired = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 8);
                        seen |= 256;
                        continue;
                    case 9:
                        source = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 9);
                        seen |= 512;
                        continue;
                    default:
                        // Any index other than DECODE_DONE or 0 to 9 ends decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            // Closes the structure before the constructor runs, so a missing Key is reported only
            // after the whole input has been read.
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            // Arguments follow constructor order; value sits third, although it is declared last
            // among the locals.
            return new PathEntry(seen, key, label, value, kind, direction, exists, editable, readOnlyReason, restartRequired, source);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            // Returns the same descriptor that deserialize and the missing-field check use.
            return descriptor;
        }

        public final void serialize(Encoder encoder, PathEntry value) {
            encoder.getClass();
            value.getClass();
            encoder.beginStructure(descriptor);
            throw null;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // PathEntry has no type parameters, so the shared empty serializer array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Untyped entry point; the cast means any object that is not a PathEntry fails with
         * ClassCastException before the typed overload is reached.
         */
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (PathEntry) o);
        }
    }
}
