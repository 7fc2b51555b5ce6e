/*
 * Room queries on the message table. Reads come back in time_stamp order, with id breaking ties,
 * either as all rows or as one page of pageSize rows after offset rows.
 */
package com.sollevel.writer.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.sollevel.writer.db.entity.MessageBean;

import java.util.List;

@Dao
public interface MessageDao {
    @Insert
    long insertData(MessageBean messageBean);

    @Query("SELECT * FROM message ORDER BY time_stamp, id")
    List<MessageBean> queryAllData();

    @Query("DELETE FROM message")
    void clearData();

    @Query("SELECT * FROM message ORDER BY time_stamp, id LIMIT :pageSize OFFSET :offset")
    List<MessageBean> queryMsgAll(int pageSize, int offset);

    /**
     * Removes every row whose text equals msgContent exactly and returns how many rows went.
     */
    @Query("DELETE FROM message WHERE msg_content = :msgContent")
    int deleteSingleMsg(String msgContent);
}
