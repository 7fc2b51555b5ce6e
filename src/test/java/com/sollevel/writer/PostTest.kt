/*
 * Exercises saving, listing, editing, copying, deleting and searching posts, both through
 * PostRepository directly and through the screens that show them. savePost writes posts straight
 * into the repository. Each test then opens a screen, drives its views with clicks and text, and
 * checks the repository, the clipboard, a toast or the next started intent. Asynchronous work is
 * awaited with waitUntil before anything is asserted.
 */
package com.sollevel.writer

import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.sollevel.writer.activity.ChatActivity
import com.sollevel.writer.activity.PostDetailActivity
import com.sollevel.writer.activity.SearchPostActivity
import com.sollevel.writer.db.entity.PostBean
import com.sollevel.writer.fragment.PostFragment
import com.sollevel.writer.repositorys.PostRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class PostTest : AppTest() {

    /**
     * The id returned by insertData is stored back into the bean, so byId lookups and the intent
     * extras the screens compare refer to the same row.
     */
    private fun savePost(title: String, content: String): PostBean = PostBean().apply {
        postTitle = title
        postContent = content
        timeStamp = System.currentTimeMillis()
        id = runBlocking { PostRepository.instance.insertData(this@apply) }
    }

    /**
     * Reads every post and picks the one with this id; a null result means the row is gone, which
     * the delete checks rely on.
     */
    private fun byId(id: Long) = runBlocking { PostRepository.instance.queryAllData() }.firstOrNull { it.id == id }

    /**
     * The post goes in as the "template_post_bean" extra, the same key that the post list puts on
     * the intent it starts.
     */
    private fun detail(post: PostBean) = start(PostDetailActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), PostDetailActivity::class.java).putExtra("template_post_bean", post)).get()

    @Test
    fun repositorySavesFindsUpdatesAndDeletes() {
        val post = savePost("Walrus", "a walrus on the ice")
        // "walrus on" is a piece from the middle of the content, so this shows that queryByContent
        // matches inside the text; exactly one id is expected.
        assertEquals(listOf(post.id), runBlocking { PostRepository.instance.queryByContent("walrus on") }.map { it.id })
        post.postContent = "a seal on the ice"
        runBlocking { PostRepository.instance.updateData(post) }
        assertEquals("a seal on the ice", byId(post.id)!!.postContent)
        runBlocking { PostRepository.instance.deleteSingleData(post.id) }
        assertNull(byId(post.id))
    }

    @Test
    fun postTabListsSavedPostsAndOpensOne() {
        val controller = start(ChatActivity::class.java)
        val chat = controller.get()
        chat.requireViewById<View>(R.id.rl_post).performClick()
        // The post is saved after the screen is already up, so it only appears once the list is
        // read again.
        val post = savePost("Tab post", "shown in the tab")
        // The list is read again whenever the screen comes back.
        controller.pause().resume()
        val list = chat.supportFragmentManager.fragments.filterIsInstance<PostFragment>().single().requireView() as RecyclerView
        waitUntil { list.adapter!!.itemCount > 0 }
        // The RecyclerView is given a size and laid out here so that a view holder exists for
        // position 0 before it is clicked.
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val open = nextStarted(chat)!!
        assertEquals(PostDetailActivity::class.java.name, open.component!!.className)
        assertEquals(post.id, (open.getSerializableExtra("template_post_bean") as PostBean).id)
    }

    @Test
    fun detailSavesEditsAndCopies() {
        val post = savePost("Old title", "old content")
        val page = detail(post)
        page.requireViewById<EditText>(R.id.etTitle).setText("New title")
        page.requireViewById<View>(R.id.llCopy).performClick()
        val clipboard = page.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copy joins the title field and the content with a newline, and it takes the text in the
        // field, so the unsaved "New title" already shows.
        assertEquals("New title\nold content", clipboard.primaryClip!!.getItemAt(0).text.toString())
        page.requireViewById<View>(R.id.llSave).performClick()
        // Saving finishes the page, so waiting for that puts the toast and the update in place
        // before they are checked.
        waitUntil { page.isFinishing }
        assertEquals(page.getString(R.string.save_success), ShadowToast.getTextOfLatestToast())
        assertEquals("New title", byId(post.id)!!.postTitle)
    }

    @Test
    fun detailDeletesAfterConfirming() {
        val post = savePost("Doomed", "to be deleted")
        val page = detail(post)
        page.requireViewById<View>(R.id.llDelete).performClick()
        val confirm = ShadowDialog.getLatestDialog() as MaterialDialog
        // The row still exists at this point, because clicking delete only shows the confirm
        // dialog.
        assertEquals(post.id, byId(post.id)!!.id)
        confirm.getActionButton(WhichButton.POSITIVE).performClick()
        waitUntil { byId(post.id) == null }
        assertTrue(page.isFinishing)
    }

    @Test
    fun searchListsPostsHoldingTheWord() {
        savePost("Zebra", "stripes of a zebra")
        val search = start(SearchPostActivity::class.java).get()
        val list = search.requireViewById<RecyclerView>(R.id.rvPost)
        search.requireViewById<EditText>(R.id.etSearch).setText("zebra")
        search.requireViewById<View>(R.id.ivSearch).performClick()
        // The count must then drop to 0 for "okapi", so each search replaces the earlier results
        // instead of adding to them.
        waitUntil { list.adapter!!.itemCount == 1 }
        search.requireViewById<EditText>(R.id.etSearch).setText("okapi")
        search.requireViewById<View>(R.id.ivSearch).performClick()
        waitUntil { list.adapter!!.itemCount == 0 }
        search.requireViewById<View>(R.id.ll_back).performClick()
        assertTrue(search.isFinishing)
    }
}
