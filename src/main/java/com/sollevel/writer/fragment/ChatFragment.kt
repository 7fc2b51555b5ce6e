/*
 * Runs the chat screen. On load, getMessageList seeds the list with 12 fixed tip rows (three
 * titles, each followed by three tips) and appends saved messages from MessageRepository. initData
 * then binds that list to a ChatAdapter. A send stores the question and appends a send row and a
 * loading row. It then calls HttpUtil.chat with two callbacks. The first calls showSuccess or
 * showError. The second streams reply chunks into chatMessageBeanReceive and calls showResult on
 * the last chunk. messageList, chatMessageBeanReceive and chatMessageBeanReceiveLoading are shared
 * by these steps, and list changes are made on the main thread.
 */
package com.sollevel.writer.fragment

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.core.base.BaseFragment
import com.core.eventbus.CreditChangeBean
import com.core.firebase.StatisticsAgent
import com.core.mmkv.ChatPref
import com.core.mmkv.CreditPref
import com.core.utils.NetWorkUtil
import com.core.vip.VipPlayTools
import com.core.widget.dialog.rateus.RateUsControl
import com.sollevel.writer.R
import com.sollevel.writer.adapter.ChatAdapter
import com.sollevel.writer.databinding.FragmentChatBinding
import com.sollevel.writer.db.entity.MessageBean
import com.sollevel.writer.launchOnIO
import com.sollevel.writer.launchOnMain
import com.sollevel.writer.model.ChatMessageBean
import com.sollevel.writer.network.HttpUtil
import com.sollevel.writer.repositorys.MessageRepository
import com.sollevel.writer.utils.CommercializationControl
import com.sollevel.writer.withMainContext
import es.dmoral.toasty.Toasty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class ChatFragment : BaseFragment() {

	internal var binding: FragmentChatBinding? = null
	internal var messageAdapter: ChatAdapter? = null
	internal var messageList: MutableList<ChatMessageBean>? = null
	/**
	 * The receive row currently being filled by streamed chunks. showSuccess replaces it with a
	 * fresh empty row, and the stream callback edits its content in place.
	 */
	internal var chatMessageBeanReceive = ChatMessageBean()
	/**
	 * The placeholder shown while waiting for a reply. It is recreated on each send, so
	 * showSuccess and showError remove this send's placeholder from the list.
	 */
	internal var chatMessageBeanReceiveLoading = ChatMessageBean()
	/**
	 * Written by the scroll listener set in initData. The stream callback reads it so it only
	 * redraws and scrolls while the list is idle.
	 */
	internal var scrollState = RecyclerView.SCROLL_STATE_IDLE
	internal var linearLayoutManager: LinearLayoutManager? = null
	private var needRefreshData = false
	private var dialog: Dialog? = null

	companion object {
		fun newInstance() = ChatFragment()
	}

	override fun layoutRes(): Int {
		return R.layout.fragment_chat
	}

	override fun onResume() {
		super.onResume()
	}

	/**
	 * Rebuilds messageList from scratch, with tips first and stored history after. With no history
	 * the list has exactly 12 rows, which initData checks.
	 */
	private suspend fun getMessageList() {
		messageList = mutableListOf()
		val chatMessageBean = ChatMessageBean()
		chatMessageBean.msgContent = resources.getString(R.string.chat_title_first)
		chatMessageBean.titleIconRes = R.drawable.ic_eg
		chatMessageBean.itemType = ChatMessageBean.ITEM_TYPE_TIP_TITLE
		messageList?.add(chatMessageBean)
		val chatMessageBeanFirst1 = ChatMessageBean()
		chatMessageBeanFirst1.msgContent = resources.getString(R.string.chat_tip_first_1)
		chatMessageBeanFirst1.itemType = ChatMessageBean.ITEM_TYPE_TIP
		messageList?.add(chatMessageBeanFirst1)
		val chatMessageBeanFirst2 = ChatMessageBean()
		chatMessageBeanFirst2.msgContent = resources.getString(R.string.chat_tip_first_2)
		chatMessageBeanFirst2.itemType = ChatMessageBean.ITEM_TYPE_TIP
		messageList?.add(chatMessageBeanFirst2)
		val chatMessageBeanFirst3 = ChatMessageBean()
		chatMessageBeanFirst3.msgContent = resources.getString(R.string.chat_tip_first_3)
		chatMessageBeanFirst3.itemType = ChatMessageBean.ITEM_TYPE_TIP
		messageList?.add(chatMessageBeanFirst3)
		val chatMessageBeanSecond = ChatMessageBean()
		chatMessageBeanSecond.msgContent = resources.getString(R.string.chat_title_second)
		chatMessageBeanSecond.titleIconRes = R.drawable.ic_fun
		chatMessageBeanSecond.itemType = ChatMessageBean.ITEM_TYPE_TIP_TITLE
		messageList?.add(chatMessageBeanSecond)
		val chatMessageBeanSecond1 = ChatMessageBean()
		chatMessageBeanSecond1.msgContent = resources.getString(R.string.chat_tip_second_1)
		chatMessageBeanSecond1.itemType = ChatMessageBean.ITEM_TYPE_TIP
		messageList?.add(chatMessageBeanSecond1)
		val chatMessageBeanSecond2 = ChatMessageBean()
		chatMessageBeanSecond2.msgContent = resources.getString(R.string.chat_tip_second_2)
		chatMessageBeanSecond2.itemType = ChatMessageBean.ITEM_TYPE_TIP
		messageList?.add(chatMessageBeanSecond2)
		val chatMessageBeanSecond3 = ChatMessageBean()
		chatMessageBeanSecond3.msgContent = resources.getString(R.string.chat_tip_second_3)
		chatMessageBeanSecond3.itemType = ChatMessageBean.ITEM_TYPE_TIP
		messageList?.add(chatMessageBeanSecond3)
		val chatMessageBeanThird = ChatMessageBean()
		chatMessageBeanThird.msgContent = resources.getString(R.string.chat_title_third)
		chatMessageBeanThird.titleIconRes = R.drawable.ic_limit
		chatMessageBeanThird.itemType = ChatMessageBean.ITEM_TYPE_TIP_TITLE
		messageList?.add(chatMessageBeanThird)
		val chatMessageBeanThird1 = ChatMessageBean()
		chatMessageBeanThird1.msgContent = resources.getString(R.string.chat_tip_third_1)
		chatMessageBeanThird1.itemType = ChatMessageBean.ITEM_TYPE_TIP
		messageList?.add(chatMessageBeanThird1)
		val chatMessageBeanThird2 = ChatMessageBean()
		chatMessageBeanThird2.msgContent = resources.getString(R.string.chat_tip_third_2)
		chatMessageBeanThird2.itemType = ChatMessageBean.ITEM_TYPE_TIP
		messageList?.add(chatMessageBeanThird2)
		val chatMessageBeanThird3 = ChatMessageBean()
		chatMessageBeanThird3.msgContent = resources.getString(R.string.chat_tip_third_3)
		chatMessageBeanThird3.itemType = ChatMessageBean.ITEM_TYPE_TIP
		messageList?.add(chatMessageBeanThird3)

		//Get message from db
		val messageRepository = MessageRepository.instance
		// Each stored MessageBean is copied into a new ChatMessageBean, and its messageType is
		// used directly as the adapter item type.
		messageRepository.queryAllData()?.forEach {
			ChatMessageBean().apply {
				msgContent = it.msgContent
				itemType = it.messageType
				time = it.timeStamp
			}.let { msg ->
				messageList?.add(msg)
			}
		}
	}

	/**
	 * Reloads the list on IO, then hands the new list to the adapter's diff update on the main
	 * thread.
	 */
	private fun refreshData() {
		lifecycleScope.launch(Dispatchers.IO) {
			getMessageList()
			withContext(Dispatchers.Main) {
				messageAdapter?.setDiffNewData(messageList)
			}
		}
	}

	internal fun showError() {
		StatisticsAgent.onFbEvent("对话页_对话失败的设备数")
		launchOnMain {
			messageList?.let { list ->
				messageAdapter?.recycleAnimation()
				// After the remove, list.size equals the position the placeholder held, provided
				// it was the last row, which is how send adds it.
				list.remove(chatMessageBeanReceiveLoading)
				val indexTemp = list.size
				messageAdapter?.notifyItemRemoved(indexTemp)
				messageAdapter?.notifyItemRangeChanged(indexTemp, list.size - indexTemp)
			}
			// Re-enables input that the send click disabled, so the user can retry.
			binding?.etQuestion?.isEnabled = true
			binding?.ivSend?.isEnabled = true
			activity?.let {
				Toasty.warning(it, R.string.network_bad).show()
			}
		}
	}

	/**
	 * Runs on the final chunk. It saves the full reply, unlocks input and scrolls to the bottom,
	 * then charges one credit for non-super-VIP users.
	 */
	internal fun showResult(result: String) {
		kotlin.runCatching {
			launchOnIO {
				StatisticsAgent.onFbEvent("用户真实对话完成的设备数")
				StatisticsAgent.onFbEvent("对话页_成功完成对话的设备数")
				MessageBean().apply {
					messageType = ChatMessageBean.ITEM_TYPE_CHAT_RECEIVE
					msgContent = result
					timeStamp = System.currentTimeMillis()
				}.apply {
					MessageRepository.instance.insertData(this)
				}
				withMainContext {
					binding?.etQuestion?.isEnabled = true
					binding?.ivSend?.isEnabled = true
					messageList?.let { list ->
						linearLayoutManager?.scrollToPositionWithOffset((messageAdapter?.itemCount
							?: 1) - 1, Int.MIN_VALUE)
						if (!VipPlayTools.isSuperVip()) {
							ChatPref.setChatLastUseDate(System.currentTimeMillis())
							val credit = CreditPref.getCredit()
							// With credit 3 the stored value becomes 2 and a CreditChangeBean is
							// posted. With credit 0 nothing is charged, and the return below also
							// skips the rate-us prompt.
							if (credit > 0) {
								CreditPref.setCredit(credit - 1)
								EventBus.getDefault().post(CreditChangeBean())
							} else {
								return@withMainContext
							}
						}
						// Waits one second off the main thread before offering the rate-us dialog,
						// only if the activity is still attached.
						launchOnIO {
							delay(1000)
							withMainContext {
								activity?.let {
									RateUsControl.showRateUsDialog(it, 1)
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Called when the request succeeds, before or alongside streaming. It swaps the loading row
	 * for an empty receive row at the end of the list, which the stream callback later fills.
	 */
	internal fun showSuccess() {
		launchOnMain {
			messageList?.let { list ->
				messageAdapter?.recycleAnimation()
				list.remove(chatMessageBeanReceiveLoading)
				var indexTemp = list.size
				messageAdapter?.notifyItemRemoved(indexTemp)
				messageAdapter?.notifyItemRangeChanged(indexTemp, list.size - indexTemp)

				chatMessageBeanReceive = ChatMessageBean().apply {
					msgContent = ""
					itemType = ChatMessageBean.ITEM_TYPE_CHAT_RECEIVE
					time = System.currentTimeMillis()
				}
				list.add(chatMessageBeanReceive)
				indexTemp = list.size - 1
				messageAdapter?.notifyItemInserted(indexTemp)
			}
		}
	}

	/**
	 * Loads the list on IO, then builds the adapter and layout manager on the main thread. A
	 * binding that has been cleared by then turns these view steps into no-ops.
	 */
	override fun initData() {
		lifecycleScope.launch(Dispatchers.IO) {
			getMessageList()
			withContext(Dispatchers.Main) {
				messageAdapter = ChatAdapter(messageList)
				linearLayoutManager = LinearLayoutManager(requireContext())
				// A size other than 12 means saved history exists, so the list is anchored to the
				// bottom to show the latest messages. With only tips it starts from the top.
				if (messageList?.size != 12) {
					linearLayoutManager?.apply {
						stackFromEnd = true
					}
				}
				binding?.rvExpertMessage?.layoutManager = linearLayoutManager
				binding?.rvExpertMessage?.adapter = messageAdapter
				binding?.rvExpertMessage?.addOnScrollListener(object :
					RecyclerView.OnScrollListener() {
					override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
						scrollState = newState
					}
				})
				(binding?.rvExpertMessage?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
			}
		}
	}

	override fun initListener() {

		binding?.etQuestion?.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
			}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
			}

			// Any edit to the question switches the list to bottom anchoring, even when it started
			// top-anchored with only tips.
			override fun afterTextChanged(s: Editable?) {
				linearLayoutManager?.let {
					if (!it.stackFromEnd) {
						it.stackFromEnd = true
					}
				}
			}

		})
		binding?.ivSend?.setOnClickListener {
			runCatching {
				activity?.let {
					// With no network this returns before Send is disabled, so nothing has to be
					// restored.
					if (!NetWorkUtil.netWorkConnection(it)) {
						Toasty.warning(it, R.string.network_bad).show()
						return@setOnClickListener
					}
				}
				// Read here on the main thread. Send stays off until this send ends, so a second
				// tap cannot send the same question again.
				val question = binding?.etQuestion?.text.toString()
				// Every exit path below must turn Send back on: the credit and empty checks do it
				// here, and the request path does it in showError or showResult.
				binding?.ivSend?.isEnabled = false
				launchOnIO {
					// Non-super-VIP users need at least one credit to send. Otherwise they see a
					// warning and the purchase flow, and the question stays in the box.
					if (!VipPlayTools.isSuperVip()) {
						val credit = CreditPref.getCredit()
						if (credit <= 0) {
							withMainContext {
								binding?.ivSend?.isEnabled = true
								StatisticsAgent.onFbEvent("与ai对话页付费引导弹出页次数")
								activity?.let { Toasty.warning(it, it.getString(R.string.no_credits_buy_vip)).show() }
								activity?.let { CommercializationControl.commercializationLogic(it) }
							}
							return@launchOnIO
						}
					}
					if (question.isEmpty()) {
						withMainContext { binding?.ivSend?.isEnabled = true }
						return@launchOnIO
					}
					StatisticsAgent.onFbEvent("客户端发送")
					StatisticsAgent.onFbEvent("客户端对话发送")
					StatisticsAgent.onFbEvent("用户输入对话内容并点击发送的设备数")
					StatisticsAgent.onFbEvent("对话页_点击发送按钮的设备数")
					// Saves the question before it appears in the list, and reuses its timestamp
					// for the visible row.
					val messageBean = MessageBean().apply {
						messageType = ChatMessageBean.ITEM_TYPE_CHAT_SEND
						msgContent = question
						timeStamp = System.currentTimeMillis()
					}.apply {
						MessageRepository.instance.insertData(this)
					}
					val chatMsgBean = ChatMessageBean()
					chatMsgBean.msgContent = question
					chatMsgBean.itemType = ChatMessageBean.ITEM_TYPE_CHAT_SEND
					chatMsgBean.time = messageBean.timeStamp
					chatMessageBeanReceiveLoading = ChatMessageBean()
					chatMessageBeanReceiveLoading.itemType = ChatMessageBean.ITEM_TYPE_CHAT_RECEIVE_LOADING
					chatMessageBeanReceiveLoading.time = System.currentTimeMillis()
					withMainContext {
						binding?.etQuestion?.isEnabled = false
						binding?.ivSend?.isEnabled = false
						messageList?.apply {
							add(chatMsgBean)
							// Each insert is announced at size - 1 right after its add, so the
							// send row and the placeholder get consecutive positions at the end.
							messageAdapter?.notifyItemInserted(size - 1)
							add(chatMessageBeanReceiveLoading)
							messageAdapter?.notifyItemInserted(size - 1)
							linearLayoutManager?.scrollToPositionWithOffset((messageAdapter?.itemCount
								?: 1) - 1, Int.MIN_VALUE)
							// Clears the box; this also fires afterTextChanged, which sets bottom
							// anchoring.
							binding?.etQuestion?.setText("")
						}
					}
					// Counts stream chunks for throttling. The callback closes over it, and it is
					// only changed inside launchOnMain blocks.
					var index = 0
					HttpUtil.chat("gpt-3.5-turbo", question, object : HttpUtil.CallBackResult {
						override fun onCallBack(isSuccess: Boolean) {
							if (isSuccess) {
								showSuccess()
							} else {
								// showError is wrapped, so an exception while starting its work
								// does not escape the request callback.
								kotlin.runCatching {
									showError()
								}
							}
						}
					}, object : HttpUtil.CallBack {
						override fun onCallBack(result: String, isLast: Boolean) {
							launchOnMain {
								chatMessageBeanReceive.apply {
									msgContent = result
								}
								// The last position is the receive row that showSuccess appended.
								val itemCount = messageList?.size ?: 1
								// While idle, redraw the streamed reply every third chunk and scroll every 40th
								if ((scrollState == RecyclerView.SCROLL_STATE_IDLE && index % 3 == 0) || isLast) {
									messageAdapter?.notifyItemChanged(itemCount - 1)
								}
								// Because of short-circuiting, ++index only runs while idle, so
								// chunks that arrive during a scroll do not advance the counter.
								// For example, idle chunks seen at index 0, 3 and 6 are redrawn,
								// and index reaching 40 or 80 triggers a scroll. The last chunk
								// always does both.
								if ((scrollState == RecyclerView.SCROLL_STATE_IDLE && ++index % 40 == 0) || isLast) {
									binding?.rvExpertMessage?.scrollToPosition(itemCount - 1)
								}
								if (isLast) {
									showResult(result)
								}
							}
						}
					})
				}
			}
		}
	}

	override fun initView(rootView: View) {
		binding = FragmentChatBinding.bind(rootView)
		StatisticsAgent.onFbEvent("对话页_加载成功设备数")
	}

	/**
	 * Clearing binding before super makes later callbacks that use binding?. do nothing once the
	 * view is gone.
	 */
	override fun onDestroyView() {
		binding = null
		super.onDestroyView()
	}
}
