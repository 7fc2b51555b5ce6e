/*
 * Wraps each PostDao call for PostBean records in a suspend function that switches to
 * Dispatchers.IO, so callers can await database work off the main thread. The DAO is fetched once
 * per repository from the database singleton.
 */
package com.sollevel.writer.repositorys

import com.core.base.BaseApplication
import com.sollevel.writer.db.AppDatabase
import com.sollevel.writer.db.dao.PostDao
import com.sollevel.writer.db.entity.PostBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PostRepository {
    private val dao: PostDao = AppDatabase.getInstance(BaseApplication.instance).postDao()
    //保存一个数据
    suspend fun insertData(postBean: PostBean): Long = withContext(
        Dispatchers.IO) {
        dao.insertData(postBean)
    }
    //更新一个数据
    suspend fun updateData(postBean: PostBean)  = withContext(
        Dispatchers.IO) {
        dao.updateData(postBean)
    }
    //查询单个关键词的数据
    suspend fun queryByContent(content:String):MutableList<PostBean> = withContext(
        Dispatchers.IO) {
        dao.queryByContent(content)
    }
    //通过id删除
    suspend fun deleteSingleData(id: Long) = withContext(
        Dispatchers.IO) {
        dao.deleteSingleData(id)
    }
    //查询所有数据
    suspend fun queryAllData(): MutableList<PostBean> = withContext(
        Dispatchers.IO) {
        dao.queryAllData()
    }

    companion object {
        /**
         * By default, lazy is synchronized, so concurrent first callers get the same repository
         * and DAO.
         */
        val instance by lazy { PostRepository() }

    }
}
