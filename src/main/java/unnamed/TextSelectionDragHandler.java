/*
 * Turns drag gestures on a text field into selection changes held in a shared TextFieldState.
 * onDragStart either selects at the touched point inside the laid-out text and records the start
 * selection, or places a collapsed cursor at the nearest offset when the touch is outside the
 * text. onDrag accumulates the movement, moves the handle position and recomputes the selection.
 * onStop and onCancel both run endSelection, which picks cursor or selection mode, sets the three
 * handle visibilities and clears the per-drag state. isInitialDrag and dragOffset only describe
 * the current drag.
 */
package unnamed;

public final class TextSelectionDragHandler implements GestureListener {

    /**
     * The last selection computed in the current drag; null between drags, and preferred over the
     * field's own selection in endSelection.
     */
    public PackedOffset dragOffset;

    public final TextFieldState state;

    /**
     * Stays true while the selection still equals the one chosen at drag start; cleared by any
     * change, or when the drag began outside the text.
     */
    public boolean isInitialDrag;

    /**
     * Direction given to onDragStart, used when recomputing the selection; endSelection resets it
     * to forward.
     */
    public TextDirection resolvedDirection;

    public TextSelectionDragHandler(TextFieldState textFieldState) {
        this.state = textFieldState;
        this.isInitialDrag = true;
        this.resolvedDirection = DefaultValues.forward;
    }

    @Override
    public final void onDown() {
    }

    @Override
    public final void onUp() {
    }

    @Override
    public final void onStop() {
        endSelection();
    }

    @Override
    public final void onCancel() {
        endSelection();
    }

    // Stoppt Drag → Modus setzen, Anchor löschen
    public final void endSelection() {
        state.setAnchor(null);
        state.setHandlePosition(null);
        this.resolvedDirection = DefaultValues.forward;
        state.setSelectionActive(true);

        PackedOffset current = dragOffset;
        // A collapsed range selects Cursor mode and lets only the cursor handle show; otherwise
        // Selection mode lets the start and end handles show, each still subject to canShowHandle.
        long selectionRange = current != null ? current.packedValue : state.getTextFieldValue().selection;

        boolean isCollapsed = PackedOffset.isCollapsed(selectionRange);
        state.setSelectionMode(isCollapsed ? SelectionMode.Cursor : SelectionMode.Selection);

        TextFieldLayoutHolder holder1 = state.layoutHolder;
        if (holder1 != null) {
            boolean show = !isCollapsed && SelectionUtils.canShowHandle(state, true);
            holder1.showStartHandle.setValue(show);
        }

        TextFieldLayoutHolder holder = state.layoutHolder;
        if (holder != null) {
            boolean canShowHandle = !isCollapsed && SelectionUtils.canShowHandle(state, false);
            holder.showEndHandle.setValue(canShowHandle);
        }

        TextFieldLayoutHolder holder2 = state.layoutHolder;
        if (holder2 != null) {
            boolean show = isCollapsed && SelectionUtils.canShowHandle(state, true);
            holder2.showCursorHandle.setValue(show);
        }

        // Commits only when the drag stayed on its start selection. startOffset and dragOffset are
        // then cleared so a later drag begins fresh.
        if (this.isInitialDrag) {
            // A drag that never changed its start selection commits that selection; a drag that
            // began outside the text never commits.
            state.commitSelection(state.startOffset);
        }
        state.startOffset = null;
        dragOffset = null;
    }

    @Override
    public final void onDragStart(long startOffset, TextDirection direction) {
        // Runs only when the field is active and no anchor is set, so a second start during an
        // ongoing drag is ignored.
        if (state.isActive() && state.anchorState.getValue() == null) {
            state.setAnchor(SelectionAnchor.SelectionEnd);
            state.dragIndex = -1;
            isInitialDrag = true;
            resolvedDirection = direction;
            state.resetSelectionState();

            TextFieldLayoutHolder holder = state.layoutHolder;
            TextLayoutResult layoutResult;
            if (holder != null && (layoutResult = holder.getLayoutResult()) != null && layoutResult.containsOffset(startOffset)) {
                // With empty text the start stops here: the anchor is set, but the selection mode,
                // drag origin and handle position are left untouched.
                if (state.getTextFieldValue().annotated.text.length() == 0) return;

                state.setCursorVisible(false);
                // The selection is computed against a copy of the value whose selection is
                // PackedOffset.ZERO, so the previous selection does not affect it.
                long selection = state.selectWithin(
                    TextFieldValue.copy(state.getTextFieldValue(), null, PackedOffset.ZERO, 5),
                    startOffset, true, false, resolvedDirection, true
                );
                // The same selection is stored as both the start and the current drag value, so a
                // drag that never changes it still commits in endSelection.
                state.startOffset = new PackedOffset(selection);
                dragOffset = new PackedOffset(selection);

            } else {
                TextFieldLayoutHolder holder2 = state.layoutHolder;
                if (holder2 != null) {
                    TextLayoutResult layoutResult2 = holder2.getLayoutResult();
                    if (layoutResult2 != null) {
                        // The touch point is mapped to the nearest layout offset, transformed by
                        // offsetMapping, and turned into a collapsed range; offset 7 gives the
                        // range 7..7.
                        int offset = state.offsetMapping.transformOffset(layoutResult2.getOffsetForPosition(startOffset, true));
                        TextFieldValue value = TextFieldState.withSelection(state.getTextFieldValue().annotated, CoroutineUtils.rangeOf(offset, offset));
                        state.setCursorVisible(false);
                        CursorCallback provider = state.cursorCallback;
                        if (provider != null) {
                            ((CursorCallbackImpl) provider).invoke();
                        }
                        state.valueState.update(value);
                        long selection = value.selection;
                        state.handleOffset = new PackedOffset(selection);
                    }
                }

                // A drag that began outside the text never counts as initial, so endSelection will
                // not commit for it.
                isInitialDrag = false;
            }

            state.setSelectionMode(SelectionMode.None);
            // The handle starts at the touch point with a zero accumulated delta.
            state.dragOrigin = startOffset;
            state.setHandlePosition(new Offset(startOffset));
            state.dragDelta = 0L;
        }
    }

    @Override
    public final void onDrag(long delta) {
        if (state.isActive() && state.getTextFieldValue().annotated.text.length() != 0) {
            // The handle position is the origin plus the summed deltas, so origin (10, 20) with
            // deltas (3, 0) and (2, 1) puts it at (15, 21).
            state.dragDelta = Offset.plus(state.dragDelta, delta);

            TextFieldLayoutHolder holder = state.layoutHolder;
            if (holder != null) {
                TextLayoutResult layoutResult = holder.getLayoutResult();
                if (layoutResult != null) {
                    state.setHandlePosition(new Offset(Offset.plus(state.dragOrigin, state.dragDelta)));

                    long selection;

                    l1: {
                        // Special case: the drag began outside the text and the handle is now off
                        // the laid-out text. The direction is forward when origin and handle map
                        // to the same offset, backward otherwise.
                        if (state.startOffset == null) {
                            Offset handlePosition = state.getHandlePosition();
                            handlePosition.getClass();
                            if (!layoutResult.containsOffset(handlePosition.packedValue)) {
                                OffsetMapping offsetMapping = state.offsetMapping;
                                int originOffset = offsetMapping.transformOffset(layoutResult.getOffsetForPosition(state.dragOrigin, true));
                                OffsetMapping offsetMapping2 = state.offsetMapping;
                                Offset handlePosition2 = state.getHandlePosition();
                                handlePosition2.getClass();
                                int handleOffset = offsetMapping2.transformOffset(layoutResult.getOffsetForPosition(handlePosition2.packedValue, true));
                                TextDirection direction = originOffset == handleOffset ? DefaultValues.forward : DefaultValues.backward;
                                TextFieldValue textFieldValue = state.getTextFieldValue();
                                Offset handlePosition3 = state.getHandlePosition();
                                handlePosition3.getClass();
                                selection = state.selectWithin(
                                        textFieldValue,
                                        handlePosition3.packedValue,
                                        false,
                                        false,
                                        direction,
                                        true
                                );
                                break l1;
                            }
                        }

                        int offsetForPosition;

                        PackedOffset start = state.startOffset;
                        if (start != null) {
                            long packed = start.packedValue;
                            // obere 32 Bit: Anfang des Bereichs
                            offsetForPosition = (int) (packed >> 32);
                        } else {
                            offsetForPosition = layoutResult.getOffsetForPosition(state.dragOrigin, false);
                        }

                        Offset handlePosition4 = state.getHandlePosition();
                        handlePosition4.getClass();
                        int endOffset = layoutResult.getOffsetForPosition(handlePosition4.packedValue, false);
                        // With no start selection and the handle still on the origin's offset, the
                        // drag returns early: no new selection, and the selection stays marked
                        // active.
                        if (state.startOffset == null && offsetForPosition == endOffset) {
                            return;
                        }

                        TextFieldValue textFieldValue = state.getTextFieldValue();
                        Offset handlePosition5 = state.getHandlePosition();
                        handlePosition5.getClass();
                        selection = state.selectWithin(textFieldValue, handlePosition5.packedValue, false, false, resolvedDirection, true);

                    }
                    dragOffset = new PackedOffset(selection);
                    // Any selection that differs from the start one clears isInitialDrag for the
                    // rest of the drag.
                    if (!PackedOffset.isSameOffset(selection, state.startOffset)) {
                        isInitialDrag = false;
                    }
                }

            }

            // The selection is marked inactive while dragging; endSelection marks it active again.
            state.setSelectionActive(false);
        }
    }

}
