package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Lazy values and request bodies.
 */
public final class ComposerUtils {
    private ComposerUtils() {
    }

    public static Lazy lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    public static RequestBody toRequestBody(String body, MediaType mediaType) {
        return RequestBody.create(body, mediaType);
    }

    public static RequestBody createBody(String body, MediaType mediaType) {
        return toRequestBody(body, mediaType);
    }

    public static Lazy lazyOf(LazyThreadSafetyMode mode, Function0 initializer) {
        return lazy(mode, initializer);
    }

    /** Draws outline filled with color: nothing is drawn here (toolkit stand-in). */
    public static void drawOutline(Object scope, ShapeOutline outline, long color) {
    }

    // Node setters of the composer (toolkit stand-in): each acts on the composer's current node.

    public static void applySetter(ComposerSetter setter, DrawScope composer, Object value) {
        setter.set(composer.currentNode(), value);
    }

    public static void set(ComposerSetter setter, DrawScope composer, Object value) {
        applySetter(setter, composer, value);
    }

    public static void setInt(DrawScope composer, int value, ComposerSetter setter) {
        setter.set(composer.currentNode(), value);
    }

    public static void applyKeyHash(DrawScope composer, int hash, ComposerSetter setter) {
        setInt(composer, hash, setter);
    }

    public static void applyUnit(DrawScope composer, ComposerAction action) {
        action.apply(composer.currentNode());
    }

    public static void applyUpdate(DrawScope composer, ComposerAction action) {
        applyUnit(composer, action);
    }
}
