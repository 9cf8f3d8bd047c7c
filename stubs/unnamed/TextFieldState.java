package unnamed;

// Stand-in for the Compose foundation toolkit, which can't be had here.
public class TextFieldState {
    public final MutableState anchorState = new MutableState(null, DefaultValues.policy);
    public final MutableState valueState;
    public TextFieldLayoutHolder layoutHolder;
    public OffsetMapping offsetMapping;
    public CursorCallback cursorCallback;
    public PackedOffset startOffset;
    public PackedOffset handleOffset;
    public int dragIndex = -1;
    public long dragOrigin;
    public long dragDelta;
    public Offset handlePosition;
    public SelectionMode selectionMode = SelectionMode.None;
    public boolean selectionActive = true;
    public boolean cursorVisible = true;
    public boolean active = true;

    public TextFieldState(TextFieldValue value, OffsetMapping offsetMapping) {
        this.valueState = new MutableState(value, DefaultValues.policy);
        this.offsetMapping = offsetMapping;
    }

    public static TextFieldValue withSelection(AnnotatedText text, long selection) {
        return new TextFieldValue(text, selection);
    }

    public TextFieldValue getTextFieldValue() {
        return (TextFieldValue) valueState.getValue();
    }

    public boolean isActive() {
        return active;
    }

    public void setAnchor(SelectionAnchor anchor) {
        anchorState.setValue(anchor);
    }

    public Offset getHandlePosition() {
        return handlePosition;
    }

    public void setHandlePosition(Offset position) {
        this.handlePosition = position;
    }

    public void setSelectionActive(boolean selectionActive) {
        this.selectionActive = selectionActive;
    }

    public void setSelectionMode(SelectionMode mode) {
        this.selectionMode = mode;
    }

    public void setCursorVisible(boolean visible) {
        this.cursorVisible = visible;
    }

    public void resetSelectionState() {
        this.handleOffset = null;
    }

    public void commitSelection(PackedOffset range) {
        if (range != null) {
            valueState.update(TextFieldValue.copy(getTextFieldValue(), null, range.packedValue, 5));
        }
    }

    // Without a text layout the selection stays as the value has it.
    public long selectWithin(TextFieldValue value, long position, boolean isStart, boolean adjust,
            TextDirection direction, boolean isTouch) {
        return value.selection;
    }
}
