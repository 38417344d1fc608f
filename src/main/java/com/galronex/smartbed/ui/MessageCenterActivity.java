/*
 * Shows a two-page pager of system and exception message fragments, with a tab row whose icons and
 * text colors mark the current page. The MESSAGE_LEVEL_KEY extra chooses the start page and the
 * title. Tab clicks and swipes both set currentPagePosition; cleanStatus then resets both tabs to
 * unselected, and updateStatusUI highlights the tab at that position. Resetting before
 * highlighting is what keeps exactly one tab lit.
 */
package com.galronex.smartbed.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.adapter.MessageCenterViewPagerAdapter;
import com.galronex.smartbed.base.BaseActivity;
import com.galronex.smartbed.ui.fragment.MessageExceptionFragment;
import com.galronex.smartbed.ui.fragment.MessageSystemFragment;

import java.util.ArrayList;
import java.util.List;

public class MessageCenterActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.system_message_tv)
    TextView mSystemMessageTv;
    @BindView(R.id.exception_message_tv)
    TextView mExceptionMessageTv;
    @BindView(R.id.system_message_iv)
    ImageView mSystemIv;
    @BindView(R.id.exception_message_iv)
    ImageView mExceptionIv;

    /**
     * Extra values double as pager indexes: MESSAGE_LEVEL_SYSTEM 0 is the first fragment and
     * MESSAGE_LEVEL_EXCEPTION 1 the second, matching the list order in initView.
     */
    public static final String MESSAGE_LEVEL_KEY = "message_level";
    public static final int MESSAGE_LEVEL_SYSTEM = 0;
    public static final int MESSAGE_LEVEL_EXCEPTION = 1;
    private List<Fragment> mFragmentList;
    private MessageCenterViewPagerAdapter mAdapter;
    private int currentPagePosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_center);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // A missing extra defaults to the system page; an extra of 1 opens the exception page and
        // uses the abnormal-situation string as the title.
        currentPagePosition = getIntent().getIntExtra(MESSAGE_LEVEL_KEY,MESSAGE_LEVEL_SYSTEM);
        setBaseTitle(currentPagePosition == MESSAGE_LEVEL_SYSTEM ? getSourceString(SrcStringManager.SRC_message_center) : getSourceString(SrcStringManager.SRC_abnormal_situation));
        bindBack();

        mSystemMessageTv.setText(getSourceString(SrcStringManager.SRC_system_message));
        mExceptionMessageTv.setText(getSourceString(SrcStringManager.SRC_abnormal_situation));

        MessageSystemFragment systemFragment = new MessageSystemFragment();
        MessageExceptionFragment exceptionFragment = new MessageExceptionFragment();

        mFragmentList = new ArrayList<>();
        mFragmentList.add(systemFragment);
        mFragmentList.add(exceptionFragment);

        mAdapter = new MessageCenterViewPagerAdapter(getSupportFragmentManager());
        mAdapter.setFragmentList(mFragmentList);
        mViewPager.setAdapter(mAdapter);
        mViewPager.addOnPageChangeListener(this);
        // The limit equals the page count of 2, so neither fragment is torn down while the other
        // is shown.
        mViewPager.setOffscreenPageLimit(mFragmentList.size());

        // Called without cleanStatus, so only the start tab's icon and color are set; the other
        // tab keeps what the layout defines.
        updateStatusUI();
        mViewPager.setCurrentItem(currentPagePosition, true);
    }

    @OnClick(R.id.system_message_ll)
    void onClickSystemMessage(View view){
        // The fixed index 0 must match the system fragment's position in mFragmentList.
        currentPagePosition = 0;
        cleanStatus();
        updateStatusUI();
        // Smooth-scrolls; if the page actually changes, onPageSelected repeats the same reset and
        // highlight with the same position.
        mViewPager.setCurrentItem(currentPagePosition,true);
    }

    @OnClick(R.id.exception_message_ll)
    void onClickExceptionMessage(View view){
        currentPagePosition = 1;
        cleanStatus();
        updateStatusUI();
        mViewPager.setCurrentItem(currentPagePosition,true);
    }

    private void cleanStatus() {
        mSystemIv.setImageResource(R.mipmap.icon_message);
        mExceptionIv.setImageResource(R.mipmap.icon_exception);
        mSystemMessageTv.setTextColor(getResources().getColor(R.color.text_color_03));
        mExceptionMessageTv.setTextColor(getResources().getColor(R.color.text_color_03));
    }

    /**
     * Any position other than 0 is treated as the exception tab.
     */
    private void updateStatusUI() {
        if (currentPagePosition == 0){
            mSystemIv.setImageResource(R.mipmap.icon_message_selected);
            mSystemMessageTv.setTextColor(getResources().getColor(R.color.text_color_04));
        }else {
            mExceptionIv.setImageResource(R.mipmap.icon_exception_selected);
            mExceptionMessageTv.setTextColor(getResources().getColor(R.color.text_color_04));
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

    @Override
    public void onPageSelected(int position) {
        // The reset comes before the position update so a swipe clears the old tab; updateStatusUI
        // alone would leave both tabs highlighted.
        cleanStatus();
        currentPagePosition = position;
        updateStatusUI();
    }

    @Override
    public void onPageScrollStateChanged(int state) { }
}
