package com.sollevel.writer.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One stored chat row: messageType 2 is the user's question, 1 the reply.
 */
@Entity(tableName = "message")
public class MessageBean {
    @PrimaryKey(autoGenerate = true)
    public long id;

    @ColumnInfo(name = "message_type")
    public int messageType;

    @ColumnInfo(name = "msg_content")
    public String msgContent;

    @ColumnInfo(name = "time_stamp")
    public long timeStamp;
}
