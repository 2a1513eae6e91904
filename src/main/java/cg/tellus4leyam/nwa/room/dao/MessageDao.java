/*
 * Stores chat messages and serves paged conversation lists, single lookups and unread counts from
 * the messages table. Every list is ordered newest first by message_timestamp_sort. Rows whose
 * sort value is 0 are left out of the conversation summary and the last-unread lookup.
 */
package cg.tellus4leyam.nwa.room.dao;

import androidx.annotation.Nullable;
import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import cg.tellus4leyam.nwa.room.entity.MessagePrecis;

@Dao
public interface MessageDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addMessage(MessagePrecis message);

    @Delete
    void deleteMessage(MessagePrecis message);

    @Query("SELECT * From messages WHERE message_timestamp_sort <> 0 ORDER BY message_timestamp_sort DESC")
    DataSource.Factory<Integer, MessagePrecis> getConversationsLastMessage();

    @Query("SELECT * From messages WHERE message_conversation_id = :conversationId ORDER BY message_timestamp_sort DESC")
    DataSource.Factory<Integer, MessagePrecis> getMessageByConversation(String conversationId);

    /**
     * Matches on creation time within the conversation and skips rows sent by senderId, so a
     * same-time row from that sender is never returned; null when nothing matches.
     */
    @Query("SELECT * From messages WHERE message_created_time = :messageId AND message_conversation_id = :conversationId AND message_sender_id != :senderId LIMIT 1")
    MessagePrecis getMessageBy(long messageId, String conversationId, String senderId);

    @Update
    void updateMessage(MessagePrecis message);

    @Nullable
    @Query("SELECT * FROM messages WHERE message_conversation_id = :conversationId AND message_has_seen == 0 AND message_timestamp_sort <> 0 ORDER BY message_timestamp_sort DESC LIMIT 1")
    MessagePrecis getLastLastUnreadMessageOf(String conversationId);

    /**
     * Counts unseen rows across all conversations whose sender id is not 0.
     */
    @Nullable
    @Query("SELECT COUNT(*) FROM messages WHERE message_has_seen == 0 AND message_sender_id != 0 ")
    Integer getUnreadMessageCount();

    /**
     * Marks every unseen message of the conversation as seen in one statement, which removes them
     * from getUnreadMessageCount and getLastLastUnreadMessageOf.
     */
    @Query("UPDATE messages SET message_has_seen=1 WHERE message_has_seen = 0 AND message_conversation_id = :conversationId")
    void markConversationAsRead(String conversationId);



}
