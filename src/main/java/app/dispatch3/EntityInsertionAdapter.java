package app.dispatch3;

import androidx.room.RoomDatabase;

public abstract class EntityInsertionAdapter<T> extends SharedSQLiteStatement {
  /**
   * Binds the entity into the statement.
   *
   * @param statement The statement that can be used to bind items.
   * @param entity    The entity that supplies the values.
   */
  public abstract void bind(u1.f_2 statement, T entity);

  /**
   * Binds the entity, executes the statement and releases it afterwards.
   *
   * @param entity The item to write.
   */
  public final void insert(T entity) {
    u1.f_2 stmt = acquire();
    try {
      bind(stmt, entity);
      stmt.o0();
    } finally {
      // Release runs even when bind or execution throws, so a failed insert never keeps the
      // statement held.
      release(stmt);
    }
  }

  public EntityInsertionAdapter(RoomDatabase database) {
    super(database);
  }

}
