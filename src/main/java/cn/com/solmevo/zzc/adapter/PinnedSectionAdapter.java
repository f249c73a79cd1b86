/*
 * Flattens a list of sections, each a header row followed by its child rows, into the single
 * position space a BaseAdapter exposes, and answers the pinned-header list's questions about that
 * space. Subclasses supply section and child counts, views, items and ids. The final adapter
 * methods map a flat position to a section and a local index, then delegate to those subclass
 * methods. Section counts, per-section child counts, the total and position lookups are memoized
 * in fields. Subclasses must therefore call notifyDataSetChanged or notifyDataSetInvalidated after
 * their data changes, which clear every cache before notifying observers.
 */
package cn.com.solmevo.zzc.adapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.com.solmevo.zzc.ui.view.PinnedHeaderListView;

/**
 * @ClassName PinnedSectionAdapter
 * @Description 吸引头listView适配器
 */
public abstract class PinnedSectionAdapter extends BaseAdapter implements PinnedHeaderListView.PinnedHeaderSource {

    /**
     * Both default view types are 0. getItemViewType offsets section types past the child types so
     * the two ranges never collide.
     */
    private static int sectionType = 0;
    private static int itemType = 0;
    /**
     * Memo tables keyed by flat position (section index, local index) and by section (child
     * count). They stay filled until a notify call clears them.
     */
    private SparseArray<Integer> sectionIndexCache = new SparseArray<Integer>();
    private SparseArray<Integer> childIndexCache = new SparseArray<Integer>();
    private SparseArray<Integer> childCountCache = new SparseArray<Integer>();
    /**
     * -1 marks the total and the section count as not yet computed; any value of 0 or more is
     * returned as is.
     */
    private int cachedCount = -1;
    private int cachedSectionCount = -1;
    public abstract int getSectionCount();

    public abstract int getItemCountInSection(int section);

    public abstract View getChildView(int section, int position, View convertView, ViewGroup parent);

    @Override
    public abstract View getSectionView(int section, View convertView, ViewGroup parent);

    public abstract Object getChildItem(int section, int position);

    public abstract long getChildId(int section, int position);

    public int getChildViewTypeCount() {
        return 1;
    }

    public int getSectionViewTypeCount() {
        return 1;
    }

    @Override
    public int getSectionViewType(int section) {
        return sectionType;
    }

    public int getChildViewType(int section, int position) {
        return itemType;
    }

    @Override
    public final int getCount() {
        int count;
        if (cachedCount >= 0) {
            count = cachedCount;
        } else {
            int sections = getCachedSectionCount();
            count = 0;
            for (int i = 0; i < sections; i++) {
                count += (getCachedChildCount(i) + 1);
            }

            cachedCount = count;
        }

        return count;
    }

    @Override
    public final Object getItem(int position) {
        int section = getSectionForPosition(position);
        int localPosition = getPositionInSection(position);
        return getChildItem(section, localPosition);

    }

    @Override
    public final long getItemId(int position) {
        int section = getSectionForPosition(position);
        int localPosition = getPositionInSection(position);
        return getChildId(section, localPosition);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        int section = getSectionForPosition(position);

        if (isSectionPosition(position)) {
            return getSectionView(section, convertView, parent);
        }

        int sectionPosition = getPositionInSection(position);
        return getChildView(section, sectionPosition, convertView, parent);
    }

    @Override
    public final int getItemViewType(int position) {

        int section = getSectionForPosition(position);
        if (isSectionPosition(position)) {
            return getChildViewTypeCount() + getSectionViewType(section);
        }

        int localPosition = getPositionInSection(position);
        return getChildViewType(section, localPosition);

    }

    @Override
    public final int getViewTypeCount() {
        int viewTypeCount = getSectionViewTypeCount() + getChildViewTypeCount();
        return viewTypeCount;

    }

    @Override
    public final int getSectionForPosition(int position) {
        Integer section = sectionIndexCache.get(position);
        if (section == null) {

            int sectionCount = getCachedSectionCount();
            int headerCount = 0;

            for (int i = 0; i < sectionCount; i++) {

                int rangeStart = headerCount;
                headerCount++;

                int count = getCachedChildCount(i);
                int rangeEnd = headerCount + count;

                if (position >= rangeStart && position < rangeEnd) {
                    sectionIndexCache.put(position, i);
                    return i;
                }

                headerCount += count;

            }

            // A position past the last row, or a negative one, yields section 0 and is not cached.
            return 0;
        }

        return section;

    }

    /**
     * Uses the same walk as getSectionForPosition. The local index is the offset from the
     * section's header minus one, so in that example position 2 gives 1, position 4 gives 0, and a
     * header position gives -1. Out-of-range positions return 0 uncached.
     */
    public int getPositionInSection(int position) {

        Integer index = childIndexCache.get(position);
        if (index == null) {

            int sectionCount = getCachedSectionCount();
            int headerCount = 0;
            for (int i = 0; i < sectionCount; i++) {

                int rangeStart = headerCount;
                headerCount++;

                int count = getCachedChildCount(i);
                int rangeEnd = headerCount + count;

                if (position >= rangeStart && position < rangeEnd) {
                    index = position - rangeStart - 1;
                    childIndexCache.put(position, index);
                    return index;
                }

                headerCount += count;
            }

            return 0;
        }

        return index;
    }

    @Override
    public final boolean isSectionPosition(int position) {

        int headerCount = 0;
        int sectionCount = getCachedSectionCount();
        for (int i = 0; i < sectionCount; i++) {

            if (position == headerCount) {
                return true;
            }
            if (position < headerCount) {
                return false;
            }

            headerCount++;
            headerCount += getCachedChildCount(i);
        }

        return false;

    }

    /**
     * Asks the subclass once per section and stores the answer, including 0 for empty sections.
     */
    private int getCachedChildCount(int section) {
        Integer count = childCountCache.get(section);
        if (count != null) {
            return count;
        }

        count = getItemCountInSection(section);
        childCountCache.put(section, count);
        return count;

    }

    private int getCachedSectionCount() {
        if (cachedSectionCount >= 0) {
            return cachedSectionCount;
        }

        cachedSectionCount = getSectionCount();
        return cachedSectionCount;
    }

    @Override
    public void notifyDataSetChanged() {
        sectionIndexCache.clear();
        childIndexCache.clear();
        childCountCache.clear();
        cachedCount = -1;
        cachedSectionCount = -1;
        super.notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetInvalidated() {
        sectionIndexCache.clear();
        childIndexCache.clear();
        childCountCache.clear();
        cachedCount = -1;
        cachedSectionCount = -1;
        super.notifyDataSetInvalidated();

    }
}
