package cn.com.solmevo.zzc.ui.view.pullview;

/**
 * 下拉刷新的模式
 */
public enum PullMode {
    /** 只能下拉刷新 */
    PULL_FROM_START,
    /** 下拉刷新、上拉加载更多 */
    BOTH
}
