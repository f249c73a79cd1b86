/*
 * Holds one entry of a dropdown filter menu, either a tab label or an option in the list under it;
 * the constructor used decides which fields are filled. Both kinds share the icon getters and a
 * mutable selected flag that starts false.
 */
package cn.com.solmevo.zzc.ui.view.filter;

/**
 * 下拉筛选菜单的一项：既用作菜单标签（名称、宽度权重、三种箭头图标），
 * 也用作下拉列表的选项（名称、取值、选中/未选中图标）
 */
public class FilterItem {

    private String name;
    private String value;
    /**
     * Only the label constructor sets this; options keep 1.
     */
    private float weight = 1f;
    private int selectedIcon;
    private int unselectedIcon;
    private int defaultIcon;
    private boolean selected;

    /**
     * 菜单标签
     *
     * @param selectedIcon   菜单展开时的图标
     * @param unselectedIcon 菜单收起、标签已选了非默认值时的图标
     * @param defaultIcon    菜单收起、标签为默认值时的图标
     */
    public FilterItem(String name, float weight, int selectedIcon, int unselectedIcon, int defaultIcon) {
        // Label items leave value null.
        this.name = name;
        this.weight = weight;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
        this.defaultIcon = defaultIcon;
    }

    /**
     * 下拉列表选项
     */
    public FilterItem(String name, String value, int selectedIcon, int unselectedIcon) {
        this.name = name;
        this.value = value;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
        // Options have no separate default state, so the default icon repeats the unselected one.
        this.defaultIcon = unselectedIcon;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public float getWeight() {
        return weight;
    }

    public int getSelectedIcon() {
        return selectedIcon;
    }

    public int getUnselectedIcon() {
        return unselectedIcon;
    }

    public int getDefaultIcon() {
        return defaultIcon;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
