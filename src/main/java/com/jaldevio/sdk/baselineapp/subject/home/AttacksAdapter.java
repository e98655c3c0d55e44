/*
 * Sorted RecyclerView adapter for journey items, kept in order of their time, with sticky headers
 * grouping rows by day. Items count as the same entry through areEqual, handed to the base class
 * with setEqualComparers, which matches on id plus display type. Each row click is forwarded to
 * the JourneyListController with the item's type id and id, and each header is built from the time
 * of the item at its position.
 */
package com.jaldevio.sdk.baselineapp.subject.home;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.databinding.HomeJourneyItemBinding;
import com.jaldevio.sdk.baselineapp.databinding.HomeJourneyItemHeaderBinding;
import com.jaldevio.sdk.baselineapp.utils.SortedListAdapter;
import com.jaldevio.sdk.core.util.TimeUtil;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

public class AttacksAdapter extends SortedListAdapter<JourneyItemViewModel, AttacksAdapter.ViewHolder> implements SortedListAdapter.iCompare<JourneyItemViewModel>, StickyRecyclerHeadersAdapter<AttacksAdapter.HeaderViewHolder> {

    private Context context;

    /**
     * Row holder; only the binding constructor sets dataBinding, so a holder made through the View
     * constructor returns null from getDataBinding.
     */
    public class ViewHolder extends android.support.v7.widget.RecyclerView.ViewHolder {
        private HomeJourneyItemBinding dataBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public ViewHolder(HomeJourneyItemBinding binding) {
            super(binding.getRoot());
            dataBinding = binding;
        }

        public HomeJourneyItemBinding getDataBinding() {
            return dataBinding;
        }
    }

    /**
     * Header holder; as with rows, getDataBinding is null unless the binding constructor was used.
     */
    public class HeaderViewHolder extends android.support.v7.widget.RecyclerView.ViewHolder {
        private HomeJourneyItemHeaderBinding binding;

        public HeaderViewHolder(HomeJourneyItemHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public HomeJourneyItemHeaderBinding getDataBinding() {
            return binding;
        }

        public HeaderViewHolder(View view) {
            super(view);
        }
    }




    /**
     * Receives row clicks; when it is null, clicks are ignored.
     */
    public JourneyListController listener;

    public AttacksAdapter(Context context, JourneyListController listener) {
        // Items are sorted ascending by time using compareTo, so earlier items come first.
        super(JourneyItemViewModel.class, (JourneyItemViewModel u1, JourneyItemViewModel u2) -> u1.time.compareTo(u2.time));
        setEqualComparers(this);
        this.listener = listener;
        this.context = context;
    }

    /**
     * Removes every item whose display type matches the argument; items of other types stay.
     */
    public void clearItems(JourneyDisplayType type) {
        for (JourneyItemViewModel item : getItemsAsList()) {
            if (item.type == type) {
                remove(item);
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HomeJourneyItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_journey_item, parent, false);
        return new ViewHolder(binding);
}

    @Override
    public void onBindViewHolderWithItem(@NonNull ViewHolder holder, int position, JourneyItemViewModel item) {
        HomeJourneyItemBinding binding = holder.getDataBinding();
        View rootView = binding.getRoot();
        // The tag is replaced on every bind, so a recycled row always reports the item it was most
        // recently bound to.
        rootView.setTag(item);
        rootView.setOnClickListener(view -> {
            // The item is read from the view tag so each row reports its own item
            JourneyItemViewModel clickedItem = (JourneyItemViewModel)view.getTag();
            if (listener != null) {
                // The display type's typeId is what AttacksVM.clickedItem switches on.
                listener.clickedItem(clickedItem.type.typeId, clickedItem.id);
            }
        });
        binding.setModel(item);
    }


    /**
     * Items at 09:00 and 18:30 on the same day map to the same start-of-day value and so share one
     * header, while an item just after midnight gets a new header.
     */
    @Override
    public long getHeaderId(int i) {
        // We use the timestamp at the beginning of the day as ID
            return TimeUtil.startOfDayTime(get(i).time);
    }

    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        HomeJourneyItemHeaderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_journey_item_header, parent, false);
        return new HeaderViewHolder(binding);
    }

    @Override
    public void onBindHeaderViewHolder(HeaderViewHolder holder, int position) {
            HomeJourneyItemHeaderBinding binding = holder.getDataBinding();
            // The header model is rebuilt on each bind from the time of the item at this position;
            // executePendingBindings applies it immediately instead of on the next frame.
            JourneyHeaderViewModel headerVM = new JourneyHeaderViewModel(context, get(position).time);
            binding.setModel(headerVM);
            binding.executePendingBindings();
    }

    @Override
    public boolean areEqual(JourneyItemViewModel t1, JourneyItemViewModel t2) {
        // Two items are one entry only when both id and type match, so equal ids under different
        // types stay separate.
        return (t1.id.equals(t2.id) && t1.type.equals(t2.type));
    }

}
