package unnamed;

// Stand-in for Compose foundation's scroll delta accumulator (the toolkit can't be had here).
public class DeltaAccumulator {
    public float pending;
}
