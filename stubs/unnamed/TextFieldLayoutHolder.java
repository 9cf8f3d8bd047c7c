package unnamed;

// Stand-in for the Compose foundation toolkit, which can't be had here.
public class TextFieldLayoutHolder {
    public final MutableState showStartHandle = new MutableState(Boolean.FALSE, DefaultValues.policy);
    public final MutableState showEndHandle = new MutableState(Boolean.FALSE, DefaultValues.policy);
    public final MutableState showCursorHandle = new MutableState(Boolean.FALSE, DefaultValues.policy);
    public final MutableState highlighted = new MutableState(Boolean.FALSE, DefaultValues.policy);
    public final MutableState selected = new MutableState(Boolean.FALSE, DefaultValues.policy);
    public TextLayoutResult layoutResult;

    public TextLayoutResult getLayoutResult() {
        return layoutResult;
    }
}
