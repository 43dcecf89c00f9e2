/*
 * Exercises the no-response message list against the backend that Backend.start brings up before
 * each test. Each test opens MsgNoResponseActivity and waits with Backend.await until the adapter
 * holds the expected row count. It then acts on rows, buttons or the pull-to-refresh layout and
 * waits again for the screen to follow. The counts rest on the data the tests assume: a first page
 * of 10 rows and a second of 2, 12 in all. Some checks also pass through EventBus, preferences and
 * the Rong IM client's drafts and conversations.
 */
package com.pelsalio.moyuapp.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnevik.wchat.util.PrefsUtil;
import com.pelsalio.moyuapp.Backend;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.dialog.MsgNoResponseTipDialog;
import com.pelsalio.moyuapp.event.UpdateNoResponseEvent;
import com.pelsalio.moyuapp.ui.message.activity.ChatActivity;
import com.pelsalio.moyuapp.ui.message.activity.MsgNoResponseActivity;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import api.ApiUrls;

@RunWith(RobolectricTestRunner.class)
public class MsgNoResponseActivityTest {
    private ActivityController<MsgNoResponseActivity> controller;
    private MsgNoResponseActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() {
        Backend.start();
    }

    /**
     * Builds a fresh activity on each call, so a test may open the screen twice; rows is the count
     * the first load must reach.
     */
    private void open(int rows) {
        controller = Robolectric.buildActivity(MsgNoResponseActivity.class).setup();
        activity = controller.get();
        list = activity.findViewById(R.id.msg_no_response_recycler);
        Backend.await(() -> list.getAdapter().getItemCount() == rows);
    }

    /**
     * Waits until the RecyclerView has bound a holder at that position; looking it up earlier
     * would give null.
     */
    private View row(int position, int id) {
        Backend.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private void scrollToEnd() {
        // A scroll far longer than any list here lands on the last row, which is what leads the
        // screen to ask for the next page.
        list.scrollBy(0, 100000);
    }

    /** A finger pulling the list down. */
    private void pullDown(View refresh) {
        // Runs pending main-thread work first. It then sends one gesture with a single timestamp:
        // down at y 10, moves to 40 and 600, up at 600, a downward drag of 590 pixels.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, 40, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, 600, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 600, 0));
    }

    @Test
    public void pagesRefreshesAndReloadsOnReturn() {
        open(10);
        scrollToEnd();
        Backend.await(() -> list.getAdapter().getItemCount() == 12);
        scrollToEnd();
        // A second scroll to the end must add nothing past the 12 rows.
        Backend.await(() -> list.getAdapter().getItemCount() == 12);
        assertEquals(View.GONE, activity.findViewById(R.id.msg_no_response_empty).getVisibility());

        list.scrollToPosition(0);
        pullDown(activity.findViewById(R.id.refresh_layout));
        Backend.await(() -> list.getAdapter().getItemCount() == 10);

        scrollToEnd();
        Backend.await(() -> list.getAdapter().getItemCount() == 12);
        // Pausing and resuming reloads the list, so the 12 rows drop back to the first 10.
        controller.pause().resume();
        Backend.await(() -> list.getAdapter().getItemCount() == 10);
    }

    public static class Counts {
        int nums = -1;

        @Subscribe
        public void on(UpdateNoResponseEvent e) {
            nums = e.getNums();
        }
    }

    @Test
    public void deleteRemovesTheRowAndPostsTheNewCount() {
        open(10);
        Counts counts = new Counts();
        EventBus.getDefault().register(counts);
        row(0, R.id.tv_delete).performClick();
        // Deleting one of the 12 entries leaves 11 on the backend. The screen both posts that
        // count and stores it under is_nums, while the loaded page drops from 10 rows to 9.
        Backend.await(() -> counts.nums == 11);
        EventBus.getDefault().unregister(counts);
        assertEquals(9, list.getAdapter().getItemCount());
        assertEquals(11, PrefsUtil.readInt(activity, "is_nums"));
    }

    @Test
    public void emptyFirstPageAndDeletingTheLastRowShowTheEmptyView() {
        // Eleven deletions, ids 10 to 20, leave one of the twelve entries, so the first page holds
        // a single row.
        for (int id = 10; id < 21; id++) Backend.post(ApiUrls.NO_RESPONSE_DELETE, "user_id", "" + id);
        open(1);
        assertEquals(View.GONE, activity.findViewById(R.id.msg_no_response_empty).getVisibility());
        row(0, R.id.tv_delete).performClick();
        Backend.await(() -> activity.findViewById(R.id.msg_no_response_empty).getVisibility() == View.VISIBLE);
        // Removes id 21 on the backend directly, so a new screen loads no rows and must show the
        // empty view on its first load.
        Backend.post(ApiUrls.NO_RESPONSE_DELETE, "user_id", "21");
        open(0);
        Backend.await(() -> activity.findViewById(R.id.msg_no_response_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aPageWithoutAccountsStillReachesTheList() {
        // Replaces the list with one entry whose im_account is empty; the test passes once that
        // one row is loaded.
        Backend.startWith("no_response", "[{\"user_id\": 12, \"nick_name\": \"阿杰\", \"msg\": \"在吗？3\", \"im_account\": \"\"}]");
        open(1);
    }

    @Test
    public void replyOpensTheChatOnlyForAnAccount() {
        open(10);
        row(0, R.id.tv_reply).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        ChatActivity chatActivity = Robolectric.buildActivity(ChatActivity.class, chat).setup().get();
        assertEquals("im_10", ((TextView) chatActivity.findViewById(R.id.tv_title)).getText().toString());
        // Row 2 has no IM account, so reply gives a toast instead of starting a chat.
        row(2, R.id.tv_reply).performClick();
        assertEquals("该账号异常！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tipOpensTheDialogAndBackCloses() {
        open(10);
        activity.findViewById(R.id.msg_no_response_tip).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof MsgNoResponseTipDialog);
        activity.findViewById(R.id.msg_no_response_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void switchFlipsThroughTheBackend() {
        open(10);
        TextView text = activity.findViewById(R.id.msg_no_response_check_text);
        activity.findViewById(R.id.msg_no_response_check).performClick();
        // Each click asks the backend to flip the setting, and the label and its colour follow the
        // reply.
        Backend.await(() -> "牵线中".contentEquals(text.getText()));
        assertEquals(0xFFFF3A98, text.getCurrentTextColor());
        // Moves the clock on a second so the second click comes at a later time than the first.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        activity.findViewById(R.id.msg_no_response_check).performClick();
        Backend.await(() -> "牵线开".contentEquals(text.getText()));
        assertEquals(0xFF9FA2B3, text.getCurrentTextColor());
    }

    @Test
    public void summaryPrefersTheDraftThenTheLatestMessage() {
        IRongCoreCallback.ResultCallback<Boolean> ignore = new IRongCoreCallback.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean ok) {
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
            }
        };
        // Row 0 (im_10) gets a real draft, and row 1 (im_11) an empty draft plus a latest message;
        // row 3 has neither. The summary takes a non-empty draft with the [草稿] prefix, otherwise
        // the latest message, otherwise the list's own text. That gives [草稿]晚点聊, 你好 and 在吗？4.
        RongCoreClient.getInstance().saveTextMessageDraft(Conversation.ConversationType.PRIVATE, "im_10", "晚点聊", ignore);
        RongCoreClient.getInstance().saveTextMessageDraft(Conversation.ConversationType.PRIVATE, "im_11", "", ignore);
        RongCoreClient.getInstance().getConversation(Conversation.ConversationType.PRIVATE, "im_11",
                new IRongCoreCallback.ResultCallback<Conversation>() {
                    @Override
                    public void onSuccess(Conversation c) {
                        c.setLatestMessage(TextMessage.obtain("你好"));
                    }

                    @Override
                    public void onError(IRongCoreEnum.CoreErrorCode e) {
                    }
                });
        open(10);
        assertEquals("[草稿]晚点聊", ((TextView) row(0, R.id.tv_msg)).getText().toString());
        assertEquals("你好", ((TextView) row(1, R.id.tv_msg)).getText().toString());
        assertEquals("在吗？4", ((TextView) row(3, R.id.tv_msg)).getText().toString());
    }
}
