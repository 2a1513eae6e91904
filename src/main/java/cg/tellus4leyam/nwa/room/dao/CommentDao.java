/*
 * An empty Room DAO for comments, so commentDao() exposes no database operations.
 */
package cg.tellus4leyam.nwa.room.dao;

import androidx.room.Dao;

@Dao
public interface CommentDao {
}
