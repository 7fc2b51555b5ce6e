/*
 * Built lazily once as a shared instance stored in the file writer.db. getInstance uses
 * double-checked locking: the volatile field is read without a lock, and only callers that find it
 * null synchronize and check again before building.
 */
package com.sollevel.writer.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.sollevel.writer.db.dao.MessageDao;
import com.sollevel.writer.db.dao.PostDao;
import com.sollevel.writer.db.entity.MessageBean;
import com.sollevel.writer.db.entity.PostBean;

/**
 * The app's one database: chat messages and saved posts.
 */
@Database(entities = {MessageBean.class, PostBean.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    private static volatile AppDatabase instance;

    public abstract MessageDao messageDao();

    public abstract PostDao postDao();

    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // The application context is used so the long-lived instance holds on to no
                    // activity.
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "writer.db").build();
                }
            }
        }
        return instance;
    }
}
