package unnamed;

// Stand-in for the Compose ui text toolkit, which can't be had here.
public final class AnnotatedText {
    /**
     * Only the plain string is kept, while Compose's AnnotatedString also carries span and
     * paragraph styles.
     */
    public final String text;

    public AnnotatedText(String text) {
        this.text = text;
    }
}
