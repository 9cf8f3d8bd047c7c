package unnamed;

// Stand-in for the Compose runtime toolkit, which can't be had here.
public final class ReadRecord {
    public final Object value;
    public final ChannelSender scope;

    public ReadRecord(Object value, ChannelSender scope) {
        this.value = value;
        this.scope = scope;
    }
}
