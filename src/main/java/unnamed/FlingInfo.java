/*
 * Immutable value holding a fling's initial velocity, distance and duration. Equality, hashing and
 * text are built from all three fields.
 */
package unnamed;

public final class FlingInfo
{
    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public FlingInfo(float initialVelocity, float distance, long duration)
    {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        else if (!(other instanceof FlingInfo))
        {
            return false;
        }
        else
        {
            FlingInfo info = (FlingInfo) other;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
            // matches the bit-based hashCode.
            if (Float.compare(this.initialVelocity, info.initialVelocity) != 0)
            {
                return false;
            }
            else if (Float.compare(this.distance, info.distance) != 0)
            {
                return false;
            }
            else
            {
                return this.duration == info.duration;
            }
        }
    }

    @Override
    public final int hashCode()
    {
        // Chains the three field hashes by multiplying by 31, so equal instances always hash
        // alike.
        return (Float.floatToIntBits(this.initialVelocity) * 31 + Float.floatToIntBits(this.distance)) * 31 + Long.hashCode(this.duration);
    }

    @Override
    public final String toString()
    {
        float velocity = this.initialVelocity;
        float dist = this.distance;
        return "FlingInfo(initialVelocity=" + velocity + ", distance=" + dist + ", duration=" + this.duration + ")";
    }
}
