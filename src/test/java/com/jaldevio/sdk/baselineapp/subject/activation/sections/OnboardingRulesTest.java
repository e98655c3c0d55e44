/*
 * Exercises the input rules of ActivateStudyVM, SetPinVM, SetQuestionAnswerVM and LoginSubjectVM
 * with a dynamic proxy as navigator, so each test compares the whole sequence of navigator calls.
 * Each rule is reached by feeding codes or fields straight to a view model, and error messages are
 * matched by resource id through error(). Tests that need a stored PIN or an activated study call
 * activate() first.
 */
package com.jaldevio.sdk.baselineapp.subject.activation.sections;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.subject.SubjectAuthNavigator;
import com.jaldevio.sdk.baselineapp.subject.activation.SubjectActivationNavigator;
import com.jaldevio.sdk.baselineapp.subject.activation.SubjectSetupNavigator;
import com.jaldevio.sdk.core.datalayer.ActivationDataLayer;
import com.jaldevio.sdk.core.datalayer.ServerTest;
import com.jaldevio.sdk.core.datalayer.activation.OnSetPin;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.subscribers.TestSubscriber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The input rules of activation, set-up and PIN login, through their view models with the study
 * back end's stand-in.
 */
public class OnboardingRulesTest extends ServerTest {

  /** What the view models asked of their screen, e.g. "showUIError[id]". */
  private final List<String> calls = new ArrayList<>();

  private <N> N navigator(Class<N> type) {
    // Every interface method is recorded and returns null, so a navigator method with a primitive
    // return type would throw on the null.
    return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
      calls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
      return null;
    }));
  }

  private static String error(int message) {
    // Matches how a one-argument showUIError is recorded: Arrays.toString of the single id gives
    // "[id]".
    return "showUIError[" + message + "]";
  }

  @Test
  public void aSeventhCharacterIsRefusedWithItsMessage() {
    ActivateStudyVM vm = new ActivateStudyVM(context, navigator(SubjectActivationNavigator.class));
    vm.onCreateVM(null);
    // Seven characters, one more than the six of "HAE742"; the error must be the only navigator
    // call.
    vm.codeUpdated("HAE7421");

    assertEquals(Collections.singletonList(error(R.string.exceed_max_characters)), calls);
  }

  @Test
  public void mismatchedPinsAreRefusedAndCleared() {
    ActivationDataLayer layer = activate();
    SetPinVM vm = new SetPinVM(context, navigator(SubjectSetupNavigator.class));
    vm.onCreateVM(null);
    vm.codeUpdated("1234");
    // The second four digits, 5678, don't match the first four, 1234.
    vm.codeUpdated("12345678");

    assertEquals(Collections.singletonList(error(R.string.pins_entered_do_not_match)), calls);
    // The mismatch clears totalPin and stores nothing.
    assertEquals("", vm.totalPin.get());
    assertFalse(layer.isSubjectPinSet());
  }

  @Test
  public void anEmptyAnswerThenAMissingQuestionAreRefused() {
    SetQuestionAnswerVM vm = new SetQuestionAnswerVM(context, navigator(SubjectSetupNavigator.class));
    vm.onCreateVM(null);
    // With neither answer nor question, the missing answer is reported first; once an answer is
    // set, the missing question is.
    vm.onClickDone(null);
    vm.answer.set("Leeds");
    vm.onClickDone(null);

    assertEquals(Arrays.asList(error(R.string.must_provide_security_answer), error(R.string.must_select_security_question)), calls);
  }

  @Test
  public void threeWrongPinsShowTheForgottenPinLink() {
    ActivationDataLayer layer = activate();
    TestSubscriber<OnSetPin> set = listen(OnSetPin.class);
    layer.setPin("1234");
    await(() -> set.valueCount() == 1);
    LoginSubjectVM vm = new LoginSubjectVM(context, navigator(SubjectAuthNavigator.class));
    vm.onCreateVM(null);
    // An array slot lets the lambda count shakes.
    int[] shakes = {0};
    vm.initializeAnimationInterface(() -> shakes[0]++);

    vm.codeUpdated("1111");
    vm.codeUpdated("2222");
    assertFalse(vm.forgottenPin.get());
    // The third wrong PIN raises forgottenPin; each attempt shakes once, shows incorrect_pin and
    // clears the entry.
    vm.codeUpdated("3333");

    assertTrue(vm.forgottenPin.get());
    assertEquals(3, shakes[0]);
    assertEquals(Collections.nCopies(3, error(R.string.incorrect_pin)), calls);
    assertEquals("", vm.subjectPin.get());
  }
}
