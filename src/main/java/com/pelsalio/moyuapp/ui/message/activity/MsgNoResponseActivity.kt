/*
 * Shows a paged server list of chat partners the user has not replied to, and lets the user delete
 * an entry, open its chat or toggle a server-side setting. Every fetch goes through getListData
 * with a loadState code (0 first load, 1 pull refresh, 2 load more, 3 reload on resume), and
 * ListCallback carries that code back to decide how the refresh layout and empty view react. A
 * non-empty page advances page and goes to updateListWithLastMessage, which looks up each entry's
 * private RongCloud conversation. ConversationCallback replaces the entry's message with the local
 * summary, and once every entry is handled the whole page goes to the adapter.
 */
package com.pelsalio.moyuapp.ui.message.activity

import android.content.Intent
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.pelsalio.moyuapp.R
import com.pelsalio.moyuapp.bean.message.MsgDeteleReplyBean
import com.pelsalio.moyuapp.bean.message.MsgNoResponseBean
import com.pelsalio.moyuapp.bean.message.SettingOnLineWarnBean
import com.pelsalio.moyuapp.callback.JsonCallback
import com.pelsalio.moyuapp.callback.LzyResponse
import com.pelsalio.moyuapp.databinding.ActivityMsgNoResponseBinding
import com.pelsalio.moyuapp.dialog.MsgNoResponseTipDialog
import com.pelsalio.moyuapp.event.UpdateNoResponseEvent
import com.pelsalio.moyuapp.ui.message.adapter.MsgNoResponseAdapter
import com.pelsalio.moyuapp.utils.IMUtil
import com.pelsalio.moyuapp.utils.SafeClickListener
import com.pelsalio.moyuapp.utils.Shareds
import com.pelsalio.moyuapp.utils.ToastUtil
import com.garnevik.wchat.mvvm.view.BaseActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.RongCoreClient
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import api.ApiUrls

class MsgNoResponseActivity : BaseActivity<ActivityMsgNoResponseBinding?>(), OnRefreshLoadMoreListener {
    private var msgNoResponseAdapter: MsgNoResponseAdapter? = null
    /**
     * Next page to request. It is reset to 1 on first load, refresh and resume, and advanced only
     * after a non-empty page arrives, so a load-more after the first page asks for page 2.
     */
    private var page = 1
    private var oldPage = 1
    /**
     * Holds 0 for the first load, 1 for refresh, 2 for load more and 3 for a reload on resume.
     */
    private var loadState = 0
    /**
     * Stays true until a list response succeeds, so onResume does not start a second fetch while
     * the first load is still outstanding.
     */
    private var isInit = true
    /**
     * Local state of the toggle. It is flipped before the request is sent, and back when that
     * request fails; the icon and label follow it only when that request succeeds.
     */
    private var isCallOrNot = false
    /**
     * Starts one asynchronous conversation lookup per entry that has an IM account. For example,
     * with three entries where one has no account, the counter reaches 1 at once, the two
     * callbacks bring it to 3, which equals list.size, and the adapter then receives the list.
     */
    private fun updateListWithLastMessage(list: List<MsgNoResponseBean.ListDTO>, loadState: Int) {
        // Counts handled entries; the list is handed to the adapter once every entry is done
        val handledCount = Ref.IntRef()
        for (dto in list) {
            if (!TextUtils.isEmpty(dto.im_account)) {
                RongCoreClient.getInstance().getConversation(
                    Conversation.ConversationType.PRIVATE,
                    dto.im_account.toString(),
                    ConversationCallback(handledCount, this, dto, list, loadState)
                )
            } else {
                // No callback will arrive for an entry without an account, so it is counted here
                // to let the total still reach list.size.
                handledCount.element++
                if (handledCount.element == list.size) msgNoResponseAdapter!!.setLoadType(list, loadState)
            }
        }
    }

    /**
     * Compares the logged-in user id with the conversation's sender id. A null conversation gives
     * false, and Kotlin's == on two null ids gives true.
     */
    fun isSelf(conversation: Conversation?): Boolean {
        if (conversation != null) {
            val currentUserId: String? = RongIMClient.getInstance().getCurrentUserId()
            val senderUserId: String? = conversation.getSenderUserId()
            return currentUserId == senderUserId
        }
        return false
    }

    /**
     * A non-empty draft wins over the latest message and gets a fixed prefix. Otherwise IMUtil
     * summarises the latest message using isSelf. A null conversation, or one with no draft and no
     * latest message, yields "".
     */
    fun getLastMessageSummary(conversation: Conversation?): String? {
        var content: String? = ""
        if (conversation != null) {
            if (!TextUtils.isEmpty(conversation.getDraft())) {
                content = "[草稿]" + conversation.getDraft()
            } else {
                val isSelf: Boolean = isSelf(conversation)
                if (conversation.getLatestMessage() != null) {
                    content = IMUtil.getMsgSummary(conversation.getLatestMessage(), isSelf, false)
                }
            }
        }
        return content
    }

    override fun onResume() {
        super.onResume()
        // Reloads from page 1 with state 3, which on an empty result clears the list and shows the
        // empty view.
        if (!isInit) {
            loadState = 3
            page = 1
            getListData(loadState)
        }
    }

    override fun onBindLayout(): Int {
        return R.layout.activity_msg_no_response
    }

    override fun initView() {
        // The guard avoids registering twice, which EventBus rejects. onDestroy undoes this.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Adds the underline flag to the tip text's existing paint flags, leaving the others in
        // place.
        mBinding!!.msgNoResponseTip.paintFlags = mBinding!!.msgNoResponseTip.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    override fun initData() {
        loadState = 0
        page = 1
        getListData(loadState)
        msgNoResponseAdapter = MsgNoResponseAdapter(this)
        val layoutManager = LinearLayoutManager(this)
        mBinding!!.msgNoResponseRecycler.setLayoutManager(layoutManager)
        mBinding!!.msgNoResponseRecycler.setAdapter(msgNoResponseAdapter)
        msgNoResponseAdapter?.setOnItemClickLister(object : MsgNoResponseAdapter.OnItemClickListener {
            override fun onItemDeleteClick(user_id: Int, position: Int) {
                deleteReplyItem(user_id, position)
            }

            override fun onItemGoReplyClick(imAccount: String?) {
                // Opens the chat only when an IM account exists, and shows a toast otherwise.
                if (!TextUtils.isEmpty(imAccount)) {
                    val intent = Intent(mContext, ChatActivity::class.java)
                    intent.putExtra("im_account", imAccount)
                    mContext.startActivity(intent)
                } else {
                    ToastUtil.showToast("该账号异常！")
                }
            }
        })
    }

    private fun deleteReplyItem(user_id: Int, position: Int) {
        // Asks the server to delete the entry for user_id. On success it removes that user's row
        // wherever it now is, stores the returned count and broadcasts it.
        OkGo.post<LzyResponse<MsgDeteleReplyBean>>(ApiUrls.NO_RESPONSE_DELETE)
            .params("user_id", user_id).tag(this)
            .execute(object : JsonCallback<LzyResponse<MsgDeteleReplyBean>?>() {
                override fun onError(response: Response<LzyResponse<MsgDeteleReplyBean>?>?) {
                    super.onError(response)
                }

                override fun onSuccess(response: Response<LzyResponse<MsgDeteleReplyBean>?>?) {
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        return
                    }
                    val index = msgNoResponseAdapter?.getDatas()?.indexOfFirst { it.user_id == user_id } ?: -1
                    if (index >= 0) msgNoResponseAdapter?.removeItem(index)
                    // A missing body or data stores 0 under "is_nums" and posts an
                    // UpdateNoResponseEvent carrying the same value.
                    Shareds.getInstance().putInt("is_nums", response?.body()?.data?.nums ?: 0)
                    EventBus.getDefault()
                        .post(UpdateNoResponseEvent(response?.body()?.data?.nums ?: 0))
                    // The empty view is shown only when the adapter has no rows left after the
                    // removal.
                    if ((msgNoResponseAdapter?.getDatas()?.size ?: 0) > 0) {
                        mBinding!!.msgNoResponseEmpty.setVisibility(View.GONE)
                    } else {
                        mBinding!!.msgNoResponseEmpty.setVisibility(View.VISIBLE)
                    }
                }
            })
    }

    override fun initListener() {
        super.initListener()
        mBinding!!.refreshLayout.setOnRefreshLoadMoreListener(this)
        mBinding!!.msgNoResponseBack.setOnClickListener(object : SafeClickListener() {
            override fun onClickEvent(v: View) {
                finish()
            }
        })
        mBinding!!.msgNoResponseTip.setOnClickListener(object : SafeClickListener() {
            override fun onClickEvent(v: View?) {
                val msgNoResponseTipDialog = MsgNoResponseTipDialog(this@MsgNoResponseActivity)
                msgNoResponseTipDialog.show()
            }
        })
        mBinding!!.msgNoResponseCheck.setOnClickListener(object : SafeClickListener() {
            override fun onClickEvent(v: View?) {
                // The flag is flipped before the request, and the UI below is updated from it once
                // the call succeeds.
                isCallOrNot = !isCallOrNot
                updateCallOrNot()
            }
        })
    }

    private fun updateCallOrNot() {
        // The request sends no parameters, so the server receives no on or off value from this
        // screen.
        OkGo.post<LzyResponse<SettingOnLineWarnBean>>(ApiUrls.ONLINE_WARN_SETTING)
            .tag(this).execute(object : JsonCallback<LzyResponse<SettingOnLineWarnBean>?>() {
                override fun onError(response: Response<LzyResponse<SettingOnLineWarnBean>?>?) {
                    super.onError(response)
                    isCallOrNot = !isCallOrNot
                }

                override fun onSuccess(response: Response<LzyResponse<SettingOnLineWarnBean>?>?) {
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        return
                    }
                    if (isCallOrNot) {
                        mBinding!!.msgNoResponseCheck.setImageResource(R.mipmap.friend_setting_ok)
                        mBinding!!.msgNoResponseCheckText.setText("牵线中")
                        mBinding!!.msgNoResponseCheckText
                            .setTextColor(ContextCompat.getColor(mContext, R.color.color_ffff3a98))
                    } else {
                        mBinding!!.msgNoResponseCheck.setImageResource(R.mipmap.friend_setting_no)
                        mBinding!!.msgNoResponseCheckText.setText("牵线开")
                        mBinding!!.msgNoResponseCheckText
                            .setTextColor(ContextCompat.getColor(mContext, R.color.color_9FA2B3))
                    }
                }
            })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A refresh starts again from page 1. On an empty result, handleEmptyState clears the
        // rows.
        loadState = 1
        page = 1
        getListData(loadState)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Load more keeps the current page, which the last successful response has already
        // advanced.
        loadState = 2
        getListData(loadState)
    }

    /**
     * Uses the page field at call time. The loadState argument travels inside ListCallback, so the
     * response is handled under the state it was requested with.
     */
    private fun getListData(loadState: Int) {
        OkGo.post<LzyResponse<MsgNoResponseBean?>?>(
            ApiUrls.NO_RESPONSE_LIST
        ).params("page", page)
            .tag(this).execute(
                ListCallback(
                    loadState,
                    this
                )
            )
    }

    /**
     * For load more (2) an empty page only stops the footer and keeps the rows already shown.
     * Refresh (1) also stops the header. The first load (0) and resume (3) just clear the rows and
     * show the empty view.
     */
    private fun handleEmptyState(loadState: Int) {
        when (loadState) {
            1 -> {
                mBinding!!.refreshLayout.finishRefresh()
                mBinding!!.msgNoResponseEmpty.setVisibility(View.VISIBLE)
                if (msgNoResponseAdapter != null) {
                    msgNoResponseAdapter!!.removeAllItems()
                }
            }

            2 -> mBinding!!.refreshLayout.finishLoadMore()
            else -> {
                mBinding!!.msgNoResponseEmpty.setVisibility(View.VISIBLE)
                if (msgNoResponseAdapter != null) {
                    msgNoResponseAdapter!!.removeAllItems()
                }
            }
        }
    }

    /**
     * Takes loadState from the request, shadowing the activity field, and ignores responses that
     * arrive after the activity is finishing or destroyed.
     */
    private inner class ListCallback(
        private val loadState: Int,
        private val context: MsgNoResponseActivity?
    ) : JsonCallback<LzyResponse<MsgNoResponseBean?>?>() {
        override fun onSuccess(response: Response<LzyResponse<MsgNoResponseBean?>?>?) {
            if (context == null || context.isFinishing || context.isDestroyed) {
                return
            }
            // Any successful response, empty or not, allows onResume to reload later.
            isInit = false
            val list = response?.body()?.data?.list
            if (list == null || list.isEmpty()) {
                handleEmptyState(loadState)
                return
            }
            finishLoading()
            mBinding!!.msgNoResponseEmpty.setVisibility(View.GONE)
            // Advanced before the entries are annotated, so the next load-more asks for the
            // following page even while the conversation lookups are still running.
            page++
            updateListWithLastMessage(list, loadState)
        }

        override fun onError(response: Response<LzyResponse<MsgNoResponseBean?>?>?) {
            super.onError(response)
            // After an error the page is not advanced, so the next load-more requests the same
            // page again.
            if (context == null || context.isFinishing || context.isDestroyed) {
                return
            }
            finishLoading()
        }

        /**
         * States 0 and 3 start no refresh indicator, so nothing needs to be stopped for them.
         */
        private fun finishLoading() {
            when (loadState) {
                1 -> mBinding!!.refreshLayout.finishRefresh()
                2 -> mBinding!!.refreshLayout.finishLoadMore()
            }
        }
    }

    /**
     * Shares one handledCount across all entries of a page, so the last entry to finish triggers the
     * adapter update.
     */
    private inner class ConversationCallback(
        private val handledCount: Ref.IntRef,
        private val context: MsgNoResponseActivity?,
        private val dto: MsgNoResponseBean.ListDTO?,
        private val list: List<MsgNoResponseBean.ListDTO>?,
        private val loadType: Int
    ) : IRongCoreCallback.ResultCallback<Conversation?>() {
        override fun onSuccess(conversation: Conversation?) {
            if (context == null || context.isFinishing || context.isDestroyed) {
                return
            }
            val content: String? = getLastMessageSummary(conversation)
            // An empty summary keeps the message text the server sent for the entry.
            if (!TextUtils.isEmpty(content)) {
                dto!!.msg = content
            }
            onComplete()
        }

        /**
         * Failed lookups still count toward the total, so the page is delivered with the server's
         * message text.
         */
        override fun onError(e: IRongCoreEnum.CoreErrorCode?) {
            if (context == null || context.isFinishing || context.isDestroyed) {
                return
            }
            onComplete()
        }

        private fun onComplete() {
            // Only the call that makes the count equal list.size hands the page and its load type
            // to the adapter.
            handledCount.element++
            if (handledCount.element == list!!.size) {
                msgNoResponseAdapter!!.setLoadType(list, loadType)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters to match the registration in initView, so the bus no longer holds the
        // destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun setStatusBar() {
        super.setStatusBar()
        // Configures ImmersionBar with a white status bar, dark icons and system-window fitting,
        // and keyboardEnable set so the layout can adjust when the keyboard opens.
        mImmersionBar.fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .keyboardEnable(true)
            .statusBarDarkFont(true)
            .init()
    }
}
