/*
 * Passes the list straight to PageNavigator.addEmptyTips and returns the NoDataTipsView that call
 * gives back.
 */
package cn.com.solmevo.rental.ui;

import android.widget.ListView;

import cn.com.solmevo.zzc.ui.view.NoDataTipsView;

/**
 * 空白列表提示
 */
public class EmptyTipsHelper {

    /**
     * 给空白列表添加提示view，同 {@link PageNavigator#addEmptyTips(ListView)}
     *
     * @param listView 需要添加提示view的列表
     */
    public static NoDataTipsView addEmptyTips(ListView listView) {
        return PageNavigator.addEmptyTips(listView);
    }
}
