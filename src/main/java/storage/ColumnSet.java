package storage;

/** Names the encoding that a store's payload columns are written in. */
public final class ColumnSet {
    public final String name;

    public ColumnSet(String name) {
        this.name = name;
    }
}
