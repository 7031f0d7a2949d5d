package sqlite;

import android.database.sqlite.SQLiteDatabase;

/** An open SQLite database that statements are run against. */
public final class Database {
    private final SQLiteDatabase db;

    public Database(SQLiteDatabase db) {
        this.db = db;
    }

    /** Runs one statement that returns no rows. */
    public void execute(String sql) {
        db.execSQL(sql);
    }
}
