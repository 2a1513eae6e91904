/*
 * Implements the empty CommentDao and only stores the RoomDatabase given to its constructor.
 */
package cg.tellus4leyam.nwa.room.dao;

import androidx.room.RoomDatabase;

@SuppressWarnings("unchecked")
public final class CommentDao_Impl implements CommentDao {
  private final RoomDatabase db;

  public CommentDao_Impl(RoomDatabase db) {
    this.db = db;
  }
}
