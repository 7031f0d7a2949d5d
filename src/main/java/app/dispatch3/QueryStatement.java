/*
 * Records SQL argument bindings in typed arrays so bindTo can later replay them onto another
 * SqlProgram, and pools instances in a shared TreeMap keyed by capacity. obtain takes a pooled
 * instance or allocates one, and recycle puts it back. Between those calls the caller binds
 * arguments and reads the query through getSql.
 */
package app.dispatch3;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import sqlite.SqlProgram;
import sqlite.SqlQuery;

public final class QueryStatement implements SqlQuery, SqlProgram {
   /**
    * Every access is synchronized on the map itself. Keys are capacities, so two statements of
    * equal capacity cannot both be pooled, and a second put replaces the first.
    */
   public static final TreeMap<Integer, QueryStatement> statementPool = new TreeMap<>();
   /**
    * Fixed at construction and used as the pool key. argCount may be smaller when a larger pooled
    * statement is reused.
    */
   public final int capacity;
   // Type codes per argument: 1 null, 2 long, 3 double, 4 string, 5 blob.
   public final int[] types;
   public final long[] longs;
   public final double[] doubles;
   public final String[] strings;
   public final byte[][] blobs;
   /**
    * Volatile, so a write in obtain is visible to getSql on other threads.
    */
   public volatile String query;
   /**
    * bindTo replays indexes 1 through argCount, so this must not exceed capacity.
    */
   public int argCount;

   public QueryStatement(int capacity) {
      this.capacity = capacity;
      // Binding indexes start at 1, so slot 0 of each array is unused.
      int size = capacity + 1;
      this.types = new int[size];
      this.longs = new long[size];
      this.doubles = new double[size];
      this.strings = new String[size];
      this.blobs = new byte[size][];
   }

   // Reuses the smallest pooled statement with enough capacity, or creates a new one.
   public static QueryStatement obtain(String query, int argCount) {
      TreeMap<Integer, QueryStatement> pool = statementPool;
      synchronized(pool) {
         // Takes the smallest key that is at least argCount. With pooled capacities 2 and 8, a
         // request for 3 takes the 8, and a request for 9 allocates a new one.
         Map.Entry<Integer, QueryStatement> entry = pool.ceilingEntry(argCount);
         if (entry != null) {
            // Removing before returning gives the caller sole use of the instance until recycle.
            pool.remove(entry.getKey());
            QueryStatement statement = entry.getValue();
            statement.query = query;
            statement.argCount = argCount;
            return statement;
         }
      }

      // Allocation happens outside the lock.
      QueryStatement statement = new QueryStatement(argCount);
      statement.query = query;
      statement.argCount = argCount;
      return statement;
   }

   @Override
   public final void bindTo(SqlProgram program) {
      // Each index is replayed with the setter that matches its type code. A code outside 1 to 5
      // binds nothing.
      for(int index = 1; index <= this.argCount; ++index) {
         int type = this.types[index];
         if (type != 1) {
            if (type != 2) {
               if (type != 3) {
                  if (type != 4) {
                     if (type == 5) {
                        program.bindBlob(index, this.blobs[index]);
                     }
                  } else {
                     program.bindString(index, this.strings[index]);
                  }
               } else {
                  program.bindDouble(index, this.doubles[index]);
               }
            } else {
               program.bindLong(index, this.longs[index]);
            }
         } else {
            program.bindNull(index);
         }
      }

   }

   @Override
   public final void close() {
   }

   @Override
   public final String getSql() {
      return this.query;
   }

   @Override
   public final void bindString(int index, String value) {
      this.types[index] = 4;
      this.strings[index] = value;
   }

   @Override
   public final void bindDouble(int index, double value) {
      this.types[index] = 3;
      this.doubles[index] = value;
   }

   @Override
   public final void bindLong(int index, long value) {
      this.types[index] = 2;
      this.longs[index] = value;
   }

   @Override
   public final void bindBlob(int index, byte[] value) {
      this.types[index] = 5;
      this.blobs[index] = value;
   }

   @Override
   public final void bindNull(int index) {
      // Only the type code changes. The old value in the other arrays stays, and bindTo ignores it
      // for code 1.
      this.types[index] = 1;
   }

   // Returns this statement to the pool; past 15 entries, drops the largest ones until 10 remain.
   public final void recycle() {
      TreeMap<Integer, QueryStatement> pool = statementPool;
      synchronized(pool) {
         // The put happens before trimming, so the statement just returned can itself be dropped
         // if it is among the largest.
         pool.put(this.capacity, this);
         if (pool.size() > 15) {
            Iterator<Integer> iterator = pool.descendingKeySet().iterator();
            // With 16 entries, 6 are removed from the top of the descending keys, which leaves the
            // 10 smallest capacities.
            for(int toRemove = pool.size() - 10; toRemove > 0; --toRemove) {
               iterator.next();
               iterator.remove();
            }
         }
      }
   }
}
