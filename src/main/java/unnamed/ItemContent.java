/*
 * Draws one row of an entry list, reading the Screen at the given index; the rows come from the
 * Screens AppContent makes for each entry, so each row has an entry.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import site.pk187.foxpfade.PathEntry;

/**
 * A row of an entry list: label, value, source and a read-only reason; an editable entry opens its
 * editor screen on the navigation stack.
 */
public final class ItemContent implements Function4 {
    public final List items;
    public final MutableValue screens;
    public final byte kind;

    public ItemContent(List items, MutableValue screens, byte kind) {
        this.items = items;
        this.screens = screens;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        // The index the lazy list hands in picks the Screen; the list is indexed directly.
        Screen screen = (Screen) items.get((Integer) index);
        PathEntry entry = screen.entry;
        // Clicks are enabled only for editable entries, so a read-only row never opens an editor.
        Modifier row = ChannelFactory.clickable(ModifierCompanion.INSTANCE, entry.editable, entry.label, null,
                () -> AppContent.open(screens, screen), 12);
        ChannelFactory.column(row, (c, rowChanged) -> {
            AppContent.text(entry.label, (DrawScope) c);
            // A null value shows as a dash.
            AppContent.text(entry.value == null ? "\u2013" : entry.value, (DrawScope) c);
            AppContent.text("Quelle: " + entry.source, (DrawScope) c);
            // The reason line appears only when the entry has one.
            if (entry.readOnlyReason != null) {
                AppContent.text(entry.readOnlyReason, (DrawScope) c);
            }
            return Unit.INSTANCE;
        }, (DrawScope) composer);
        return Unit.INSTANCE;
    }
}
