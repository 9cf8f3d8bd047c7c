/*
 * Immutable key that bundles an Android Context, a Density, a timestamp and a ContextConfig.
 * equals and hashCode both use all four fields, so two keys built from equal parts match each
 * other, for example as map keys.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ContextKey {

    public final Context context;

    public final Density settings;

    /**
     * Compared in equals through TimeUtils.equal rather than ==.
     */
    public final long timestamp;

    public final ContextConfig config;

    public ContextKey(final Context context, final Density settings, final long timestamp, final ContextConfig config) {
        this.context = context;
        this.settings = settings;
        this.timestamp = timestamp;
        this.config = config;
    }

    /**
     * Matches the exact class only, not subclasses. Context and settings are compared through
     * Intrinsics.areEqual, the timestamp through TimeUtils.equal, and config through its own equals.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if ((o == null ? null : o.getClass()) != ContextKey.class) {
            return false;
        } else {
            ContextKey that = (ContextKey) o;
            return Intrinsics.areEqual(this.context, that.context) && Intrinsics.areEqual(this.settings, that.settings) && TimeUtils.equal(this.timestamp, that.timestamp) && this.config.equals(that.config);
        }
    }

    /**
     * Hash steps: context times 31, then plus settings times 31. HashCodes.mixLong then folds in
     * the timestamp, and the config hash is added last. These are the same four fields that equals
     * compares.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.context.hashCode() * 31;
        hashCode = (hashCode + this.settings.hashCode()) * 31;
        hashCode = HashCodes.mixLong(hashCode, 31, this.timestamp);
        return this.config.hashCode() + hashCode;
    }
}
