/*
 * Search screen that queries saved posts by keyword off the main thread and shows the result list.
 * A search starts from the search icon or the keyboard's search action; the query runs in the
 * activity's lifecycle scope, so it stops with the screen, and the adapter is updated back on the
 * main thread.
 */
package com.sollevel.writer.activity

import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.core.base.BaseActivity
import com.sollevel.writer.adapter.PostAdapter
import com.sollevel.writer.databinding.ActivitySearchPostBinding
import com.sollevel.writer.launchOnIO
import com.sollevel.writer.repositorys.PostRepository
import com.sollevel.writer.withMainContext

/**
 * Lists the saved posts whose content holds the keyword; a tap opens the post.
 */
class SearchPostActivity : BaseActivity() {
    private lateinit var binding: ActivitySearchPostBinding
    private val postAdapter = PostAdapter()

    override fun initView() {
        super.initView()
        binding = ActivitySearchPostBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.rvPost.layoutManager = LinearLayoutManager(this)
        binding.rvPost.adapter = postAdapter
    }

    override fun initListener() {
        super.initListener()
        binding.llBack.setOnClickListener { finish() }
        binding.ivSearch.setOnClickListener { search() }
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) search()
            // Returning true only for the search action consumes it; other actions fall through to
            // the default handling.
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
    }

    private fun search() {
        val keyword = binding.etSearch.text.toString().trim()
        // A blank or whitespace-only field starts no query.
        if (keyword.isEmpty()) return
        launchOnIO {
            val posts = PostRepository.instance.queryByContent(keyword)
            // Adapter changes must happen on the main thread, so the list is handed back there.
            withMainContext {
                postAdapter.setList(posts)
            }
        }
    }
}
