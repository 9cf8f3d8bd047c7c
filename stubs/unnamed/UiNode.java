package unnamed;

import java.util.ArrayList;
import java.util.List;

// Stand-in for Compose ui's layout node (the toolkit can't be had here): a plain tree node keeping
// what a reader of the screen needs. Nothing is measured or drawn.
public class UiNode {
    public static final ComposeNode Companion = ComposeNode.INSTANCE;

    public final List<UiNode> children = new ArrayList<>();
    public Modifier modifier = ModifierCompanion.INSTANCE;
    /** A text leaf's text. */
    public String text;
    /** A clickable's or an input's label. */
    public String label;
    /** Whether a clickable takes clicks. */
    public boolean enabled = true;
    public ClickAction onClick;
    /** An input's value and the callback that receives a new one. */
    public String value;
    public ContentSlot onValueChange;
    /** The semantics description (the joined content description). */
    public String description;
    /** A list row's key. */
    public Object key;
    /** A pager's state and page count. */
    public PageState pageState;
    public int pageCount;

    /** Keeps modifier and takes what its clickable and semantics elements say. */
    public void setModifier(Modifier modifier) {
        this.modifier = modifier;
        for (Modifier element : modifier.elements()) {
            if (element instanceof ClickableModifier) {
                ClickableModifier clickable = (ClickableModifier) element;
                this.label = clickable.label;
                this.enabled = clickable.enabled;
                this.onClick = clickable.onClick;
            } else if (element instanceof SemanticsModifier) {
                KeyRegistry registry = new KeyRegistry();
                ((SemanticsModifier) element).properties.invoke(registry);
                Object described = registry.get(SemanticsKeys.description);
                if (described instanceof List) {
                    StringBuilder joined = new StringBuilder();
                    for (Object part : (List<?>) described) {
                        joined.append(joined.length() == 0 ? "" : ", ").append(part);
                    }
                    this.description = joined.toString();
                } else if (described != null) {
                    this.description = described.toString();
                }
            }
        }
    }

    public boolean isClickable() {
        return onClick != null;
    }

    public boolean isInput() {
        return onValueChange != null;
    }

    /** Runs the click action when enabled; returns whether it ran. */
    public boolean click() {
        if (onClick == null) {
            throw new IllegalStateException("not clickable: " + describe());
        }
        if (!enabled) {
            return false;
        }
        onClick.invoke();
        return true;
    }

    /** Hands newValue to the input's change callback. */
    public void input(String newValue) {
        if (onValueChange == null) {
            throw new IllegalStateException("not an input: " + describe());
        }
        onValueChange.invoke(newValue);
    }

    /** A pager's swipe to the next page; past the last page it does nothing. Returns whether it moved. */
    public boolean swipeNext() {
        return swipeTo(currentPage() + 1);
    }

    /** A pager's swipe to the previous page; before the first page it does nothing. Returns whether it moved. */
    public boolean swipePrevious() {
        return swipeTo(currentPage() - 1);
    }

    private int currentPage() {
        if (pageState == null) {
            throw new IllegalStateException("not a pager: " + describe());
        }
        return pageState.currentPage();
    }

    private boolean swipeTo(int page) {
        if (page < 0 || page >= pageCount) {
            return false;
        }
        pageState.page.setValue(page);
        return true;
    }

    /** The first pager node, or null. */
    public UiNode findPager() {
        for (UiNode node : flatten()) {
            if (node.pageState != null) {
                return node;
            }
        }
        return null;
    }

    /** This node and all below it, depth first. */
    public List<UiNode> flatten() {
        List<UiNode> all = new ArrayList<>();
        addAll(all);
        return all;
    }

    private void addAll(List<UiNode> all) {
        all.add(this);
        for (UiNode child : children) {
            child.addAll(all);
        }
    }

    /** The first node whose text contains part, or null. */
    public UiNode findText(String part) {
        for (UiNode node : flatten()) {
            if (node.text != null && node.text.contains(part)) {
                return node;
            }
        }
        return null;
    }

    /** The first clickable node labelled label, or null. */
    public UiNode findClickable(String label) {
        for (UiNode node : flatten()) {
            if (node.isClickable() && label.equals(node.label)) {
                return node;
            }
        }
        return null;
    }

    /** The first input node labelled label, or null. */
    public UiNode findInput(String label) {
        for (UiNode node : flatten()) {
            if (node.isInput() && label.equals(node.label)) {
                return node;
            }
        }
        return null;
    }

    /** The first node whose description contains part, or null. */
    public UiNode findDescription(String part) {
        for (UiNode node : flatten()) {
            if (node.description != null && node.description.contains(part)) {
                return node;
            }
        }
        return null;
    }

    /** Every text of this node and below, depth first. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (UiNode node : flatten()) {
            if (node.text != null) {
                texts.add(node.text);
            }
        }
        return texts;
    }

    /** One line per node, indented by depth: its text, label, value, description and key. */
    public String dump() {
        StringBuilder out = new StringBuilder();
        dump(out, 0);
        return out.toString();
    }

    private void dump(StringBuilder out, int depth) {
        for (int i = 0; i < depth; i++) {
            out.append("  ");
        }
        out.append(describe()).append('\n');
        for (UiNode child : children) {
            child.dump(out, depth + 1);
        }
    }

    private String describe() {
        StringBuilder line = new StringBuilder(isInput() ? "input" : isClickable() ? "button" : pageState != null ? "pager" : "node");
        if (pageState != null) {
            line.append(" page=").append(pageState.currentPage() + 1).append('/').append(pageCount);
        }
        if (text != null) {
            line.append(" text=\"").append(text).append('"');
        }
        if (label != null) {
            line.append(" label=\"").append(label).append('"');
        }
        if (isClickable() && !enabled) {
            line.append(" disabled");
        }
        if (value != null) {
            line.append(" value=\"").append(value).append('"');
        }
        if (description != null) {
            line.append(" description=\"").append(description).append('"');
        }
        if (key != null) {
            line.append(" key=").append(key);
        }
        return line.toString();
    }

    @Override
    public String toString() {
        return describe();
    }
}
