/*
 * A plain immutable holder read once by JsonPrinter's constructor; every field except
 * prettyPrintIndent is copied onto the Json builder there, so changing one changes how every
 * server reply is decoded.
 */
package unnamed;

import kotlinx.serialization.json.ClassDiscriminatorMode;

/**
 * The options of the client's JSON setup.
 */
public final class JsonConfig {
    /**
     * When true, reply fields the models don't declare are skipped instead of failing the decode.
     */
    public final boolean ignoreUnknownKeys;
    public final boolean explicitNulls;
    public final String prettyPrintIndent;
    public final String classDiscriminator;
    /**
     * When true, a null or unknown value for a non-null field with a default falls back to that
     * default.
     */
    public final boolean coerceInputValues;
    public final ClassDiscriminatorMode classDiscriminatorMode;
    public final boolean allowComments;

    public JsonConfig(boolean ignoreUnknownKeys, boolean explicitNulls, String prettyPrintIndent,
                      String classDiscriminator, boolean coerceInputValues,
                      ClassDiscriminatorMode classDiscriminatorMode, boolean allowComments) {
        this.ignoreUnknownKeys = ignoreUnknownKeys;
        this.explicitNulls = explicitNulls;
        this.prettyPrintIndent = prettyPrintIndent;
        this.classDiscriminator = classDiscriminator;
        this.coerceInputValues = coerceInputValues;
        this.classDiscriminatorMode = classDiscriminatorMode;
        this.allowComments = allowComments;
    }
}
