/*
 * Shows the saved posts in a vertical list. initView binds the layout and attaches the one
 * adapter. Each time the fragment becomes visible, refreshData reads every post on an IO coroutine
 * and then hands the list to the adapter on the main thread.
 */
package com.sollevel.writer.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.core.base.BaseFragment
import com.sollevel.writer.R
import com.sollevel.writer.adapter.PostAdapter
import com.sollevel.writer.databinding.FragmentPostBinding
import com.sollevel.writer.launchOnIO
import com.sollevel.writer.repositorys.PostRepository
import com.sollevel.writer.withMainContext

/**
 * The saved posts. The list is read again whenever the tab is shown or the screen comes back, so
 * added, edited and deleted posts show.
 */
class PostFragment : BaseFragment() {

    /**
     * Null outside the view's lifetime. It is cleared in onDestroyView so the fragment keeps no
     * views after they are gone.
     */
    private var binding: FragmentPostBinding? = null
    private val postAdapter = PostAdapter()

    companion object {
        fun newInstance() = PostFragment()
    }

    override fun layoutRes(): Int = R.layout.fragment_post

    override fun initView(rootView: View) {
        binding = FragmentPostBinding.bind(rootView)
        binding?.rvPost?.layoutManager = LinearLayoutManager(requireContext())
        binding?.rvPost?.adapter = postAdapter
    }

    override fun onResume() {
        super.onResume()
        // A hidden tab still gets onResume, so the read is skipped for it; onHiddenChanged covers
        // the moment the tab is shown.
        if (!isHidden) refreshData()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) refreshData()
    }

    private fun refreshData() {
        launchOnIO {
            val posts = PostRepository.instance.queryAllData()
            withMainContext {
                postAdapter.setList(posts)
            }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
