package unnamed;

// Stand-in for the Compose foundation toolkit, which can't be had here.
public interface CornerSpec {
    float calculate(long packedSize, Density density);
}
