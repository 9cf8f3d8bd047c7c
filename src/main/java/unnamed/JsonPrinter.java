/*
 * Builds one Json instance from Json.Default plus the JsonConfig flags and the serializer module,
 * then reuses it for every decode; both methods take the text first, the reverse order of Json's
 * own call.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.modules.SerializersModule;

/**
 * The configured JSON format the client decodes the server's replies with.
 */
public final class JsonPrinter {
    public final Json format;

    public JsonPrinter(JsonConfig config, SerializersModule module) {
        // The indent is left out: it is the default, and only pretty printing may set it.
        this.format = JsonKt.Json(Json.Default, builder -> {
            builder.setIgnoreUnknownKeys(config.ignoreUnknownKeys);
            builder.setExplicitNulls(config.explicitNulls);
            builder.setClassDiscriminator(config.classDiscriminator);
            builder.setCoerceInputValues(config.coerceInputValues);
            builder.setClassDiscriminatorMode(config.classDiscriminatorMode);
            builder.setAllowComments(config.allowComments);
            builder.setSerializersModule(module);
            return Unit.INSTANCE;
        });
    }

    /**
     * A malformed reply, or one that doesn't fit the deserializer, throws from the format call.
     */
    public Object decodeFromString(String text, DeserializationStrategy deserializer) {
        return format.decodeFromString(deserializer, text);
    }

    /**
     * Does the same as decodeFromString; both forward to the same call.
     */
    public Object parse(String text, DeserializationStrategy deserializer) {
        return format.decodeFromString(deserializer, text);
    }
}
