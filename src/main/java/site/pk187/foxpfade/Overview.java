/*
 * Holds summary information: API, plugin and server version strings and a list of groups, read
 * with kotlinx.serialization. The nested $serializer walks the four elements in the order the
 * decoder supplies them. It sets one bit per element seen and passes the mask to the constructor,
 * which uses "" for missing versions and the empty list for missing groups. No element is
 * required, so an empty input yields an Overview with blank versions and no groups. Groups are
 * decoded with a lazily built list serializer held in a shared array indexed by element position.
 */
package site.pk187.foxpfade;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ListSerializerInitializer;
import kotlin.LazyKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.StabilityInferred;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class Overview {
    public static final OverviewCompanion Companion = new OverviewCompanion();
    // Only the "Groups" element needs its own (lazily built) serializer.
    public static final Lazy[] serializers = {null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ListSerializerInitializer((byte) 29))};
    public final String apiVersion;
    public final List groups;
    public final String pluginVersion;
    public final String serverVersion;

    // Each bit of seen marks an element that was present in the input.
    public Overview(int seen, String apiVersion, String pluginVersion, String serverVersion, List groups) {
        if ((seen & 1) == 0) {
            this.apiVersion = "";
        } else {
            this.apiVersion = apiVersion;
        }
        if ((seen & 2) == 0) {
            this.pluginVersion = "";
        } else {
            this.pluginVersion = pluginVersion;
        }
        if ((seen & 4) == 0) {
            this.serverVersion = "";
        } else {
            this.serverVersion = serverVersion;
        }
        if ((seen & 8) == 0) {
            // Missing groups become the shared empty list rather than null, which lets hashCode
            // call groups.hashCode() directly.
            this.groups = EmptyList.INSTANCE;
        } else {
            this.groups = groups;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Overview)) {
            return false;
        }
        Overview overview = (Overview) obj;
        // The versions are compared as strings and groups with List.equals, so the order of groups
        // matters.
        return Intrinsics.areEqual(this.apiVersion, overview.apiVersion) && Intrinsics.areEqual(this.pluginVersion, overview.pluginVersion) && Intrinsics.areEqual(this.serverVersion, overview.serverVersion) && Intrinsics.areEqual(this.groups, overview.groups);
    }

    public int hashCode() {
        // Equals the 31-based fold over the three versions followed by the groups hash, matching
        // the field order used by equals.
        return this.groups.hashCode() + ((this.apiVersion.hashCode() * 31 + this.pluginVersion.hashCode()) * 31 + this.serverVersion.hashCode()) * 31;
    }

    public String toString() {
        return "Overview(apiVersion=" + this.apiVersion + ", pluginVersion=" + this.pluginVersion + ", serverVersion=" + this.serverVersion + ", groups=" + this.groups + ")";
    }

    @StabilityInferred
    public static final class $serializer implements GeneratedSerializer<Overview> {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 0;

        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            // The order of addElement calls fixes indices 0 to 3 and the constructor bits 1, 2, 4
            // and 8; all four elements are optional.
            PluginGeneratedSerialDescriptor $serialDesc = new PluginGeneratedSerialDescriptor("site.pk187.foxpfade.Overview", INSTANCE, 4);
            $serialDesc.addElement("ApiVersion", true);
            $serialDesc.addElement("PluginVersion", true);
            $serialDesc.addElement("ServerVersion", true);
            $serialDesc.addElement("Groups", true);
            descriptor = $serialDesc;
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer<?>[] childSerializers() {
            Lazy[] serializers = Overview.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Getting serializers[3] forces the lazy Groups serializer on the first call.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, (KSerializer) serializers[3].getValue()};
        }

        public Overview deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            Lazy[] serializers = Overview.serializers;
            String apiVersion = null;
            String pluginVersion = null;
            String serverVersion = null;
            List groups = null;
            int seen = 0;
            boolean decoding = true;
            while (decoding) {
                int index = composite.decodeElementIndex(serialDescriptor);
                // DECODE_DONE ends the loop; any other index is an element of the descriptor or an
                // error.
                if (index == CompositeDecoder.DECODE_DONE) {
                    decoding = false;
                } else if (index == 0) {
                    apiVersion = composite.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    pluginVersion = composite.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    serverVersion = composite.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                } else if (index == 3) {
                    // The previous groups value goes to the decoder as the old value; a repeated
                    // Groups element replaces it.
                    groups = (List) composite.decodeSerializableElement(serialDescriptor, 3, (KSerializer) serializers[3].getValue(), groups);
                    seen |= 8;
                } else {
                    // An index outside 0 to 3 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(serialDescriptor);
            // Defaults for absent elements come from the seen bits in the constructor, not from
            // these local nulls.
            return new Overview(seen, apiVersion, pluginVersion, serverVersion, groups);
        }

        public void serialize(Encoder encoder, Overview overview) {
            encoder.beginStructure(descriptor);
            OverviewCompanion companion = Overview.Companion;
            throw null;
        }
    }
}
