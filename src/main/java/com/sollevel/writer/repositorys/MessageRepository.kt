/*
 * Wraps MessageDao calls behind one shared instance, running each call on Dispatchers.IO so
 * coroutine callers are not blocked by database work.
 */
package com.sollevel.writer.repositorys

import com.core.base.BaseApplication
import com.sollevel.writer.db.AppDatabase
import com.sollevel.writer.db.dao.MessageDao
import com.sollevel.writer.db.entity.MessageBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MessageRepository {

    companion object {
        /**
         * The synchronized lazy ensures concurrent first calls create one repository and one DAO.
         */
        val instance: MessageRepository by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            MessageRepository()
        }
    }

    var dao: MessageDao =
        AppDatabase.getInstance(BaseApplication.instance).messageDao()

    suspend fun insertData(messageBean: MessageBean) = withContext(Dispatchers.IO) {
        dao.insertData(messageBean)
    }

    suspend fun queryAllData() = withContext(Dispatchers.IO) {
        dao.queryAllData()
    }

    private suspend fun clearData() = withContext(Dispatchers.IO) {
        dao.clearData()
    }

    suspend fun queryPageNo(pageSize: Int, pageNo: Int) = withContext(Dispatchers.IO) {
        // The page number is zero-based and becomes an offset: pageSize 20 and pageNo 2 pass 40,
        // and pageNo 0 passes 0.
        dao.queryMsgAll(pageSize, pageNo * pageSize)
    }

    suspend fun deleteSingleMsg(msgContent: String) = withContext(Dispatchers.IO) {
        dao.deleteSingleMsg(msgContent)
    }

}
