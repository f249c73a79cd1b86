/*
 * Builds a vertical filter bar: a row of weighted tabs, a one-pixel divider, and a frame below
 * them. That frame stacks the caller's content, a translucent mask and the drop-down panels, in
 * that order. setDropDownMenu supplies the tabs, panels and content. Tapping a tab shows the panel
 * at the same index together with the mask, and tapping the tab again or the mask hides them.
 * currentTab, which is -1 when closed, holds the open state. updateTab restyles a tab from
 * currentTab and from its item's selected flag.
 */
package cn.com.solmevo.zzc.ui.view.filter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.event.OpenFilterEvent;
import cn.com.solmevo.zzc.network.EventBusManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉筛选菜单：顶部一排标签，点击标签在内容上方展开对应的下拉视图，点击遮罩收起。
 * 最后一个标签（筛选）不展开下拉视图，而是发出 {@link OpenFilterEvent} 请求打开完整筛选页。
 */
public class DropDownMenu extends LinearLayout {

    private final LinearLayout tabMenuView;
    private final FrameLayout containerView;
    private final View maskView;
    private final FrameLayout popupMenuViews;
    private final List<TextView> tabViews = new ArrayList<>();
    private List<FilterItem> tabItems = new ArrayList<>();
    /**
     * Holds the index of the open tab, or -1 when none is open. isShowing, closeMenu, switchMenu
     * and updateTab all read it.
     */
    private int currentTab = -1;

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;

        tabMenuView = new LinearLayout(context);
        tabMenuView.setOrientation(HORIZONTAL);
        tabMenuView.setBackgroundColor(Color.WHITE);
        // The height is 44 scaled by screen density; for example, 132 px at density 3.0.
        addView(tabMenuView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * density)));

        View underLine = new View(context);
        underLine.setBackgroundColor(0xFFE5E5E5);
        // The divider is 1 raw pixel tall and is not scaled by density.
        addView(underLine, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        containerView = new FrameLayout(context);
        addView(containerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        maskView = new View(context);
        maskView.setBackgroundColor(0x88888888);
        // The mask starts hidden and is only added to containerView in setDropDownMenu.
        maskView.setVisibility(GONE);
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });

        popupMenuViews = new FrameLayout(context);
        popupMenuViews.setVisibility(GONE);
    }

    public void setDropDownMenu(List<FilterItem> tabItems, List<View> popupViews, View contentView) {
        // The menu is closed before anything is cleared, because closeMenu calls updateTab and
        // getChildAt on the old tab index, which would fail once the lists and panels are emptied.
        closeMenu();
        this.tabItems = tabItems;
        tabMenuView.removeAllViews();
        tabViews.clear();
        // Removing all children also detaches maskView and popupMenuViews, which are added back
        // below in a fixed order.
        containerView.removeAllViews();
        popupMenuViews.removeAllViews();

        for (int i = 0; i < tabItems.size(); i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setText(tabItems.get(i).getName());
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    switchMenu(index);
                }
            });
            // Width 0 plus the item's weight splits the row by weight; for example, weights 1, 1
            // and 2 give a quarter, a quarter and a half.
            tabMenuView.addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, tabItems.get(i).getWeight()));
            tabViews.add(tab);
            // The tab must already be in tabViews, because updateTab reads it by index.
            updateTab(i);
        }

        for (View popupView : popupViews) {
            // A view can have only one parent, so each panel, and the content below, is detached
            // from any earlier parent first.
            if (popupView.getParent() != null) {
                ((ViewGroup) popupView.getParent()).removeView(popupView);
            }
            popupView.setVisibility(GONE);
            // Panels are kept by position, so panel i belongs to tab i. switchMenu shows
            // getChildAt(index) for every tab except the last.
            popupMenuViews.addView(popupView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        if (contentView.getParent() != null) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        containerView.addView(contentView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        containerView.addView(maskView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The panels are added last so they draw above the mask, and the mask draws above the
        // content.
        containerView.addView(popupMenuViews, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * 设置当前展开标签的文字
     */
    public void setTabText(String text) {
        // Nothing happens when the menu is closed. Text equal to the tab's name clears the
        // selected flag, and any other text sets it. For example, a tab named "Price" set to
        // "100-200" is marked selected, and setting it back to "Price" unmarks it.
        if (currentTab != -1) {
            tabViews.get(currentTab).setText(text);
            FilterItem item = tabItems.get(currentTab);
            item.setSelected(!text.equals(item.getName()));
            updateTab(currentTab);
        }
    }

    public boolean isShowing() {
        return currentTab != -1;
    }

    public void closeMenu() {
        if (currentTab != -1) {
            int tab = currentTab;
            // currentTab is reset before updateTab so that the tab is drawn in its closed state.
            currentTab = -1;
            popupMenuViews.getChildAt(tab).setVisibility(GONE);
            popupMenuViews.setVisibility(GONE);
            maskView.setVisibility(GONE);
            updateTab(tab);
        }
    }

    private void switchMenu(int index) {
        if (index == currentTab) {
            closeMenu();
            return;
        }
        // Any open panel closes first, including when the last tab then only posts its event.
        closeMenu();
        if (index == tabItems.size() - 1) {
            EventBusManager.getInstance().post(new OpenFilterEvent());
            return;
        }
        // This is set before updateTab, which chooses the open-state icon and color from
        // currentTab.
        currentTab = index;
        popupMenuViews.getChildAt(index).setVisibility(VISIBLE);
        popupMenuViews.setVisibility(VISIBLE);
        maskView.setVisibility(VISIBLE);
        updateTab(index);
    }

    private void updateTab(int index) {
        FilterItem item = tabItems.get(index);
        TextView tab = tabViews.get(index);
        int icon;
        boolean highlighted;
        // There are three looks. The open tab uses the selected icon, and a closed tab with a
        // chosen value uses the unselected icon; both get the gold color. Any other tab uses the
        // default icon and the black color.
        if (index == currentTab) {
            icon = item.getSelectedIcon();
            highlighted = true;
        } else if (item.isSelected()) {
            icon = item.getUnselectedIcon();
            highlighted = true;
        } else {
            icon = item.getDefaultIcon();
            highlighted = false;
        }
        tab.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0);
        tab.setTextColor(ContextCompat.getColor(getContext(),
                highlighted ? R.color.textColorGold07 : R.color.textColorBlackC0));
    }
}
