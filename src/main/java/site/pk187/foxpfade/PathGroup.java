/*
 * Holds an immutable record of a group with required id, type and name, optional version, status
 * and section, an int count and a list of entries. It can be built two ways. The direct
 * constructor null-checks the three required strings. The masked constructor, called by the nested
 * $serializer's deserialize, applies defaults for absent elements and throws when any of the first
 * three is missing. The serializer for the entries element is created lazily in the static
 * lazySerializers array, which childSerializers and deserialize both read at index 7. equals,
 * hashCode and toString cover all eight fields in declaration order.
 */
package site.pk187.foxpfade;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.LazyKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.collections.EmptyList;
import unnamed.EntriesInitializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.StabilityInferred;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class PathGroup {
    /**
     * Gives serializer() access to the same $serializer.INSTANCE that deserialize runs on.
     */
    public static final PathGroupCompanion Companion = new PathGroupCompanion();
    // Lazily created element serializers, indexed by element; only the entries list needs one.
    public static final Lazy[] lazySerializers;

    public final String id;
    public final String type;
    public final String name;
    public final String version;
    public final String status;
    public final String section;
    public final int hiddenSensitiveFields;
    public final List<PathEntry> entries;

    public PathGroup(String str, String str2, String str3, String str4, String str5, String str6, int i, List list) {
        // getClass() is used as a null check: a null id, type or name throws NullPointerException
        // here, while version, status, section and list are accepted unchecked.
        str.getClass();
        str2.getClass();
        str3.getClass();
        this.id = str;
        this.type = str2;
        this.name = str3;
        this.version = str4;
        this.status = str5;
        this.section = str6;
        this.hiddenSensitiveFields = i;
        this.entries = list;
    }

    static {
        EntriesInitializer entriesInitializer = new EntriesInitializer((byte) 0);
        // With PUBLICATION mode, concurrent first calls to getValue may run the initializer more
        // than once, but every caller gets the first value stored.
        lazySerializers = new Lazy[]{null, null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, entriesInitializer)};
    }

    // Deserialization constructor: bit n of the mask is set when element n was present.
    public PathGroup(int i, String str, String str2, String str3, String str4, String str5, String str6, int i2, List list) {
        // Elements 0 to 2 (Id, Type, Name) are required, which is bits 1, 2 and 4, or mask 7. For
        // example, seen = 133 gives 133 & 7 = 5, so Type is missing and the constructor throws;
        // seen = 7 passes, and every other field takes its default.
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = str;
        this.type = str2;
        this.name = str3;
        // Absent optional elements fall back to null for version, status and section, to 0 for
        // hiddenSensitiveFields and to EmptyList.INSTANCE for entries, so a decoded group never
        // has null entries.
        if ((i & 8) == 0) {
            this.version = null;
        } else {
            this.version = str4;
        }
        if ((i & 16) == 0) {
            this.status = null;
        } else {
            this.status = str5;
        }
        if ((i & 32) == 0) {
            this.section = null;
        } else {
            this.section = str6;
        }
        if ((i & 64) == 0) {
            this.hiddenSensitiveFields = 0;
        } else {
            this.hiddenSensitiveFields = i2;
        }
        if ((i & 128) == 0) {
            this.entries = EmptyList.INSTANCE;
        } else {
            this.entries = list;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PathGroup)) {
            return false;
        }
        PathGroup pathGroup = (PathGroup) obj;
        if (!Intrinsics.areEqual(this.id, pathGroup.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, pathGroup.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, pathGroup.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.version, pathGroup.version)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, pathGroup.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.section, pathGroup.section)) {
            return false;
        }
        if (this.hiddenSensitiveFields != pathGroup.hiddenSensitiveFields) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entries, pathGroup.entries)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id, type and name are hashed with no null check, which holds because both constructors
        // require them. A null version, status or section contributes 0, and the int count is
        // added as is.
        int iHashCode = ((((this.id.hashCode() * 31) + this.type.hashCode()) * 31) + this.name.hashCode()) * 31;
        String str = this.version;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.status;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.section;
        return ((((iHashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31) + this.hiddenSensitiveFields) * 31) + this.entries.hashCode();
    }

    @Override
    public final String toString() {
        // Prints entries with the list's own toString, which in turn prints each element.
        return "PathGroup(id=" + this.id + ", type=" + this.type + ", name=" + this.name + ", version=" + this.version + ", status=" + this.status + ", section=" + this.section + ", hiddenSensitiveFields=" + this.hiddenSensitiveFields + ", entries=" + this.entries + ")";
    }

    @StabilityInferred
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer pathGroup$$serializer = new $serializer();
            INSTANCE = pathGroup$$serializer;
            // There are 8 elements, whose order fixes the indices 0 to 7 used by childSerializers,
            // the switch cases and the mask bits. Only the first three are passed false, meaning
            // they are not optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("site.pk187.foxpfade.PathGroup", pathGroup$$serializer, 8);
            pluginGeneratedSerialDescriptor.addElement("Id", false);
            pluginGeneratedSerialDescriptor.addElement("Type", false);
            pluginGeneratedSerialDescriptor.addElement("Name", false);
            pluginGeneratedSerialDescriptor.addElement("Version", true);
            pluginGeneratedSerialDescriptor.addElement("Status", true);
            pluginGeneratedSerialDescriptor.addElement("Section", true);
            pluginGeneratedSerialDescriptor.addElement("HiddenSensitiveFields", true);
            pluginGeneratedSerialDescriptor.addElement("Entries", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Calling getValue on index 7 here forces the lazy serializer for entries into
            // existence if nothing has yet.
            Lazy[] lazyValueArr = PathGroup.lazySerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The nullable wrappers at indices 3 to 5 match the nullable fields version, status
            // and section; index 6 holds a plain int serializer.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), IntSerializer.INSTANCE, (KSerializer) lazyValueArr[7].getValue()};
        }

        @Override
        public final PathGroup deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            // The array is read once before the loop; index 7 is dereferenced only when the
            // Entries element actually appears.
            Lazy[] lazyValueArr = PathGroup.lazySerializers;
            String id = null;
            String type = null;
            String name = null;
            String version = null;
            String status = null;
            String section = null;
            List entries = null;
            boolean decoding = true;
            int seen = 0;
            // Starts at 0, but the constructor only uses it when bit 64 is set, so an absent
            // element gets the default 0 from there.
            int hiddenSensitiveFields = 0;
            while (decoding) {
                // Elements arrive in input order, and the loop ends only on DECODE_DONE.
                int index = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        decoding = false;
                        continue;
                    case 0:
                        // A repeated element overwrites the earlier value, and its bit stays set.
                        id = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        type = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        name = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        version = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, version);
                        seen |= 8;
                        continue;
                    case 4:
                        status = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, status);
                        seen |= 16;
                        continue;
                    case 5:
                        section = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, section);
                        seen |= 32;
                        continue;
                    case 6:
                        hiddenSensitiveFields = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 6);
                        seen |= 64;
                        continue;
                    case 7:
                        // Uses the lazily created serializer for element 7 and passes the list
                        // decoded so far as the previous value.
                        entries = (List) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 7, (KSerializer) lazyValueArr[7].getValue(), entries);
                        seen |= 128;
                        continue;
                    default:
                        // Any index other than DECODE_DONE or 0 to 7 ends decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            // Closes the structure first, so missing required fields are detected only after the
            // whole input has been read.
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            // Hands the mask to the masked constructor, which performs the required-field check
            // against mask 7.
            return new PathGroup(seen, id, type, name, version, status, section, hiddenSensitiveFields, entries);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            // Returns the same descriptor that deserialize and the missing-field check use.
            return descriptor;
        }

        public final void serialize(Encoder encoder, PathGroup value) {
            encoder.getClass();
            value.getClass();
            encoder.beginStructure(descriptor);
            PathGroupCompanion companion = PathGroup.Companion;
            throw null;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // PathGroup has no type parameters, so the shared empty serializer array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Untyped entry point; any object that is not a PathGroup fails the cast with
         * ClassCastException.
         */
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (PathGroup) o);
        }
    }
}
