/*
 * Room row for the post table that also serves as an item for the section adapter library. It is
 * Serializable, so a whole post can travel in an Intent or a Bundle.
 */
package com.sollevel.writer.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.io.Serializable;

/**
 * A saved post. Stored posts are never section headers.
 */
@Entity(tableName = "post")
public class PostBean implements Serializable, SectionEntity {
    /**
     * Left at 0 before insert so Room assigns the next key; insertData returns that key.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;

    @ColumnInfo(name = "post_title")
    public String postTitle;

    @ColumnInfo(name = "post_content")
    public String postContent;

    @ColumnInfo(name = "time_stamp")
    public long timeStamp;

    @Override
    public boolean isHeader() {
        return false;
    }
}
