/*
 * Room access to the post table. Insert returns the new row id, update returns the rows changed,
 * and both reads list the newest id first.
 */
package com.sollevel.writer.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.sollevel.writer.db.entity.PostBean;

import java.util.List;

@Dao
public interface PostDao {
    @Insert
    long insertData(PostBean postBean);

    @Update
    int updateData(PostBean postBean);

    /**
     * Matches content anywhere inside post_content; a % or _ inside content still acts as a LIKE
     * wildcard.
     */
    @Query("SELECT * FROM post WHERE post_content LIKE '%' || :content || '%' ORDER BY id DESC")
    List<PostBean> queryByContent(String content);

    @Query("DELETE FROM post WHERE id = :id")
    int deleteSingleData(long id);

    @Query("SELECT * FROM post ORDER BY id DESC")
    List<PostBean> queryAllData();
}
