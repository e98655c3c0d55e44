/*
 * Gives the app static entry points to the back end's endpoints. Each public method gets the
 * cached Retrofit client from api(context), makes one call through it and wraps the result in
 * checked. api(context) rebuilds the client only when the configured URL or API key changes, and
 * the static api and apiFor fields hold it between calls. checked lets 2xx responses through
 * unchanged and turns any other status into an HttpException, first posting a 401 on RxBus. The
 * site calls format the user's token with bearer before it goes into the Authorization header.
 */
package com.jaldevio.sdk.request;

import android.content.Context;

import com.jaldevio.sdk.core.util.RxBus;
import com.jaldevio.sdk.core.util.error.OnUnauthorizedError;
import com.jaldevio.sdk.request.config.RequestConfig;
import com.jaldevio.sdk.request.model.CustomFieldApiModel;
import com.jaldevio.sdk.request.model.StudyTranslationsApiModel;
import com.jaldevio.sdk.request.model.SubmitQuestionnaireRequestApiModel;
import com.jaldevio.sdk.request.model.UpdateSubjectInformationRequestApiModel;
import com.jaldevio.sdk.request.model.request.ActivateStudyRequest;
import com.jaldevio.sdk.request.model.request.ActivateSubjectRequest;
import com.jaldevio.sdk.request.model.request.EnrolSubjectRequest;
import com.jaldevio.sdk.request.model.request.GetSubjectPushMessagesRequest;
import com.jaldevio.sdk.request.model.request.ReEnrolSubjectRequest;
import com.jaldevio.sdk.request.model.request.SiteLoginRequest;
import com.jaldevio.sdk.request.model.request.SiteLoginRequestGsso;
import com.jaldevio.sdk.request.model.request.SitePermissionsRequest;
import com.jaldevio.sdk.request.model.request.SiteSubjectsRequest;
import com.jaldevio.sdk.request.model.request.SubmitQuestionnaireRequest;
import com.jaldevio.sdk.request.model.request.UpdateSubjectInformationRequest;
import com.jaldevio.sdk.request.model.request.UserAuthorisedRequest;
import com.jaldevio.sdk.request.model.request.WithdrawSubjectRequest;
import com.jaldevio.sdk.request.model.response.ActivateStudyResponse;
import com.jaldevio.sdk.request.model.response.ActivateSubjectResponse;
import com.jaldevio.sdk.request.model.response.GetSubjectInformationResponse;
import com.jaldevio.sdk.request.model.response.SiteLoginResponse;
import com.jaldevio.sdk.request.model.response.SitePermissionsResponse;
import com.jaldevio.sdk.request.model.response.SiteSubjectsResponse;
import com.jaldevio.sdk.request.model.response.SubjectEnrolmentCapturePointsResponse;
import com.jaldevio.sdk.request.model.response.SubjectJourneyResponse;
import com.jaldevio.sdk.request.model.response.SubjectPushMessagesResponse;
import com.jaldevio.sdk.request.model.response.UserAuthorisedResponse;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The client of the study back end. Base URL and API key come from the application's RequestConfig.
 * Each call runs on Schedulers.io() and emits its one response. A reply that is not 2xx arrives as
 * an HttpException, and a 401 is also posted on RxBus (on the main thread) as OnUnauthorizedError;
 * an IOException means the back end could not be reached.
 */
public class RequestManager {

  /**
   * The back end's endpoints; stubs/server/StudyServer serves the same. Every call sends the API key
   * as the "ApiKey" header, site calls send the user's token as "Authorization: Bearer …", and calls
   * that know the study's environment send it as the "Environment" header.
   */
  interface Api {
    /**
     * Sends no Environment header; the two siteLogin calls don't either.
     */
    @POST("study/activate")
    Flowable<Response<ActivateStudyResponse>> activateStudy(@Body ActivateStudyRequest request);

    /**
     * Retrofit sends the int environment as the header's decimal text, so 2 goes out as
     * "Environment: 2".
     */
    @GET("study")
    Flowable<Response<ActivateStudyResponse>> getStudy(@Query("id") String studyId, @Header("Environment") int environment);

    @GET("study/strings")
    Flowable<Response<List<StudyTranslationsApiModel>>> getAppStrings(@Query("id") String studyId, @Header("Environment") int environment);

    @POST("subject/activate")
    Flowable<Response<ActivateSubjectResponse>> activateSubject(@Body ActivateSubjectRequest request, @Header("Environment") int environment);

    @GET("subject")
    Flowable<Response<GetSubjectInformationResponse>> getSubjectInformation(@Query("id") String subjectId, @Header("Environment") int environment);

    /**
     * With a Void type, Retrofit reads no body; success is judged by the status code alone.
     */
    @POST("subject/update")
    Flowable<Response<Void>> updateSubjectInformation(@Body UpdateSubjectInformationRequestApiModel body, @Header("Environment") int environment);

    @GET("subject/journey")
    Flowable<Response<SubjectJourneyResponse>> getSubjectJourney(@Query("id") String subjectId, @Header("Environment") int environment);

    /**
     * The reply is a JSON array, which Gson parses into a Java array rather than a List.
     */
    @GET("subject/capturepoints")
    Flowable<Response<SubjectEnrolmentCapturePointsResponse[]>> getSubjectCapturePoints(@Query("id") String subjectId, @Header("Environment") int environment);

    @GET("subject/customfields")
    Flowable<Response<List<CustomFieldApiModel>>> getCustomFields(@Query("id") String subjectId, @Header("Environment") int environment);

    /**
     * The subject Id goes in the query string while the fields themselves form the JSON body.
     */
    @POST("subject/customfields")
    Flowable<Response<Void>> updateCustomFields(@Query("id") String subjectId, @Header("Environment") int environment, @Body List<CustomFieldApiModel> fields);

    @POST("subject/messages")
    Flowable<Response<SubjectPushMessagesResponse>> getSubjectPushMessages(@Body GetSubjectPushMessagesRequest request, @Header("Environment") int environment);

    @POST("subject/questionnaire")
    Flowable<Response<Void>> submitQuestionnaire(@Body SubmitQuestionnaireRequestApiModel body, @Header("Environment") int environment);

    /**
     * The two siteLogin overloads differ only in argument type, so Java picks the path by the
     * request class passed.
     */
    @POST("site/login")
    Flowable<Response<SiteLoginResponse>> siteLogin(@Body SiteLoginRequest request);

    @POST("site/login/gsso")
    Flowable<Response<SiteLoginResponse>> siteLogin(@Body SiteLoginRequestGsso request);

    /**
     * The token argument must already start with "Bearer "; the public wrappers build it with
     * bearer().
     */
    @POST("site/authorised")
    Flowable<Response<UserAuthorisedResponse>> userAuthorize(@Header("Authorization") String token, @Header("Environment") int environment, @Body UserAuthorisedRequest request);

    @POST("site/permissions")
    Flowable<Response<SitePermissionsResponse>> getSitePermissions(@Header("Authorization") String token, @Header("Environment") int environment, @Body SitePermissionsRequest request);

    @POST("site/subjects")
    Flowable<Response<SiteSubjectsResponse>> getSiteSubjects(@Header("Authorization") String token, @Header("Environment") int environment, @Body SiteSubjectsRequest request);

    @POST("site/enrol")
    Flowable<Response<ActivateSubjectResponse>> enrolSubject(@Header("Authorization") String token, @Header("Environment") int environment, @Body EnrolSubjectRequest request);

    @POST("site/withdraw")
    Flowable<Response<Void>> withdrawSubject(@Header("Authorization") String token, @Header("Environment") int environment, @Body WithdrawSubjectRequest request);

    @POST("site/reenrol")
    Flowable<Response<Void>> reEnrolSubject(@Header("Authorization") String token, @Header("Environment") int environment, @Body ReEnrolSubjectRequest request);
  }

  /**
   * Both fields are read and written only inside the synchronized api(context), so they change
   * under the class lock.
   */
  private static Api api;
  /**
   * Holds url + " " + key from the last build, so a change to either one triggers a rebuild.
   */
  private static String apiFor;

  /**
   * Built again only when the configured URL or key changes.
   */
  private static synchronized Api api(Context context) {
    // The Application object itself must implement RequestConfig; any other application class
    // fails this cast with ClassCastException.
    RequestConfig config = (RequestConfig) context.getApplicationContext();
    String url = config.getAPIUrl();
    String key = config.getAPIKey();
    // apiFor is null only while api is null, and the short-circuit skips equals in that case. With
    // URL U and key K, the cache key is "U K", and a later key K2 gives "U K2", which differs and
    // forces a rebuild.
    if (api == null || !apiFor.equals(url + " " + key)) {
      // The interceptor captures this build's key, and header() replaces any ApiKey header the
      // request already had.
      OkHttpClient client = new OkHttpClient.Builder()
          .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("ApiKey", key).build()))
          .build();
      // Retrofit's baseUrl rejects a URL whose path doesn't end in "/", so a badly configured
      // value fails here. The call adapter subscribes each call on Schedulers.io(), so results
      // arrive on an io thread unless the caller observes elsewhere.
      api = new Retrofit.Builder()
          .baseUrl(url)
          .client(client)
          .addConverterFactory(GsonConverterFactory.create())
          .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
          .build()
          .create(Api.class);
      // Runs only after the build succeeds; if building throws, the previous api and apiFor stay
      // as they were.
      apiFor = url + " " + key;
    }
    return api;
  }

  /**
   * The map runs on the thread that delivers the response, an io thread for these calls.
   */
  private static <T> Flowable<Response<T>> checked(Flowable<Response<T>> call) {
    return call.map(response -> {
      if (!response.isSuccessful()) {
        if (response.code() == 401) {
          // Retrofit gives a non-null errorBody for unsuccessful responses. string() reads it
          // fully here, on the io thread.
          OnUnauthorizedError error = new OnUnauthorizedError(response.code(), response.errorBody().string(), response.headers().toString());
          // RxBus subscribers get the error on the main thread, separately from the failing
          // stream.
          AndroidSchedulers.mainThread().scheduleDirect(() -> RxBus.getInstance().post(error));
        }
        // Throwing inside map ends the stream with onError carrying this HttpException, whose
        // code() gives the status.
        throw new HttpException(response);
      }
      return response;
    });
  }

  /**
   * A token "abc" becomes "Bearer abc".
   */
  private static String bearer(String token) {
    return "Bearer " + token;
  }

  /**
   * The whole study configuration for a study code.
   */
  public static Flowable<Response<ActivateStudyResponse>> activateStudy(Context context, ActivateStudyRequest request) {
    // Every public method follows this pattern: fetch or build the client, call, then check the
    // status.
    return checked(api(context).activateStudy(request));
  }

  /**
   * The study configuration again, by study Id.
   */
  public static Flowable<Response<ActivateStudyResponse>> getStudy(Context context, String studyId, int environment) {
    return checked(api(context).getStudy(studyId, environment));
  }

  public static Flowable<Response<List<StudyTranslationsApiModel>>> getAppStrings(Context context, String studyId, int environment) {
    return checked(api(context).getAppStrings(studyId, environment));
  }

  /**
   * The subject record for a subject code; the device id is stored with it.
   */
  public static Flowable<Response<ActivateSubjectResponse>> activateSubject(Context context, ActivateSubjectRequest request, int environment) {
    return checked(api(context).activateSubject(request, environment));
  }

  /**
   * The subject record by the subject's server Id (EngagementId).
   */
  public static Flowable<Response<GetSubjectInformationResponse>> getSubjectInformation(Context context, String subjectId, int environment) {
    return checked(api(context).getSubjectInformation(subjectId, environment));
  }

  public static Flowable<Response<Void>> updateSubjectInformation(Context context, UpdateSubjectInformationRequest request) {
    // Both the body and the Environment header come out of the one request object.
    return checked(api(context).updateSubjectInformation(request.Body, request.Environment));
  }

  /**
   * The subject's site visits and submitted questionnaires, by its server Id.
   */
  public static Flowable<Response<SubjectJourneyResponse>> getSubjectJourney(Context context, String subjectId, int environment) {
    return checked(api(context).getSubjectJourney(subjectId, environment));
  }

  /**
   * The values captured at the subject's enrolment, by its server Id.
   */
  public static Flowable<Response<SubjectEnrolmentCapturePointsResponse[]>> getSubjectCapturePoints(Context context, String subjectId, int environment) {
    return checked(api(context).getSubjectCapturePoints(subjectId, environment));
  }

  public static Flowable<Response<List<CustomFieldApiModel>>> getCustomFields(Context context, String subjectId, int environment) {
    return checked(api(context).getCustomFields(subjectId, environment));
  }

  /**
   * Fields replace the subject's fields of the same Name.
   */
  public static Flowable<Response<Void>> updateCustomFields(Context context, String subjectId, int environment, List<CustomFieldApiModel> fields) {
    return checked(api(context).updateCustomFields(subjectId, environment, fields));
  }

  public static Flowable<Response<SubjectPushMessagesResponse>> getSubjectPushMessages(Context context, GetSubjectPushMessagesRequest request, int environment) {
    return checked(api(context).getSubjectPushMessages(request, environment));
  }

  /**
   * Body.SubjectId is the subject's server Id (EngagementId).
   */
  public static Flowable<Response<Void>> submitQuestionnaire(Context context, SubmitQuestionnaireRequest request, int environment) {
    // Only request.Body is sent; the environment comes from the argument, not the request.
    return checked(api(context).submitQuestionnaire(request.Body, environment));
  }

  /**
   * A wrong user name or password is refused with 400.
   */
  public static Flowable<Response<SiteLoginResponse>> siteLogin(Context context, SiteLoginRequest request) {
    return checked(api(context).siteLogin(request));
  }

  public static Flowable<Response<SiteLoginResponse>> siteLogin(Context context, SiteLoginRequestGsso request) {
    return checked(api(context).siteLogin(request));
  }

  public static Flowable<Response<UserAuthorisedResponse>> userAuthorize(Context context, UserAuthorisedRequest request) {
    // The token and environment are read from the request, and the same request object is also
    // sent as the JSON body.
    return checked(api(context).userAuthorize(bearer(request.Token), request.Environment, request));
  }

  public static Flowable<Response<SitePermissionsResponse>> getSitePermissions(Context context, SitePermissionsRequest request) {
    return checked(api(context).getSitePermissions(bearer(request.Token), request.Environment, request));
  }

  public static Flowable<Response<SiteSubjectsResponse>> getSiteSubjects(Context context, SiteSubjectsRequest request) {
    return checked(api(context).getSiteSubjects(bearer(request.Token), request.Environment, request));
  }

  /**
   * The new subject's record. Refused with 403 without enrol permission on the site, and with 409
   * when the ClientFacingSubjectName is taken.
   */
  public static Flowable<Response<ActivateSubjectResponse>> enrolSubject(Context context, EnrolSubjectRequest request, int environment, String token) {
    // Unlike the other site calls, the token and environment come in as separate arguments.
    return checked(api(context).enrolSubject(bearer(token), environment, request));
  }

  public static Flowable<Response<Void>> withdrawSubject(Context context, WithdrawSubjectRequest request) {
    // Withdraw and re-enrol reply with no body, so only the status shows success.
    return checked(api(context).withdrawSubject(bearer(request.Token), request.Environment, request));
  }

  public static Flowable<Response<Void>> reEnrolSubject(Context context, ReEnrolSubjectRequest request) {
    return checked(api(context).reEnrolSubject(bearer(request.Token), request.Environment, request));
  }
}
