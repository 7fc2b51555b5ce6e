/*
 * Shows one post from the intent and lets the user edit, save, copy or delete it. initView
 * inflates the layout and reads the post, initData fills the title and content fields from it, and
 * initListener wires the buttons. Saving builds a fresh PostBean from the fields and updates it
 * through PostRepository in a background coroutine, then toasts and closes on the main thread.
 * Deleting asks for confirmation and then removes the post by id. A keyboard watcher hides the
 * copy and bottom bars while the soft keyboard is open.
 */
package com.sollevel.writer.activity

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.afollestad.materialdialogs.MaterialDialog
import com.core.base.BaseActivity
import com.sollevel.writer.R
import com.sollevel.writer.databinding.ActivityPostDetailBinding
import com.sollevel.writer.db.entity.PostBean
import com.sollevel.writer.launchOnIO
import com.sollevel.writer.launchOnMain
import com.sollevel.writer.repositorys.PostRepository
import com.sollevel.writer.util.ClipboardUtils
import com.sollevel.writer.withMainContext
import com.github.lany92.keyboard.KeyboardWatcher
import es.dmoral.toasty.Toasty

class PostDetailActivity : BaseActivity() {
    private lateinit var binding: ActivityPostDetailBinding
    /**
     * This is null when the intent has no "template_post_bean" extra; the fields then start empty
     * and confirming delete does nothing.
     */
    var postBean: PostBean? = null

    @SuppressLint("CheckResult")
    private fun save(postBean: PostBean) {
        runCatching {
            launchOnIO {
                PostRepository.instance.updateData(postBean)
                // The toast and finish() run on the main context only after updateData returns, so
                // the screen closes after the write.
                withMainContext {
                    Toasty.success(this@PostDetailActivity, R.string.save_success).show()
                    finish()
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    fun delete(postBean: PostBean) {
        runCatching {
            launchOnIO {
                PostRepository.instance.deleteSingleData(postBean.id)
                finish()
            }
        }
    }

    override fun initView() {
        super.initView()
        binding = ActivityPostDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        postBean = intent.getSerializableExtra("template_post_bean") as PostBean?
    }

    /**
     * This reads binding and postBean, so initView must have run first.
     */
    override fun initData() {
        super.initData()
        binding.etTitle.setText(postBean?.postTitle)
        binding.etContent.setText(postBean?.postContent)
    }

    override fun initListener() {
        super.initListener()
        KeyboardWatcher(this) { isShown, keyboardHeight ->
            launchOnMain {
                if (isShown) {
                    binding.llCopy.visibility = View.GONE
                    binding.llBottom.visibility = View.GONE
                } else {
                    binding.llCopy.visibility = View.VISIBLE
                    binding.llBottom.visibility = View.VISIBLE
                }
            }
        }
        binding.toolbar.llBack.setOnClickListener {
            finish()
        }
        binding.llDelete.setOnClickListener {
            hideSoftKeyboard(this, it)
            // Only the positive button deletes; cancel just dismisses the dialog.
            MaterialDialog(this).show {
                message(R.string.delete_confirm)
                positiveButton(R.string.yes) {
                    dismiss()
                    postBean?.let {
                        delete(it)
                    }
                }
                negativeButton(R.string.cancel) {
                    dismiss()
                }
            }
        }
        binding.llCopy.setOnClickListener {
            // Title and content are joined by a newline, so "Hi" and "Body" become "Hi\nBody".
            ClipboardUtils.copyString("${binding.etTitle.text}\n${binding.etContent.text}")
            Toasty.success(this, R.string.copy_success).show()
        }
        binding.llSave.setOnClickListener {
            hideSoftKeyboard(this, it)
            // A new PostBean is sent instead of the loaded one, carrying only id, title, content
            // and a new timestamp.
            val postBeanEdit = PostBean()
            // If no post was passed, the id falls back to 1, so the update targets the post with
            // id 1.
            postBeanEdit.id = postBean?.id ?: 1
            postBeanEdit.postTitle = binding.etTitle.text.toString()
            postBeanEdit.postContent = binding.etContent.text.toString()
            postBeanEdit.timeStamp = System.currentTimeMillis()
            save(postBeanEdit)
        }
    }

    private fun hideSoftKeyboard(context: Context, view: View?) {
        // A null view has no window token to hide the keyboard from.
        if (view == null) {
            return
        }
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // HIDE_NOT_ALWAYS hides the keyboard unless it was shown with SHOW_FORCED.
        imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}
