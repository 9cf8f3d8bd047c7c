package unnamed;

// Stand-in for the Compose ui node constructor (the toolkit can't be had here); the same thing as Producer.
public interface NodeFactory extends Producer {
}
