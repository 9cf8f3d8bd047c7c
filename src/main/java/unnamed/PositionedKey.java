/*
 * Key that pairs an inner KeyBase with an index. Two instances match only when both the inner key
 * and the index are equal.
 */
package unnamed;

public final class PositionedKey extends KeyBase {

    public final KeyBase key;

    public final int index;

    public PositionedKey(final KeyBase key, final int index) {
        this.key = key;
        this.index = index;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj instanceof PositionedKey) {
            PositionedKey positionKey = (PositionedKey) obj;
            KeyBase key = positionKey.key;
            KeyBase other = this.key;
            if (key.equals(other)) {
                int index = positionKey.index;
                int other2 = this.index;
                if (index == other2) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hash is key.hashCode() plus 31 times index. For example, key hash 10 and index 2 give
        // 72.
        int part1 = this.index * 31;
        KeyBase key = this.key;
        return key.hashCode() + part1;
    }
}
