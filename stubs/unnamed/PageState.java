package unnamed;

// Stand-in for Compose foundation's pager state (the toolkit can't be had here): the current page.
public final class PageState {
    public final MutableValue page = new MutableValue(0);

    public int currentPage() {
        return (Integer) page.getValue();
    }
}
