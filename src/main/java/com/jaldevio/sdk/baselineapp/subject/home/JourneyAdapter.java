/*
 * Feeds the home journey list. Items are kept in time order by SortedListAdapter's comparator, and
 * each is matched to an existing entry by id and type through areEqual. Rows are grouped under
 * sticky day headers whose id is the start of the item's day; because the list is sorted by time,
 * items from one day sit together under one header. Row taps read the view model from the row's
 * tag and pass its type id and id to the JourneyListController.
 */
package com.jaldevio.sdk.baselineapp.subject.home;

import android.content.Context;
import android.databinding.DataBindingUtil;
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

public class JourneyAdapter extends SortedListAdapter<JourneyItemViewModel, JourneyAdapter.ViewHolder>
        implements SortedListAdapter.iCompare<JourneyItemViewModel>, StickyRecyclerHeadersAdapter<JourneyAdapter.HeaderViewHolder> {
    public JourneyAdapter(Context context, JourneyListController listener) {

        // Sorts ascending by time, so an earlier item comes before a later one.
        super(JourneyItemViewModel.class, (o1, o2) -> o1.time.compareTo(o2.time));

        // This adapter's areEqual decides identity, so an item with the same id and type counts as
        // the same entry.
        setEqualComparers(this);

        this.listener = listener;
        this.context = context;
    }

    /**
     * Removes every item whose display type matches and leaves items of other types in place.
     */
    public void clearItems(JourneyDisplayType messageType) {

        for (JourneyItemViewModel message : getItemsAsList()) {

            if (message.type == messageType)
                remove(message);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HomeJourneyItemBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_journey_item, parent, false);
        return new ViewHolder(viewDataBinding);
    }

    @Override
    public void onBindViewHolderWithItem(ViewHolder holder, final int position, JourneyItemViewModel viewmodel) {

        HomeJourneyItemBinding itemBinding = holder.getDataBinding();

        View rootView = itemBinding.getRoot();

        // Set the tag so the onclick listener has access to the clicked viewmodel
        rootView.setTag(viewmodel);
        // The tag is reset on each bind, so a recycled row reports the view model now bound to it,
        // not the one it was created for.
        rootView.setOnClickListener(view -> {
            JourneyItemViewModel clickedVM = (JourneyItemViewModel) view.getTag();

            // With a null listener, taps do nothing.
            if (JourneyAdapter.this.listener != null) {
                JourneyAdapter.this.listener.clickedItem(clickedVM.type.typeId, clickedVM.id);
            }
        });

        // Bind the viewmodel
        itemBinding.setModel(viewmodel);
    }

    @Override
    public boolean areEqual(JourneyItemViewModel o1, JourneyItemViewModel o2) {

        // Both id and type must match, so the same id under two display types stays as two
        // entries.
        return o1.id.equals(o2.id) && o1.type.equals(o2.type);
    }

    @Override
    public long getHeaderId(int position) {
        // All items from one calendar day share this id, so the header library draws one header
        // per day.
        return TimeUtil.startOfDayTime(this.get(position).time);
    }

    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        HomeJourneyItemHeaderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_journey_item_header, parent, false);
        return new HeaderViewHolder(binding);
    }

    @Override
    public void onBindHeaderViewHolder(HeaderViewHolder viewholder, int position) {

        HomeJourneyItemHeaderBinding itemBinding = viewholder.getDataBinding();

        // Built fresh on each bind, so Today or Yesterday is judged against the current time
        // whenever the header is bound.
        JourneyHeaderViewModel headerViewModel = new JourneyHeaderViewModel(context, this.get(position).time);

        // Tie the viewmodel to the binding
        itemBinding.setModel(headerViewModel);
        // Applies the binding immediately instead of on the next frame.
        itemBinding.executePendingBindings();
    }

    public JourneyListController listener;
    private Context context;

    public class ViewHolder extends RecyclerView.ViewHolder {

        private HomeJourneyItemBinding dataBinding;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Only this constructor sets the binding; a holder made from a bare View returns null from
         * getDataBinding.
         */
        public ViewHolder(HomeJourneyItemBinding viewDataBinding) {
            super(viewDataBinding.getRoot());

            dataBinding = viewDataBinding;
        }

        public HomeJourneyItemBinding getDataBinding() {
            return dataBinding;
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        private HomeJourneyItemHeaderBinding binding;

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }

        public HeaderViewHolder(HomeJourneyItemHeaderBinding viewDataBinding) {
            super(viewDataBinding.getRoot());

            binding = viewDataBinding;
        }

        public HomeJourneyItemHeaderBinding getDataBinding() {
            return binding;
        }
    }
}
