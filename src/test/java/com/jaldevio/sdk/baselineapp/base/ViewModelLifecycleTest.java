/*
 * Checks that a bound activity and a fragment each keep one view model and one data layer across
 * pause and resume. Updates made while the screen is paused must reach the view model only after
 * it resumes. Each case saves message msg-1, sets up its screen and passes its controller and a
 * view model getter to assertRegistersAgainAfterPause. That method edits the message while paused
 * and reads the title after each step, idling the main looper so posted deliveries run before
 * every assert.
 */
package com.jaldevio.sdk.baselineapp.base;

import android.os.Bundle;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.databinding.ToolbarBinding;
import com.jaldevio.sdk.baselineapp.subject.messages.MessageDetailsActivityVM;
import com.jaldevio.sdk.core.CoreDataLayer;
import com.jaldevio.sdk.core.datalayer.ServerTest;
import com.jaldevio.sdk.db.model.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.function.Supplier;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/**
 * The base screens drive a view model's life cycle as CoreViewModel expects: one data layer, its
 * registrations disposed on pause and made again on resume.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerTest.App.class)
public class ViewModelLifecycleTest {

  /** A subject screen binding MessageDetailsActivityVM to the toolbar layout. */
  public static class MessageActivity extends BaseSubjectActivityBinding<ToolbarBinding, MessageDetailsActivityVM> {
    @Override
    protected int getLayoutID() {
      // A layout whose binding type is ToolbarBinding, matching the generic parameter.
      return R.layout.toolbar;
    }

    @Override
    protected void setBinding(ToolbarBinding binding, MessageDetailsActivityVM model) {
    }

    @Override
    protected MessageDetailsActivityVM instantiateViewModel() {
      // The view model follows message msg-1, the Id saveMessage writes; the activity serves as
      // both context and navigator.
      return new MessageDetailsActivityVM(this, this, "msg-1");
    }
  }

  /** The same, as a fragment. */
  public static class MessageFragment extends BaseFragment<ToolbarBinding, MessageDetailsActivityVM> {
    @Override
    protected void setBinding(ToolbarBinding binding, MessageDetailsActivityVM viewModel) {
    }

    @Override
    protected MessageDetailsActivityVM instantiateViewModel() {
      // The host activity is cast to BaseNavigator, so any activity hosting this fragment must
      // implement it.
      return new MessageDetailsActivityVM(getContext(), (BaseNavigator) getActivity(), "msg-1");
    }

    @Override
    protected int getLayoutID() {
      return R.layout.toolbar;
    }
  }

  /** A site screen showing MessageFragment. */
  public static class HostActivity extends BaseSiteActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Adds the fragment under the tag MESSAGE, which the fragment test uses to look it up again.
      addFragment(android.R.id.content, new MessageFragment(), "MESSAGE");
    }
  }

  @Test
  public void boundActivityRegistersAgainAfterPause() {
    ActivityController<MessageActivity> controller = Robolectric.buildActivity(MessageActivity.class);
    // Saved before setup so that the first load already sees First.
    saveMessage("First");
    controller.setup();
    // The getter reads the view model anew on each call, so the final assertSame proves the screen
    // kept one instance.
    assertRegistersAgainAfterPause(controller, () -> controller.get().getViewModel());
  }

  @Test
  public void fragmentRegistersAgainAfterPause() {
    ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class);
    saveMessage("First");
    controller.setup();
    // The fragment is found again by its tag on each call, which proves the same fragment keeps
    // the same view model.
    assertRegistersAgainAfterPause(controller,
        () -> ((MessageFragment) controller.get().getFragmentFromStack("MESSAGE")).getViewModel());
  }

  private static void assertRegistersAgainAfterPause(ActivityController<?> controller, Supplier<MessageDetailsActivityVM> viewModel) {
    MessageDetailsActivityVM vm = viewModel.get();
    // Captured now so it can be compared after resume, to show no new data layer was made.
    CoreDataLayer dataLayer = vm.getDataLayer();
    // Lets the first load's delivery run before the title is read.
    shadowOf(getMainLooper()).idle();
    assertEquals("First", vm.title.get());

    controller.pause();
    saveMessage("Second");
    // Idling gives any delivery a chance to arrive; the title staying First shows none came
    // through while paused.
    shadowOf(getMainLooper()).idle();
    assertEquals("First", vm.title.get());

    controller.resume();
    // Resume registers again, and the new registration delivers the stored message named Second.
    shadowOf(getMainLooper()).idle();
    assertEquals("Second", vm.title.get());
    assertSame(vm, viewModel.get());
    assertSame(dataLayer, vm.getDataLayer());
  }

  /**
   * Each call saves message msg-1 with the given Name and a fixed Content through saveSync; the
   * asserts expect the view model's title to follow Name.
   */
  private static void saveMessage(String name) {
    Message message = new Message();
    message.Id = "msg-1";
    message.Name = name;
    message.Content = "Please fill in your diary.";
    CoreDataLayer.getDataConnector(RuntimeEnvironment.getApplication()).saveSync(message);
  }
}
