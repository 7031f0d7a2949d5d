/*
 * Declares an abstract shared statement, typed by entity, built from a Room database.
 */
package app.dispatch3;

import androidx.room.RoomDatabase;

public abstract class EntityDeletionOrUpdateAdapter<T> extends SharedSQLiteStatement {
  public EntityDeletionOrUpdateAdapter(RoomDatabase database) {
    super(database);
  }
}
