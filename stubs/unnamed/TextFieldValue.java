package unnamed;

// Stand-in for the Compose ui text toolkit, which can't be had here.
public final class TextFieldValue {
    public final AnnotatedText annotated;
    public final long selection;

    public TextFieldValue(AnnotatedText annotated, long selection) {
        this.annotated = annotated;
        // Kept unclamped; Compose's TextFieldValue clamps selection to the text length.
        this.selection = selection;
    }

    // Mask bit 1 keeps the text, bit 2 keeps the selection.
    public static TextFieldValue copy(TextFieldValue value, AnnotatedText annotated, long selection, int mask) {
        return new TextFieldValue((mask & 1) != 0 ? value.annotated : annotated,
                (mask & 2) != 0 ? value.selection : selection);
    }
}
