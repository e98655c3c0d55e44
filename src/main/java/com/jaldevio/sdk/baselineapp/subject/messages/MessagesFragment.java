/*
 * Binds MessagesFragmentVM to fragment_messages with the hosting activity as MessageNavigator. It
 * also passes the selection mode and delete requests from the activity's menu on to the view
 * model.
 */
package com.jaldevio.sdk.baselineapp.subject.messages;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.base.BaseFragment;
import com.jaldevio.sdk.baselineapp.databinding.FragmentMessagesBinding;

import org.jetbrains.annotations.NotNull;

/**
 * Lists the messages; MessagesActivity's menu switches it to selection mode and deletes the ticked ones.
 */
public class MessagesFragment extends BaseFragment<FragmentMessagesBinding, MessagesFragmentVM> {

    @Override
    protected void setBinding(FragmentMessagesBinding binding, MessagesFragmentVM viewModel) {
        binding.setModel(viewModel);
    }

    @NotNull
    @Override
    protected MessagesFragmentVM instantiateViewModel() {
        return new MessagesFragmentVM(getContext(), (MessageNavigator) getActivity());
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_messages;
    }

    public void setCheckBoxState(boolean state) {
        // True shows the row checkboxes for selection and false hides them, as decided by the view
        // model.
        getViewModel().setCheckBoxState(state);
    }

    public void deleteSelection() {
        // Deletes the messages ticked while selection mode was on; the view model holds the
        // selection.
        getViewModel().deleteSelection();
    }
}
