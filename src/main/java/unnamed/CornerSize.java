/*
 * Corner size given as a percentage of Size.minDimension. It is checked against 0 to 100 at
 * construction and compared by its percentage value.
 */
package unnamed;

public final class CornerSize implements CornerSpec
{
    public final float size;

    public CornerSize(float size)
    {
        this.size = size;
        if (size < 0.0F || size > 100.0F)
        {
            Checks.fail("The percent should be in the range of [0, 100]");
        }
    }

    @Override
    public final float calculate(long packedSize, Density density)
    {
        // Example: with a minimum dimension of 80, a size of 25 gives 0.25 × 80 = 20. Density is
        // not read.
        return this.size / 100.0F * Size.minDimension(packedSize);
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        else if (!(other instanceof CornerSize))
        {
            return false;
        }
        else
        {
            return Float.compare(this.size, ((CornerSize) other).size) == 0;
        }
    }

    @Override
    public final int hashCode()
    {
        return Float.floatToIntBits(this.size);
    }

    @Override
    public final String toString()
    {
        return "CornerSize(size = " + this.size + "%)";
    }
}
