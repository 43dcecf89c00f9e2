/*
 * Shows the detail screen for one moment. init reads moment_id and show_comment from the intent,
 * builds the comment and likes pager with its sliding indicator, then asks DynamicDetailPresenter
 * to load the moment. The presenter answers through getDetail, which stores the bean and fills the
 * header in initHead. Comment counts, like counts, reply targets and outgoing comment text travel
 * over EventBus between this screen and its pages, so the activity registers in init and
 * unregisters in onDestroy. scorllW is shared by initHead, onCommentNumEvent and the page
 * listener, and it sets how far the indicator moves for each page.
 */
package com.pelsalio.moyuapp.ui.dynamic.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.bean.dynamic.DynamicListBean;
import com.pelsalio.moyuapp.dialog.DynamicMoreDialog;
import com.pelsalio.moyuapp.event.CommentEvent;
import com.pelsalio.moyuapp.event.CommentNumEvent;
import com.pelsalio.moyuapp.event.CommentTextEvent;
import com.pelsalio.moyuapp.event.LikeNumEvent;
import com.pelsalio.moyuapp.ui.dynamic.adapter.DynamicDetailImageAdapter;
import com.pelsalio.moyuapp.ui.dynamic.fragment.DynamicCommentFragment;
import com.pelsalio.moyuapp.ui.dynamic.fragment.DynamicLikesFragment;
import com.pelsalio.moyuapp.ui.dynamic.presenter.DynamicDetailPresenter;
import com.pelsalio.moyuapp.ui.home.UserDetailNewActivity;
import com.pelsalio.moyuapp.ui.main.VideoPlayActivity;
import com.pelsalio.moyuapp.ui.message.adapter.MsgFragmentAdapter;
import com.pelsalio.moyuapp.ui.voice.VoiceWindowPlayer;
import com.pelsalio.moyuapp.utils.AppUtil;
import com.pelsalio.moyuapp.utils.AudioUtil;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.PUtil;
import com.pelsalio.moyuapp.utils.ScreenUtils;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.view.LineWaveVoiceView;
import com.pelsalio.moyuapp.view.RoundTextView;
import com.pelsalio.moyuapp.view.SmallGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import log.AppLog;
import contract.DynamicDetailView;

public class DynamicDetailNewActivity extends BaseActivity implements DynamicDetailView {

    @BindView(R.id.rv_image)
    RecyclerView          rvImage;
    @BindView(R.id.tv_content)
    ExpandableTextView    tv_content;
    @BindView(R.id.tv_comment_text)
    TextView              tvCommentText;
    @BindView(R.id.tv_comment_num)
    TextView              tvCommentNum;
    @BindView(R.id.iv_head)
    ImageView             iv_head;
    @BindView(R.id.tv_name)
    TextView              tv_name;
    @BindView(R.id.tv_label)
    TextView              tv_label;
    @BindView(R.id.tv_sex)
    TextView              tv_sex;
    @BindView(R.id.tv_time)
    TextView              tv_time;
    @BindView(R.id.tv_attention)
    RoundTextView         tv_attention;
    @BindView(R.id.dynamicPlay)
    ImageView             dynamicPlay;
    @BindView(R.id.lvv)
    LineWaveVoiceView     lvv;
    @BindView(R.id.iv_voice_bg)
    ImageView             iv_voice_bg;
    @BindView(R.id.tv_voice_time)
    TextView              tv_voice_time;
    @BindView(R.id.vp)
    ViewPager             mViewPager;
    @BindView(R.id.tv_likes_num)
    TextView              tvLikeNum;
    @BindView(R.id.tv_likes_text)
    TextView              tvLikeText;
    @BindView(R.id.player)
    SmallGSYVideoPlayer   mPlayer;
    @BindView(R.id.my_point)
    View                  mPoint;
    @BindView(R.id.rl_bottom)
    RelativeLayout        rlBottom;
    @BindView(R.id.iv_send)
    ImageView             ivSend;
    @BindView(R.id.edit_commit)
    EditText              mEditText;
    /**
     * Taken from the intent extra "moment_id", which defaults to 0. It is passed to the presenter,
     * both fragments and the more dialog.
     */
    private int           moment_id;
    private DynamicDetailPresenter mPresenter;

    /**
     * Pixel distance the indicator travels per page. It starts at 60dp and, once the comment count
     * view has been laid out, grows by that view's width.
     */
    private int                    scorllW;//要滚动的宽度

    /**
     * Stays null until getDetail runs, so initHead and the click handlers return early or skip
     * their work until the moment has loaded.
     */
    private DynamicListBean.ListBean dynamicListBean;//动态信息

    private DynamicLikesFragment   likesFragment;
    private DynamicCommentFragment commentFragment;
    private DynamicDetailImageAdapter mImgAdapter;

    /**
     * A value of 1 gives two pages (comments, then likes) and shows the indicator, the input bar
     * and the comment tab. Any other value gives only the likes page and hides all three.
     */
    private int show_comment;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_dynamic_new_detail;
    }

    private void getData() {
        // Must run after initView, because getDetail hands the author id to commentFragment only
        // if that fragment already exists.
        mPresenter = new DynamicDetailPresenter(this, this,moment_id);
        mPresenter.getDynamicData();
    }

    /**
     * 获去底部导航栏高度
     */
    @TargetApi(17)
    private int getSoftButtonsBarHeight() {
        if (mContext == null) return 0;
        // getMetrics leaves out system decorations such as the navigation bar, while
        // getRealMetrics covers the whole display, so the difference is the bar height. For
        // example, real 2340 against usable 2208 gives 132, and zero otherwise. getRealMetrics
        // needs API 17.
        DisplayMetrics metrics = new DisplayMetrics();
        mContext.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        mContext.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        if (realHeight > usableHeight) {
            return realHeight - usableHeight;
        } else {
            return 0;
        }
    }

    private void hintSoftKeyboard() {
        try {
            // Clearing the text also resets the send icon through the TextWatcher. Resetting the
            // hint undoes the reply prompt set in onCommentEvent. Any exception while hiding the
            // keyboard is swallowed.
            mEditText.setText("");
            mEditText.setHint("就等着你的评论啦～");
            InputMethodManager imm = (InputMethodManager) mEditText.getContext()
                    .getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
            }
        } catch (Exception ignored) {
        }
    }

    private void initEdit() {
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The send icon shows its active image while there is any text and switches back
                // when the field is emptied.
                String text = editable.toString();
                if (text.length() > 0) {
                    ivSend.setImageResource(R.mipmap.send_comment_pass);
                } else {
                    ivSend.setImageResource(R.mipmap.send_comment);
                }
            }
        });
    }

    private void initFragment() {
        List<Fragment> fragments = new ArrayList<>();
        // Both fragments are always created, even when only the likes page is shown, so getDetail
        // can always pass the author id to commentFragment.
        likesFragment = DynamicLikesFragment.getInstance(moment_id);
        commentFragment = DynamicCommentFragment.getInstance(moment_id);

        // Page order matters. The comment tab selects index 0, the likes tab selects index 1, and
        // the indicator offset assumes comments come first.
        if (show_comment == 1) {
            fragments.add(commentFragment);
            fragments.add(likesFragment);
        } else {
            fragments.add(likesFragment);
        }

        MsgFragmentAdapter adapter = new MsgFragmentAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);
    }

    private void initHead() {
        if (dynamicListBean == null) return;

        // The image grid is built and filled only on the first getDetail. Later calls keep the
        // existing adapter and add no more images.
        if (mImgAdapter ==null) {
           //动态图片
            rvImage.setLayoutManager(new GridLayoutManager(mContext, 3));
            mImgAdapter = new DynamicDetailImageAdapter(mContext);
            rvImage.setAdapter(mImgAdapter);

            if (dynamicListBean.getThumb_images()!=null) {
                AppLog.d(" getThumb_images =  "+dynamicListBean.getThumb_images().size());
                mImgAdapter.addItems(dynamicListBean.getThumb_images());
            }
        }


        ImageLoadeUtils.loadImage(dynamicListBean.getAvatar(), iv_head);
        if (dynamicListBean.getTags() != null && dynamicListBean.getTags().size() > 0) {
            // The age is inserted into the bean's own tag list before it is joined. For example,
            // tags [a, b] with age 22 give "22岁·a·b".
            dynamicListBean.getTags().add(0,dynamicListBean.getAge() + "岁");
            tv_label.setText(AppUtil.join(dynamicListBean.getTags(), "·"));
        } else {
            tv_label.setText(dynamicListBean.getAge() + "岁");
        }
        tv_name.setText(dynamicListBean.getNick_name());
        tv_time.setText(dynamicListBean.getPub_time());
        if (!TextUtils.isEmpty(dynamicListBean.getWords())) {
            //展开收起
            tv_content.setVisibility(View.VISIBLE);
            tv_content.setContent(dynamicListBean.getWords());
        } else {
            tv_content.setVisibility(View.GONE);
        }

        //评论条数
        int comment_num = dynamicListBean.getComment_num();
        if (comment_num > 0) {
            tvCommentNum.setVisibility(View.VISIBLE);
            tvCommentNum.setText("" + comment_num);
            // A view's width is known only after layout, so post delays the calculation. Until
            // then scorllW keeps the 60dp base. For example, at density 3 this is 180px, plus a
            // 40px-wide count gives 220.
            tvCommentNum.post(()-> scorllW = ScreenUtils.dip2px(mContext, 60) + tvCommentNum.getWidth());
        } else {
            scorllW = ScreenUtils.dip2px(mContext, 60);
            tvCommentNum.setVisibility(View.GONE);
        }

        //点赞条数
        int like_num = dynamicListBean.getLike_num();
        if (like_num > 0) {
            tvLikeNum.setVisibility(View.VISIBLE);
            tvLikeNum.setText("" + like_num);
        } else {
            tvLikeNum.setVisibility(View.GONE);
        }

        // The follow button is hidden when the moment's user_id equals the logged-in user id from
        // Shareds.
        if (Shareds.getInstance().getUserId() == dynamicListBean.getUser_id()) {
            //别人的动态显示关注
            tv_attention.setVisibility(View.GONE);
        } else {
            tv_attention.setVisibility(View.VISIBLE);
        }

        //默认显示是否关注
        if (dynamicListBean.getIs_followed() == 1) {
            tv_attention.setText("已关注");
            tv_attention.setTextColor(Color.parseColor("#D1D1D1"));
            tv_attention.getDelegate().setStrokeColor(Color.parseColor("#D1D1D1"));
        } else {
            tv_attention.setText("+关注");
            tv_attention.setTextColor(Color.parseColor("#F55363"));
            tv_attention.getDelegate().setStrokeColor(Color.parseColor("#F55363"));
        }

        Drawable drawable;
        // Gender 1 gets one badge background and icon, and every other value gets the other pair.
        if (dynamicListBean.getGender() == 1) {
            tv_sex.setBackgroundResource(R.mipmap.sex_bog_bg);
            drawable = mContext.getResources().getDrawable(R.mipmap.sex_nan);
        } else {
            tv_sex.setBackgroundResource(R.mipmap.sex_bg);
            drawable = mContext.getResources().getDrawable(R.mipmap.sex_w_g);
        }
        // setCompoundDrawables draws using the drawable's own bounds, so the bounds are set
        // explicitly to its minimum size or nothing would be drawn.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_sex.setCompoundDrawables(drawable, null, null, null);
        tv_sex.setText("" + dynamicListBean.getAge());

        // With no voice, all four voice views are hidden. Otherwise setVoiceLength makes them
        // visible and sizes the bubble.
        if (dynamicListBean.getVoice()!=null) {
            setVoiceLength(dynamicListBean.getVoice().getDuration());
        }else {
            iv_voice_bg.setVisibility(View.GONE);
            lvv.setVisibility(View.GONE);
            tv_voice_time.setVisibility(View.GONE);
            dynamicPlay.setVisibility(View.GONE);
        }

        //视频
        if (dynamicListBean.getVideo()!=null && dynamicListBean.getVideo().getLink()!=null) {
            mPlayer.setVisibility(View.VISIBLE);
            mPlayer.setUp(dynamicListBean.getVideo().getLink(),false,"");
            mPlayer.setParams(dynamicListBean.getVideo().getWidth(),dynamicListBean.getVideo().getHeight());

            // Tapping the inline player does not play it in place. It opens VideoPlayActivity with
            // the same link.
            mPlayer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String link = dynamicListBean.getVideo().getLink();
                    VideoPlayActivity.toVideoActivity(mContext,link);
                }
            });

        }else {
            mPlayer.setVisibility(View.GONE);
        }
    }

    private void initPoint() {
        // This one LayoutParams object is captured by the listener and changed on every scroll
        // callback.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mPoint.getLayoutParams();
        int sLeftMargin = ScreenUtils.dip2px(mContext, 14);
        // Base value used before any data arrives. initHead and onCommentNumEvent replace it
        // later.
        scorllW = ScreenUtils.dip2px(mContext, 60);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                AppLog.d(" onPageScrolled positionOffset = "+positionOffset);
                // The margin is 14dp plus scorllW times the fractional page. For example, at
                // density 3 with scorllW 180, halfway between pages 0 and 1 gives 42 + 90 = 132px.
                params.leftMargin = sLeftMargin + (int) (scorllW * (position + positionOffset));
                mPoint.setLayoutParams(params);
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void initView() {
        initFragment();
        initPoint();
        initEdit();

        // The indicator, input bar and comment tab are hidden together whenever there is no
        // comment page.
        mPoint.setVisibility(show_comment == 1 ? View.VISIBLE : View.GONE);
        rlBottom.setVisibility(show_comment == 1 ? View.VISIBLE : View.GONE);
        tvCommentText.setVisibility(show_comment == 1 ? View.VISIBLE : View.GONE);
    }


    /**
     * 设置音频的长度
     */
    private void setVoiceLength(int length) {

        // The text always shows the length in whole seconds, for example "12s".
        iv_voice_bg.setVisibility(View.VISIBLE);
        dynamicPlay.setVisibility(View.VISIBLE);
        lvv.setVisibility(View.VISIBLE);
        tv_voice_time.setVisibility(View.VISIBLE);
        tv_voice_time.setText(length + "s");

        // Up to 5 seconds the bubble keeps the base width. Each further second adds 0.5dp, so 15
        // seconds gives the base width plus dip2px(5).
        if (length <= 5) {
            iv_voice_bg.getLayoutParams().width = (int) (mContext.getResources().getDimension(R.dimen.item_voide_length));
        } else {
            iv_voice_bg.getLayoutParams().width = (int) (mContext.getResources().getDimension(R.dimen.item_voide_length) + PUtil.dip2px(0.5f * (length - 5)));
        }
    }


    /**
     * 显示软件盘
     */
    private void showSoftKeyboard() {
        try {
            if (mContext == null) return;
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(
                    Activity.INPUT_METHOD_SERVICE);
            // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, as hintSoftKeyboard
            // does. Exceptions are swallowed.
            imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED);
        } catch (Exception ignored) {
        }
    }


    @Override
    public void getDetail(DynamicListBean.ListBean dynamicListBean) {
        // The presenter can answer after the user has left the screen, so a finishing or destroyed
        // activity ignores the result.
        if (isFinishing() || isDestroyed() || mContext == null) return;
        this.dynamicListBean = dynamicListBean;
        if (commentFragment !=null) {
            // commentFragment receives the author's id. It is null only if getDetail arrives
            // before initView has run.
            commentFragment.setUserId(dynamicListBean.getUser_id());
        }
        initHead();
    }


    @Override
    protected void init() {
        super.init();
        // Registers before any request is made, so count and reply events from the pages are not
        // missed. It is undone in onDestroy.
        EventBus.getDefault().register(this);
        moment_id = getIntent().getIntExtra("moment_id",0);
        show_comment = getIntent().getIntExtra("show_comment",0);

        AppLog.d(" moment_id = "+moment_id);

        initView();
        getData();
    }


    public boolean isSoftShowing() {
        // The keyboard counts as open when the visible frame's bottom plus the navigation bar
        // height is below two-thirds of the decor height. For example, with a decor of 2340 the
        // threshold is 1560, and a bottom of 1200 plus 132 gives 1332, which is below it, so the
        // result is true.
        int screenHeight = mContext.getWindow().getDecorView().getHeight();//获取屏幕的高度
        Rect rect = new Rect();
        mContext.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);//获取屏幕的可见区域
        return screenHeight * 2 / 3 > (rect.bottom + getSoftButtonsBarHeight());
    }

    @OnClick({R.id.iv_back, R.id.iv_head, R.id.tv_name, R.id.iv_more, R.id.iv_voice_bg, R.id.tv_attention,
            R.id.tv_comment_text, R.id.tv_likes_text, R.id.iv_send})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_head:
            case R.id.tv_name:
                // Opening the author's profile needs the loaded bean, so taps before getDetail are
                // ignored.
                if (dynamicListBean == null) return;
                UserDetailNewActivity.toActivity(mContext, dynamicListBean.getUser_id());
                break;
            case R.id.iv_more:
                if (mContext == null || dynamicListBean == null) return;
                new DynamicMoreDialog(this, true, dynamicListBean.getUser_id(),moment_id).show();
                break;
            case R.id.iv_voice_bg:
                // Playback needs a loaded bean with a non-empty voice link. The wave view's
                // playing state decides whether this tap stops or starts audio.
                if (dynamicListBean != null && dynamicListBean.getVoice() != null && !TextUtils.isEmpty(dynamicListBean.getVoice().getLink())) {

                    if (lvv.isPlaying()) {
                        AudioUtil.getInstance().stop();
                        lvv.stopPlay();
                        dynamicPlay.setImageResource(R.mipmap.icon_dynamic_stop);
                    } else {
                        // Play starts first. The wave animation, the play icon and the floating
                        // VoiceWindowPlayer change only when the listener reports that the overlay
                        // is allowed.
                        AudioUtil.getInstance().play(mContext, dynamicListBean.getVoice().getLink());
                        AudioUtil.getInstance().setEventListener(new AudioUtil.EventListener() {
                            @Override
                            public void haveWindowPermission(boolean canDraw) {
                                if (canDraw) {
                                    VoiceWindowPlayer.getInstance().startPlayVoiceInWindow2(mContext,dynamicListBean);
                                    lvv.startPlay();
                                    dynamicPlay.setImageResource(R.mipmap.icon_dynamic_play);
                                }
                            }

                            @Override
                            public void onStop() {
                                // lvv is checked because onStop may be delivered after the
                                // screen's views are gone.
                                if (lvv!=null) {
                                    lvv.stopPlay();
                                    dynamicPlay.setImageResource(R.mipmap.icon_dynamic_stop);
                                }
                            }

                            @Override
                            public void onDuration(int Duration) {

                            }
                        });
                    }
                }
                break;
            case R.id.tv_attention:
                if (dynamicListBean == null || mPresenter == null) return;
                // The tapped view goes to the presenter together with the bean. The third argument
                // is 0 or 1, chosen from getIs_followed.
                if (dynamicListBean.getIs_followed() == 1) {
                    //取消关注
                    mPresenter.user_follow((RoundTextView) v, dynamicListBean, 0);
                } else {
                    //加关注
                    mPresenter.user_follow((RoundTextView) v, dynamicListBean, 1);
                }
                break;
            case R.id.tv_comment_text:
                if (mViewPager != null) {
                    // With show_comment not 1, the adapter holds only the likes page. In that case
                    // index 0 is likes, and ViewPager clamps index 1 to the last page.
                    mViewPager.setCurrentItem(0);
                }
                break;
            case R.id.tv_likes_text:
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(1);
                }
                break;
            case R.id.iv_send:
                //发送评论
                if (!ClickUtils.isFastClick()) {
                    return;
                }

                // The text is only posted as a CommentTextEvent, and whichever subscriber receives
                // it does the sending. The field is cleared straight afterwards, even when it was
                // empty.
                EventBus.getDefault().post(new CommentTextEvent(mEditText.getText().toString()));
                hintSoftKeyboard();
                break;
            default:
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentEvent(CommentEvent event) {
        // A reply request from the comment list opens the keyboard only if isSoftShowing reports
        // it closed.
        if (mContext ==null || isFinishing() || isDestroyed() ) return;
        if (event.getBean() == null) return;
        //动态详情-评论 回复的消息
        if (!isSoftShowing()) {
            mEditText.requestFocus();
            mEditText.setFocusable(true);
            showSoftKeyboard();
        }
        // MessageFormat builds the hint from the replied-to user's nickname, for example
        // "回复@Amy:".
        mEditText.setHint(MessageFormat.format("回复@{0}:", event.getBean().getNickname()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentNumEvent(CommentNumEvent event) {
        if (isFinishing() || isDestroyed() || mContext == null) return;
        // Only the text changes here. If the count view was hidden for a zero count in initHead,
        // it stays hidden.
        tvCommentNum.setText(""+event.getNum());
        // A new count can change the text width, for example going from 9 to 10, so the indicator
        // distance is measured again after the next layout.
        tvCommentNum.post(()-> scorllW = ScreenUtils.dip2px(mContext, 60) + tvCommentNum.getWidth());
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mPlayer!=null) {
            mPlayer.onVideoPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPlayer!=null) {
            mPlayer.onVideoResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Audio keeps playing while the floating voice window is shown and is stopped otherwise;
        // either way it no longer reports to this screen.
        // All GSY video players are released whatever the case.
        if (!VoiceWindowPlayer.getInstance().getIsShown()){
            AudioUtil.getInstance().stop();
        }
        AudioUtil.getInstance().setEventListener(null);
        GSYVideoManager.releaseAllVideos();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        if (mPlayer != null) {
            // Removes the player's callbacks before the activity goes away, so no video event
            // reaches this screen after back is pressed.
            mPlayer.setVideoAllCallBack(null);
        }
        super.onBackPressed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLikeNumEvent(LikeNumEvent event) {
        if (isFinishing() || isDestroyed()|| mContext == null) return;
        // Only the text is updated. A like count that was hidden for being zero stays hidden until
        // initHead runs again.
        tvLikeNum.setText(""+event.getNum());
    }
}
