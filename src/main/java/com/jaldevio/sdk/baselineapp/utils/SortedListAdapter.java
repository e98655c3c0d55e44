/*
 * Keeps items in a SortedList whose callback reads the adapter's current comparator and equal
 * comparer. The callback passes every insert, removal, move and change on to this adapter's row
 * notifications, so add, remove and replaceAll update rows one by one. Subclasses bind each row
 * through onBindViewHolderWithItem with the item already looked up.
 */
package com.jaldevio.sdk.baselineapp.utils;

import android.support.annotation.NonNull;
import android.support.v7.util.SortedList;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.util.SortedListAdapterCallback;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * A recycler view adapter over a SortedList: items are kept in the comparator's order, and two
 * items count as the same row when the equal comparer says so.
 */
public abstract class SortedListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public interface iCompare<T> {
        /**
         * Used for both item identity and content, so an item found to be the same row is never
         * seen as changed.
         */
        boolean areEqual(T a, T b);
    }

    private final SortedList<T> items;
    private Comparator<T> comparator;
    /**
     * Must be set before any two items compare as 0, since both callbacks call it directly.
     */
    private iCompare<T> equalComparers;

    public SortedListAdapter(Class<T> klass, Comparator<T> comparator) {
        this.comparator = comparator;
        items = new SortedList<>(klass, new SortedListAdapterCallback<T>(this) {
            @Override
            public int compare(T a, T b) {
                // Reads the field each time, so a comparator given to setComparator takes effect
                // here without a new callback.
                return SortedListAdapter.this.comparator.compare(a, b);
            }

            @Override
            public boolean areContentsTheSame(T a, T b) {
                return equalComparers.areEqual(a, b);
            }

            @Override
            public boolean areItemsTheSame(T a, T b) {
                return equalComparers.areEqual(a, b);
            }
        });
    }

    public void setComparator(Comparator<T> comparator) {
        // Items already held are not re-sorted; the new order only applies to later operations.
        this.comparator = comparator;
    }

    public void setEqualComparers(iCompare<T> equalComparers) {
        this.equalComparers = equalComparers;
    }

    public void add(T item) {
        // An item that compares as 0 to one already held and is equal by the comparer replaces
        // that item instead of adding a row.
        items.add(item);
    }

    public void remove(T item) {
        items.remove(item);
    }

    public T get(int position) {
        return items.get(position);
    }

    public void replaceAll(List<T> newItems) {
        // SortedList diffs the new items against those held: matching rows stay, and the others
        // are inserted or removed.
        items.replaceAll(newItems);
    }

    public void removeAll() {
        items.clear();
    }

    /**
     * A copy, so callers may remove items while they go through it.
     */
    public List<T> getItemsAsList() {
        List<T> list = new ArrayList<>(items.size());
        for (int i = 0; i < items.size(); i++) {
            list.add(items.get(i));
        }
        return list;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull VH holder, int position) {
        onBindViewHolderWithItem(holder, position, items.get(position));
    }

    public abstract void onBindViewHolderWithItem(VH holder, int position, T item);
}
