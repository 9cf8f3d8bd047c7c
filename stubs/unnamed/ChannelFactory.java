package unnamed;

// Stand-in for Compose foundation's emitters and modifiers that the screens use (text, text field,
// column, lazy column, horizontal pager, clickable, semantics); the toolkit can't be had here.
// Nothing is drawn or measured: each call emits plain UiNodes or adds a modifier element.
public class ChannelFactory {
    /** Adds a callback element that would run with the laid-out node; nothing is laid out here. */
    public static UiModifier attach(UiModifier modifier, ContentSlot callback) {
        return (UiModifier) modifier.then(new ModifierElement("onPlaced", callback));
    }

    /** Makes the node clickable under label; role is not used. */
    public static Modifier clickable(Modifier modifier, boolean enabled, String label, Object role, ClickAction onClick, int defaults) {
        return modifier.then(new ClickableModifier(enabled, label, onClick));
    }

    /** Adds a semantics element: the node runs properties with a KeyRegistry when it gets the modifier. */
    public static Modifier semantics(Modifier modifier, ContentSlot properties) {
        return modifier.then(new SemanticsModifier(properties));
    }

    /** Emits a text leaf node. */
    public static void text(String text, Modifier modifier, TextStyle style, int overflow, boolean softWrap, int maxLines, int minLines, DrawScope composer, int changed, int defaults) {
        // The style, overflow, softWrap and line limits are ignored here, while Compose's Text
        // uses them to lay out the string.
        UiNode node = new UiNode();
        node.text = text;
        emitLeaf(node, modifier, composer);
    }

    /** Emits an input node; onValueChange receives the new String. */
    public static void textField(String label, String value, ContentSlot onValueChange, Modifier modifier, DrawScope composer) {
        UiNode node = new UiNode();
        node.label = label;
        node.value = value;
        node.onValueChange = onValueChange;
        emitLeaf(node, modifier, composer);
    }

    /** Emits a container node whose children are what content (invoked with (composer, 0)) emits. */
    public static void column(Modifier modifier, BiCallback content, DrawScope composer) {
        UiNode node = new UiNode();
        node.setModifier(modifier);
        composer.pushNode(node);
        content.invoke(composer, 0);
        composer.popNode();
    }

    /**
     * Emits a list node: content declares the items on an ItemScope, then each index gets a row node
     * (keyed by the key factory) holding what the item content emits.
     */
    public static void lazyColumn(Modifier modifier, ContentSlot content, DrawScope composer) {
        ItemScope scope = new ItemScope();
        content.invoke(scope);
        UiNode list = new UiNode();
        list.setModifier(modifier);
        composer.pushNode(list);
        // Every declared item is composed in one pass, while a Compose LazyColumn composes only
        // the items in view.
        for (ItemScope.Items items : scope.declared) {
            for (int i = 0; i < items.count; i++) {
                UiNode row = new UiNode();
                row.key = items.keyFactory != null ? items.keyFactory.invoke(i) : i;
                composer.pushNode(row);
                items.content.invoke(scope, i, composer, 0);
                composer.popNode();
            }
        }
        composer.popNode();
    }

    /**
     * Emits a pager node holding only the state's current page (content is invoked with (composer,
     * page)); the node's swipes move the state to the next or previous of pageCount pages.
     */
    public static void horizontalPager(PageState state, int pageCount, Modifier modifier, BiCallback content, DrawScope composer) {
        UiNode pager = new UiNode();
        pager.setModifier(modifier);
        pager.pageState = state;
        pager.pageCount = pageCount;
        composer.pushNode(pager);
        if (pageCount > 0) {
            content.invoke(composer, state.currentPage());
        }
        composer.popNode();
    }

    private static void emitLeaf(UiNode node, Modifier modifier, DrawScope composer) {
        node.setModifier(modifier);
        composer.pushNode(node);
        composer.popNode();
    }

    /** A channel of that capacity; nothing is buffered here. */
    public static Channel create(int capacity, int defaults, Object onUndeliveredElement) {
        return new Channel();
    }
}
