package com.jaldevio.sdk.core.datalayer;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.jaldevio.sdk.core.CoreApplication;
import com.jaldevio.sdk.core.CoreDataLayer;
import com.jaldevio.sdk.core.R;
import com.jaldevio.sdk.core.datalayer.activation.FaqTransfer;
import com.jaldevio.sdk.core.datalayer.activation.FaqTranslationTransfer;
import com.jaldevio.sdk.core.datalayer.activation.OnActivateStudy;
import com.jaldevio.sdk.core.datalayer.activation.OnActivateSubject;
import com.jaldevio.sdk.core.datalayer.activation.OnSetPin;
import com.jaldevio.sdk.core.datalayer.activation.OnSetQuestionAnswer;
import com.jaldevio.sdk.core.service.SyncService;
import com.jaldevio.sdk.core.util.Encrypt;
import com.jaldevio.sdk.core.util.ErrorHandler;
import com.jaldevio.sdk.core.util.RequestConverter;
import com.jaldevio.sdk.core.util.RxBus;
import com.jaldevio.sdk.core.util.SyncUtil;
import com.jaldevio.sdk.db.model.FAQ;
import com.jaldevio.sdk.db.model.Site;
import com.jaldevio.sdk.db.model.SiteLanguage;
import com.jaldevio.sdk.db.model.Study;
import com.jaldevio.sdk.db.model.Subject;
import com.jaldevio.sdk.db.model.Translation;
import com.jaldevio.sdk.db.query.SDKQuery;
import com.jaldevio.sdk.request.RequestManager;
import com.jaldevio.sdk.request.model.request.ActivateStudyRequest;
import com.jaldevio.sdk.request.model.request.ActivateSubjectRequest;
import com.jaldevio.sdk.request.model.request.UpdateSubjectInformationRequest;
import com.google.gson.Gson;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

public class ActivationDataLayer extends CoreDataLayer {
  /**
   * Constructor of the data layer.
   *
   * @param context is the application context.
   */
  public ActivationDataLayer(Context context) {
    super(context);
  }

  public void activateStudyConfig(String studyCode) {
    // Codes must be exactly six characters. Any other length reports a handled error and sends no
    // request, and a null code throws.
    if (studyCode.length() != 6)
      ErrorHandler.sendHandled(getContext().getString(R.string.invalid_code_length));
    else {
      ActivateStudyRequest activateStudyRequest = new ActivateStudyRequest(studyCode);
      // Only the first response is used. Conversion, default FAQs and the save all run in map
      // before the switch to the main thread, so OnActivateStudy is posted only after the study is
      // stored. Failures go to ErrorHandler and post no event.
      register(RequestManager.activateStudy(getContext(), activateStudyRequest)
          .firstElement()
          .map(response -> {
            // Convert to study.
            Study configuration = RequestConverter.convertActivateStudyResponse(response.body());
            // Apply default FAQs if the study has none.
            if (configuration.FAQs.isEmpty())
              this.setupDefaultFAQs(configuration.HasFAQs, configuration.FAQs, configuration.Sites);
            // Persist configuration.
            getDataConnector().saveSync(configuration);
            // Return response for activation.
            return response;
          })
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(response -> {
            // Emit onActivateStudy event.
            RxBus.getInstance().post(new OnActivateStudy());
          }, ErrorHandler::handleErr));
    }
  }

  /**
   * Activates the study and, when the study has no FAQs, sets up the given FAQs
   * instead of the default one.
   *
   * @param studyCode 6 digit code to activate the study against.
   * @param faqs the List of custom FAQs.
   */
  public void activateStudyConfig(String studyCode, List<FaqTransfer> faqs) {
    if (studyCode.length() != 6)
      ErrorHandler.sendHandled(getContext().getString(R.string.invalid_code_length));
    else {
      ActivateStudyRequest activateStudyRequest = new ActivateStudyRequest(studyCode);
      // Same flow as the single-argument overload. The given list is used only when the response
      // carries no FAQs, and its translations are rewritten in place.
      register(RequestManager.activateStudy(getContext(), activateStudyRequest)
          .firstElement()
          .map(response -> {
            // Convert to study.
            Study configuration = RequestConverter.convertActivateStudyResponse(response.body());
            // Apply the given FAQs if the study has none.
            if (configuration.FAQs.isEmpty())
              this.setupGivenFAQs(configuration.HasFAQs, configuration.FAQs, configuration.Sites, faqs);
            // Persist configuration.
            getDataConnector().saveSync(configuration);
            // Return response for activation.
            return response;
          })
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(response -> {
            // Emit onActivateStudy event.
            RxBus.getInstance().post(new OnActivateStudy());
          }, ErrorHandler::handleErr));
    }
  }

  /**
   * Builds SDK FAQs from the given list of FaqTransfer objects and adds them to the FAQ list.
   *
   * <p>
   * The language ISO code of each translation is replaced with the id of the site language
   * whose Iso639 code matches. FAQs are only added when the study has FAQs and at least one
   * site language has an id.
   *
   * @param hasFAQs whether the study has FAQs.
   * @param faqList list the created FAQs are added to.
   * @param sites   the study's sites whose languages are matched.
   * @param faqs    List of FaqTransfer items that represents each and every FAQ to show.
   */
  public void setupGivenFAQs(boolean hasFAQs, List<FAQ> faqList, List<Site> sites, List<FaqTransfer> faqs) {

    // This holds the first non-null site language id found across all sites. It
    // stays empty when no language has an id, which stops any FAQ from being added.
    String firstLanguageId = "";

    /*
     * Find the first language id and map the translation ISO codes to language ids.
     */
    for (Site site : sites) {
      // Example: one site language with Id "L1" and Iso639 "EN", and one transfer whose
      // translation has languageISO "EN". The translation becomes "L1", firstLanguageId becomes "L1", and
      // one FAQ is added with one title and one content entry, both with LanguageId "L1".
      for (SiteLanguage lang : site.Languages) {
        if (lang.Id != null && firstLanguageId.isEmpty()) {
          firstLanguageId = lang.Id;
        }

        // Convert the simplified version
        // of the FAQ translation to its equivalent language Id.
        for (FaqTransfer transfer : faqs) {
          for (FaqTranslationTransfer translation : transfer.translations) {
            // Matching is exact and case-sensitive, so "EN" maps only to a language whose Iso639
            // is "EN". Matched translations are changed in the caller's list even when the method
            // later returns without adding anything. A null languageISO throws.
            if (translation.languageISO.equals(lang.Iso639)) {
              translation.languageISO = lang.Id;
            }
          }
        }
      }
    }

    /* Only add FAQs if the study has them and a language id was found. */
    if (!hasFAQs || firstLanguageId.isEmpty()) {
      return;
    }

    /* Loop through the FaqTransfers - these items collect the details of the FaqTranslation objects. */
    for (FaqTransfer transfer : faqs) {

      // Create a FAQ
      FAQ sdkFaq = new FAQ();
      // A fresh random id on every call, so running this twice on the same list adds duplicate
      // FAQs under different ids.
      sdkFaq.Id = UUID.randomUUID().toString();
      sdkFaq.Order = transfer.order;

      List<Translation> titles = new ArrayList<>();
      List<Translation> contents = new ArrayList<>();

      // Check all translations of FAQs.
      for (FaqTranslationTransfer translation : transfer.translations) {

        // Every translation yields a title entry and a content entry. Both share IsPrimary and
        // LanguageId but get separate random ids.
        Translation title = new Translation();
        Translation content = new Translation();

        title.Id = UUID.randomUUID().toString();
        title.IsPrimary = translation.isPrimary;
        // Translations that matched no site language keep their ISO code here instead of a
        // language id.
        title.LanguageId = translation.languageISO;
        title.Content = (translation.title);
        title.Created = Calendar.getInstance().getTimeInMillis();
        titles.add(title);

        content.Id = UUID.randomUUID().toString();
        content.IsPrimary = translation.isPrimary;
        content.LanguageId = translation.languageISO;
        content.Content = (translation.content);
        content.Created = Calendar.getInstance().getTimeInMillis();
        contents.add(content);
      }

      sdkFaq.Title = titles;
      sdkFaq.Content = contents;
      faqList.add(sdkFaq);
    }
  }

  public void listenActivateStudyConfigSuccess(
      @NonNull final Consumer<OnActivateStudy> onActivateStudyConsumer) {
    register(OnActivateStudy.class, onActivateStudyConsumer);
  }

  /**
   * Returns whether device authorisation on subject level is enabled.
   *
   * @param context is the application context.
   * @return int signifying the subject's device auth state.
   */
  public static int getSubjectIsDeviceAuthEnabled(@NonNull Context context) {
    // Throws NullPointerException when no subject is stored; getSubjectDeviceAuthEnabled returns
    // -1 in that case instead.
    return getSubjectSync(context).IsDeviceAuthEnabled;
  }

  /**
   * Returns whether device authorisation on subject level is enabled.
   *
   * @param context is the application context.
   * @return flowable of ints signifying the active subject's device auth state.
   */
  public static Flowable<Integer> listenForSubjectIsDeviceAuthEnabled(@NonNull Context context) {
    // Only subjects flagged IsActive match, and activateSubject sets that flag before saving.
    // Needs the host to be a CoreApplication, or getDataConnector returns null.
    return CoreApplication.getDataConnector(context)
        .query(SDKQuery.with(Subject.class)
            .equal("IsActive", true))
        .map(subject -> subject.IsDeviceAuthEnabled);
  }

  /**
   * Called when the activated study has no FAQs.
   * 
   * <p>
   * The function will create a FaqTransfer object with default (EN) language and pass it to setupGivenFAQs(),
   * which applies it to the list of Sites provided.
   *
   * @param faqList     of FAQ SDK objects to populate with a default FAQ.
   *
   * @param sites      List of fetched Study's sites, to determine the language to populate the default FAQ content fields.
   */
  protected void setupDefaultFAQs(boolean hasFAQs, List<FAQ> faqList, List<Site> sites) {

    // hasFAQs is passed through, so a study not flagged as having FAQs still gets none. The
    // default translation uses "EN", so it receives a language id only when a site language's
    // Iso639 is exactly "EN". Otherwise the FAQ is stored with "EN" as its language id.
    List<FaqTransfer> defaultFAQ = new ArrayList<>();

// region module.setup
// We define one FAQ transfer as there is only one language, english by default.
    FaqTransfer welcomeFAQ = new FaqTransfer();
    welcomeFAQ.order = 0;

// Add in our default FAQ translation as it is the first FAQ and part of our FAQTransfer.
    FaqTranslationTransfer faqDefault = new FaqTranslationTransfer();
    faqDefault.title = "Welcome to the Engagement Platform";
    faqDefault.content = "Welcome to the Engagement Platform";
    faqDefault.isPrimary = true;
    faqDefault.languageISO = "EN";
    welcomeFAQ.translations.add(faqDefault);

// Add the FAQ transfer with it's translations into the faq transfer list.
    defaultFAQ.add(welcomeFAQ);
// endregion

    // Set up the FAQs based on the default items added into defaultFAQ.   Must be done AFTER
    // defaultFAQ is correctly populated.
    this.setupGivenFAQs(hasFAQs,
      faqList,
      sites,
      defaultFAQ);
  }

  /**
   * Returns whether device authorisation is enabled on the study.
   *
   * @param context is the application context.
   * @return state of authorisation for inquiry of device use
   */
  public static boolean isStudyDeviceAuthEnabled(@NonNull Context context) {
    Study study = getStudySync(context);
    // False when no study is stored.
    return study != null && study.DeviceAuthEnabledOnStudy;
  }

  /**
   * Returns whether a study is activated on the device.
   *
   * @param context is the application context.
   * @return true if a study is activated.
   */
  public static boolean isStudyActivated(@NonNull Context context) {
    return getStudySync(context) != null;
  }

  /**
   * Returns whether a study is activated on the device.
   *
   * @return true if a study is activated.
   */
  public boolean isStudyActivated() {
    return getStudySync() != null;
  }

  /**
   * Returns whether a subject is activated on the device.
   *
   * @return true if a subject is activated.
   */
  public boolean isSubjectActivated() {
    return getSubjectSyncShallow() != null;
  }

  /**
   * Returns whether a subject is activated on the device.
   *
   * @param context is the application context.
   * @return true if a subject is activated.
   */
  public static boolean isSubjectActivated(@NonNull Context context) {
    return getSubjectSyncShallow(context) != null;
  }

  /**
   * Attempts to activate the requested subject.
   * If it succeeds the subject is activated and the subjects identifier is given.
   *
   * @param subjectCode - the 6 digit code allocated to the subject.
   * @param generatedAndroidID - the device id sent with the request and stored on the subject.
   */
  public void activateSubject(@NonNull String subjectCode, String generatedAndroidID) {
    if (subjectCode.length() != 6)
      ErrorHandler.sendHandled(getContext().getString(R.string.invalid_code_length));
    else {
      Study study = getStudySync();
      // With no activated study nothing is sent and no error is reported, so the study must be
      // activated first.
      if (study != null) {
        ActivateSubjectRequest activateSubjectRequest
          = new ActivateSubjectRequest(subjectCode, study.StudyInstanceId, generatedAndroidID);
        register(
            RequestManager
                .activateSubject(
                    getContext(),
                    activateSubjectRequest,
                    study.Environment)
                .firstElement()
                .map(response -> {
                  // Convert to subject.
                  Subject subject = RequestConverter.convertActivateSubjectResponse(response.body());
                  // The device id and active flag are set locally, not taken from the response.
                  // IsActive is the flag listenForSubjectIsDeviceAuthEnabled filters on.
                  subject.DeviceId = generatedAndroidID;
                  subject.IsActive = true;
                  // Save subject.
                  getDataConnector().saveSync(subject);
                  // Return response.
                  return response;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> RxBus.getInstance().post(
                    new OnActivateSubject(generatedAndroidID)), ErrorHandler::handleErr));
      }
    }
  }

  /**
   * Adds a listener that is notified when a subject has been activated.
   *
   * @param onActivateSubjectConsumer consumes the activation event.
   */
  public void listenActivateSubjectSuccess(
      @NonNull final Consumer<OnActivateSubject> onActivateSubjectConsumer) {
    register(OnActivateSubject.class, onActivateSubjectConsumer);
  }

  /**
   * Stores the subjects PIN number encrypted.
   *
   * @param pinNumber - the number to store as their PIN.
   */
  public void setPin(@NonNull String pinNumber) {
    // Needs an activated subject; with none, getSubjectSyncShallow gives null and this throws.
    setPin(pinNumber, getSubjectSyncShallow().Id);
  }

  /**
   * Encrypts the pin and updates the subject object.
   *
   * @param pinNumber      is the pin to be set.
   * @param subjectSyncId  is the id of the subject to be updated.
   */
  public void setPin(@NonNull String pinNumber, final String subjectSyncId) {

    // Encrypt pin.
    String pin = Encrypt.encryptString(pinNumber);
    // Register pin update request.
    register(getSubject(subjectSyncId)
        .map(subject -> {
          // The subject must have SubjectInformation. Only the encrypted PIN is stored, and
          // checkSubjectPIN relies on encryptString giving the same output for the same input.
          subject.SubjectInformation.PIN = pin;
          subject.SubjectInformation.setUpdated(Calendar.getInstance().getTimeInMillis());
          // Save pin.
          getDataConnector().saveSync(subject);
          return subject;
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(subject -> {
          // Emit OnSetPin event.
          RxBus.getInstance().post(new OnSetPin());
        }, ErrorHandler::handleErr));
  }

  public void listenSetPinSuccess(@NonNull final Consumer<OnSetPin> onSetPinConsumer) {
    register(OnSetPin.class, onSetPinConsumer);
  }

  public String getPin() {
    Subject subject = getSubjectSync();
    if (subject != null) {
      if (subject.SubjectInformation != null) {
        return subject.SubjectInformation.PIN;
      }
    }
    // An empty string, never null, means no PIN; isSubjectPinSet relies on this.
    return "";
  }

  public static String getPin(@NonNull Context context) {
    Subject subject = getSubjectSync(context);
    if (subject != null) {
      if (subject.SubjectInformation != null) {
        return subject.SubjectInformation.PIN;
      }
    }
    return "";
  }

  public String getPin(@NonNull final String subjectId) {

    Subject subject = getSubjectSync(subjectId);
    if (subject != null) {
      if (subject.SubjectInformation != null) {
        return subject.SubjectInformation.PIN;
      }
    }
    return "";
  }

  /**
   * Sets the question and answer for the current subject.
   *
   * @param question is the question to be saved.
   * @param answer   is the answer to be saved.
   */
  public void setQuestionAndAnswer(final String question, final String answer) {

    register(getSubject()
        .map(subject -> {
          // Set updated date.
          subject.SubjectInformation.SecurityQuestion = question;
          // The answer is lower-cased before encryption, so a typed answer must be lower-cased the
          // same way to match. A null answer throws.
          subject.SubjectInformation.SecurityAnswer = Encrypt.encryptString(answer.toLowerCase());
          subject.SubjectInformation.setUpdated(Calendar.getInstance().getTimeInMillis());
          // Save subject.
          getDataConnector().saveSync(subject);
          return subject;
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(subject -> {
          // Emit OnSetQuestionAnswer event.
          RxBus.getInstance().post(new OnSetQuestionAnswer());
        }, ErrorHandler::handleErr));
  }

  /**
   * Sets the question and answer for a subject whose id is specific.
   *
   * @param question  is the question to be saved.
   * @param answer    is the answer to be saved.
   * @param subjectId is the id of the subject to be selected.
   */
  public void setQuestionAndAnswer(final String question, final String answer, final String subjectId) {

    register(getSubject(subjectId)
        .map(subject -> {
          subject.SubjectInformation.SecurityQuestion = question;
          // Lower-cased as in the overload above.
          subject.SubjectInformation.SecurityAnswer = Encrypt.encryptString(answer.toLowerCase());
          subject.SubjectInformation.setUpdated(Calendar.getInstance().getTimeInMillis());
          // Save subject.
          getDataConnector().saveSync(subject);
          return subject;
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(subject -> {
          RxBus.getInstance().post(new OnSetQuestionAnswer());
        }, ErrorHandler::handleErr));

  }

  public void listenSetQuestionAnswerSuccess(@NonNull final Consumer<OnSetQuestionAnswer> consumer) {
    register(OnSetQuestionAnswer.class, consumer);
  }

  public String[] getSecurityQuestions() {
    return getContext().getResources().getStringArray(R.array.security_questions);
  }

  public String getSecurityQuestion() {

    Subject subject = getSubjectSync();
    if (subject != null && subject.SubjectInformation != null) {
      return subject.SubjectInformation.SecurityQuestion;
    }
    // Null, not empty, when there is no subject or no subject information.
    return null;
  }

  public String getSecurityQuestion(final String subjectId) {

    Subject subject = getSubjectSync(subjectId);
    if (subject != null && subject.SubjectInformation != null) {
      return subject.SubjectInformation.SecurityQuestion;
    }
    return null;
  }

  public String getSecurityAnswer() {
    Subject subject = getSubjectSync();
    if (subject != null && subject.SubjectInformation != null) {
      return subject.SubjectInformation.SecurityAnswer;
    }
    return null;
  }

  public String getSecurityAnswer(final String subjectId) {
    Subject subject = getSubjectSync(subjectId);
    if (subject != null && subject.SubjectInformation != null) {
      return subject.SubjectInformation.SecurityAnswer;
    }
    return null;
  }

  /**
   * Fetches the current active subject then submits to the service to update.
   */
  public void submitSubjectData() {
    submitSubjectData(getSubjectSync());
  }

  /**
   * Fetches the subject by id then submits to the service to update.
   *
   * @param subjectId the subjectID to fetch the subject by.
   */
  public void submitSubjectData(final String subjectId) {
    submitSubjectData(getSubjectSync(subjectId));
  }

  /**
   * Converts the given subject to a request then queues it for submission to the service.
   *
   * @param subject to be used for conversion to request and submission.
   */
  public void submitSubjectData(Subject subject) {
    /*
    * Convert to a request.
    * Queue request.
    */
    UpdateSubjectInformationRequest request
        = RequestConverter.convertSubjectToUpdateSubjectInformationRequest(subject);

    // Needs an activated study for the environment and a non-null subject.
    request.Environment = getStudySyncShallow().Environment;

    String requestDataJson = new Gson().toJson(request);

    // The request is queued as JSON under UPDATE_SUBJECT_INFO, keyed by the subject id, rather
    // than sent here.
    SyncUtil.Queue(getContext(), SyncService.UPDATE_SUBJECT_INFO, requestDataJson, subject.Id);
  }

  /**
   * Checks the stored PIN against the current typed in PIN.
   *
   * @param subjectPIN is the PIN passed in to be checked.
   * @return true or false depending on the success state of the check.
   */
  public boolean checkSubjectPIN(@NonNull String subjectPIN) {

    // Both sides are in encrypted form, so the check only holds if encryptString is deterministic.
    String pinToCheck = Encrypt.encryptString(subjectPIN);
    // Check pin against database entry.
    return pinToCheck.equals(getPin());
  }

  /**
   * Checks the stored PIN of the given subject against the current typed in PIN.
   *
   * @param subjectPIN is the PIN passed in to be checked.
   * @param subjectId  is the id of the subject to check against.
   * @return true or false depending on the success state of the check.
   */
  public boolean checkSubjectPIN(@NonNull String subjectPIN, @NonNull final String subjectId) {

    String pinToCheck = Encrypt.encryptString(subjectPIN);
    // Check pin against database entry.
    return pinToCheck.equals(getPin(subjectId));
  }

  /**
   * Returns the subjects configured device auth state.
   *
   * @return state of authorisation for inquiry of device use
   */
  public int getSubjectDeviceAuthEnabled() {

    Subject subject = getSubjectSyncShallow();
    if (subject != null) {
      return subject.IsDeviceAuthEnabled;
    }
    // -1 marks that no subject is stored.
    return -1;
  }

  /**
   * Returns the subjects configured device auth state.
   *
   * @param context is the application context.
   * @return state of authorisation for inquiry of device use
   */
  public static int getSubjectDeviceAuthEnabled(@NonNull Context context) {

    Subject subject = getSubjectSyncShallow(context);
    if (subject != null) {
      return subject.IsDeviceAuthEnabled;
    }
    return -1;
  }

  /**
   * Checks whether the subjects pin has been set or not.
   *
   * @return result of inquiry determining if subject has set a pin or not.
   */
  public boolean isSubjectPinSet() {
    return !TextUtils.isEmpty(getPin());
  }

  /**
   * Checks whether the subjects pin has been set or not from a separate context, for receivers.
   *
   * @param context is the application context.
   * @return result of inquiry determining if subject has set a pin or not.
   */
  public static boolean isSubjectPinSet(@NonNull Context context) {

    Subject subject = getSubjectSync(context);
    if (subject != null) {
      return !TextUtils.isEmpty(subject.getPin());
    }
    return false;
  }

  /**
   * Checks whether the subjects pin has been set or not from a separate context, for receivers.
   *
   * @param context   is the application context.
   * @param subjectId is the id of the subject to look up.
   * @return result of inquiry determining if subject has set a pin or not.
   */
  public static boolean isSubjectPinSet(@NonNull Context context, @NonNull final String subjectId) {

    Subject subject = getSubjectSync(context, subjectId);
    if (subject != null) {
      return !TextUtils.isEmpty(subject.getPin());
    }
    return false;
  }

  /***
   *  Checks whether the subjects question & answer has been set or not.
   *
   * @return result of inquiry determining if subject has set a Question and Answer or not.
   */
  public boolean isSubjectQnASet() {
    String question = getSecurityQuestion();
    String answer = getSecurityAnswer();
    // Both the question and the answer must be non-empty; either one alone counts as not set.
    return !TextUtils.isEmpty(answer) && !TextUtils.isEmpty(question);
  }

  /***
   *  Checks whether the subjects question & answer has been set or not from a separate context, for receivers.
   *
   * @param context is the application context.
   * @return result of inquiry determining if subject has set a Question and Answer or not.
   */
  public static boolean isSubjectQnASet(@NonNull Context context) {

    Subject subject = getSubjectSync(context);
    if (subject != null) {
      String question = subject.getSecurityQuestion();
      String answer = subject.getSecurityAnswer();
      return !(TextUtils.isEmpty(answer))
          && !(TextUtils.isEmpty(question));
    }
    return false;
  }

  /***
   *  Checks whether the subjects question & answer has been set or not from a separate context, for receivers.
   *
   * @param context  is the application context.
   * @param subjectId is the id of the subject to look up.
   * @return result of inquiry determining if subject has set a Question and Answer or not.
   */
  public static boolean isSubjectQnASet(@NonNull Context context, @NonNull final String subjectId) {

    Subject subject = getSubjectSync(context, subjectId);
    if (subject != null) {
      String question = subject.getSecurityQuestion();
      String answer = subject.getSecurityAnswer();
      return !(TextUtils.isEmpty(answer))
          && !(TextUtils.isEmpty(question));
    }
    return false;
  }
}
