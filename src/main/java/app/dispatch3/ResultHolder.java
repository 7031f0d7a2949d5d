/*
 * Holds a bind argument list that the query-callback tasks read.
 */
package app.dispatch3;

import java.util.ArrayList;

import sqlite.SqlProgram;

public final class ResultHolder implements SqlProgram {
   public ArrayList bindArgs;
}
