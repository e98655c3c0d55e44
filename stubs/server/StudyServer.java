package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.jaldevio.sdk.core.config.Environment;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Stands in for the study back end, a server that cannot be had here: a small HTTP server on
 * loopback that serves every endpoint RequestManager calls (the paths are listed in
 * RequestManager.Api) from the seed stubs/server/seed.json, read from the working directory. What
 * the app uploads is kept in memory and seen by later calls; the seed file is never written.
 *
 * <p>Seed shorthand inside "Study": an array of strings is a translation list, one text per
 * language of "TranslationLanguages" in that order, the first one primary; an object holding a key
 * named in "Defaults" gets the members listed there that it lacks. Subjects' "EnrolledDaysAgo"
 * counts back from the start, and their site visits ("Visits") follow their enrolment by months.
 */
public class StudyServer {

  private static final Gson GSON = new Gson();
  private static final String[] SUBJECT_FIELDS = {"ClientFacingSubjectName", "Language", "SubjectSecurityInformation", "State", "JourneyGroupId"};

  private final Map<String, Token> tokens = new HashMap<>();
  private JsonObject seed;
  private JsonObject study;
  private JsonArray subjects;
  private JsonArray appStrings;
  private int translations;
  private HttpServer http;

  private static class Token {
    final JsonObject user;
    final long expires;

    Token(JsonObject user, long expires) {
      this.user = user;
      this.expires = expires;
    }
  }

  private static class Refusal extends RuntimeException {
    final int status;

    Refusal(int status, String message) {
      super(message);
      this.status = status;
    }
  }

  /**
   * Starts the server on the port of the app's API URL setting.
   */
  public static void main(String[] args) throws IOException {
    int port = URI.create(new Environment().getApiUrl()).getPort();
    System.out.println("Study back end stand-in on http://127.0.0.1:" + new StudyServer().start(port) + "/");
  }

  /**
   * Loads the seed and serves it; port 0 takes a free port. Returns the port.
   */
  public int start(int port) throws IOException {
    seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs", "server", "seed.json")), StandardCharsets.UTF_8)).getAsJsonObject();
    study = expand(seed.get("Study")).getAsJsonObject();
    appStrings = new JsonArray();
    for (Map.Entry<String, JsonElement> string : seed.getAsJsonObject("AppStrings").entrySet()) {
      JsonObject appString = new JsonObject();
      appString.addProperty("Id", string.getKey());
      appString.addProperty("Key", string.getKey());
      appString.add("TranslationContent", expand(string.getValue()));
      appStrings.add(appString);
    }
    subjects = seed.getAsJsonArray("Subjects");
    for (JsonElement subject : subjects) {
      long daysAgo = subject.getAsJsonObject().remove("EnrolledDaysAgo").getAsLong();
      subject.getAsJsonObject().addProperty("EnrolmentDate", System.currentTimeMillis() - daysAgo * 86400000L);
    }
    http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    http.createContext("/", this::handle);
    http.start();
    return http.getAddress().getPort();
  }

  public void stop() {
    http.stop(0);
  }

  private void handle(HttpExchange exchange) throws IOException {
    int status = 200;
    JsonElement reply;
    try {
      Headers headers = exchange.getRequestHeaders();
      if (!seed.get("ApiKey").getAsString().equals(headers.getFirst("ApiKey"))) {
        throw new Refusal(403, "Unknown API key");
      }
      String environment = headers.getFirst("Environment");
      if (environment != null && !environment.equals(study.get("Environment").getAsString())) {
        throw new Refusal(404, "Unknown environment");
      }
      String query = exchange.getRequestURI().getQuery();
      JsonElement body = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
      reply = route(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath(),
          query == null ? null : new JsonPrimitive(query.replaceFirst("^id=", "")), body, headers);
    } catch (Refusal refusal) {
      status = refusal.status;
      reply = message(refusal.getMessage());
    } catch (RuntimeException malformed) {
      status = 400;
      reply = message(malformed.toString());
    }
    byte[] bytes = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json");
    exchange.sendResponseHeaders(status, bytes.length);
    exchange.getResponseBody().write(bytes);
    exchange.close();
  }

  private JsonElement route(String call, JsonPrimitive id, JsonElement body, Headers headers) {
    JsonObject in = body.isJsonObject() ? body.getAsJsonObject() : null;
    JsonObject reply = new JsonObject();
    switch (call) {
      case "POST /study/activate":
        if (!seed.get("StudyCode").equals(in.get("StudyCode"))) {
          throw new Refusal(404, "No study has this code");
        }
        return study;
      case "GET /study":
        return checkStudy(id);
      case "GET /study/strings":
        checkStudy(id);
        return appStrings;
      case "POST /subject/activate": {
        JsonObject subject = match(subjects, "Code", in.get("SubjectCode"));
        if (subject == null || !study.get("StudyInstanceId").equals(in.get("StudyInstanceId"))) {
          throw new Refusal(404, "No subject has this code");
        }
        subject.add("DeviceId", in.get("DeviceId"));
        return subjectReply(subject);
      }
      case "GET /subject":
        return subjectReply(subject(id));
      case "POST /subject/update": {
        JsonObject subject = subject(in.get("Id"));
        for (String field : SUBJECT_FIELDS) {
          subject.add(field, in.get(field));
        }
        if (in.has("Site")) {
          subject.add("SiteId", in.getAsJsonObject("Site").get("Id"));
        }
        return JsonNull.INSTANCE;
      }
      case "GET /subject/journey":
        reply.add("Events", events(subject(id)));
        return reply;
      case "GET /subject/capturepoints":
        return subject(id).get("CapturePoints");
      case "GET /subject/customfields":
        return subject(id).get("CustomFields");
      case "POST /subject/customfields": {
        JsonArray fields = subject(id).getAsJsonArray("CustomFields");
        for (JsonElement field : body.getAsJsonArray()) {
          fields.remove(match(fields, "Name", field.getAsJsonObject().get("Name")));
          fields.add(field);
        }
        return JsonNull.INSTANCE;
      }
      case "POST /subject/messages":
        subject(in.get("SubjectId"));
        reply.add("Messages", seed.get("Messages"));
        return reply;
      case "POST /subject/questionnaire":
        questionnaire(in.get("QuestionnaireGlobalIdentifier"));
        subject(in.get("SubjectId")).getAsJsonArray("Submissions").add(in);
        return JsonNull.INSTANCE;
      case "POST /site/login":
      case "POST /site/login/gsso": {
        String credential = call.endsWith("gsso") ? "GssoAccessToken" : "Password";
        JsonObject user = match(seed.getAsJsonArray("SiteUsers"), "Username", in.get("Username"));
        if (user == null || !user.has(credential) || !user.get(credential).equals(in.get(call.endsWith("gsso") ? "AccessToken" : "Password"))) {
          throw new Refusal(400, "invalid_grant");
        }
        String token = UUID.randomUUID().toString();
        long lifetime = seed.get("TokenLifetimeSeconds").getAsLong();
        tokens.put(token, new Token(user, System.currentTimeMillis() + lifetime * 1000));
        reply.addProperty("access_token", token);
        reply.addProperty("token_type", "bearer");
        reply.addProperty("expires_in", lifetime);
        return reply;
      }
      case "POST /site/authorised":
        checkStudy(in.get("StudyId"));
        reply.addProperty("Result", user(headers).getAsJsonArray("SitePermissions").size() > 0);
        return reply;
      case "POST /site/permissions":
        checkStudy(in.get("StudyId"));
        reply.add("SitePermissions", user(headers).get("SitePermissions"));
        return reply;
      case "POST /site/subjects": {
        permission(user(headers), in.get("SiteId"));
        JsonArray onSite = new JsonArray();
        for (JsonElement subject : subjects) {
          if (subject.getAsJsonObject().get("SiteId").equals(in.get("SiteId"))) {
            onSite.add(subjectReply(subject.getAsJsonObject()));
          }
        }
        reply.add("Subjects", onSite);
        return reply;
      }
      case "POST /site/enrol": {
        // As the app offers them: any site where the user holds a permission, whatever its CanEnrol.
        permission(user(headers), in.get("SiteInstanceId"));
        if (match(subjects, "ClientFacingSubjectName", in.get("ClientFacingSubjectName")) != null) {
          throw new Refusal(409, "The name is taken");
        }
        JsonObject subject = in.deepCopy();
        subject.add("SiteId", subject.remove("SiteInstanceId"));
        subject.addProperty("Id", UUID.randomUUID().toString());
        subject.addProperty("Code", newCode());
        subject.addProperty("State", 0);
        subject.add("CustomFields", new JsonArray());
        subject.add("Submissions", new JsonArray());
        subjects.add(subject);
        return subjectReply(subject);
      }
      case "POST /site/withdraw":
      case "POST /site/reenrol": {
        JsonObject subject = subject(in.get("SubjectId"));
        permission(user(headers), subject.get("SiteId"));
        subject.addProperty("State", call.endsWith("withdraw") ? 1 : 2);
        return JsonNull.INSTANCE;
      }
      default:
        throw new Refusal(404, "No such endpoint: " + call);
    }
  }

  private JsonObject subjectReply(JsonObject subject) {
    JsonObject reply = new JsonObject();
    reply.add("Id", subject.get("Id"));
    for (String field : SUBJECT_FIELDS) {
      reply.add(field, subject.get(field));
    }
    reply.add("Site", match(study.getAsJsonArray("Sites"), "Id", subject.get("SiteId")));
    JsonObject journey = new JsonObject();
    journey.add("JourneyId", subject.get("JourneyId"));
    journey.addProperty("StartDate", date(subject.get("EnrolmentDate").getAsLong()));
    JsonArray journeys = new JsonArray();
    journeys.add(journey);
    reply.add("Journeys", journeys);
    return reply;
  }

  /**
   * The subject's site visits, dated from its enrolment, then its submitted questionnaires.
   */
  private JsonArray events(JsonObject subject) {
    JsonArray events = new JsonArray();
    Instant enrolled = Instant.ofEpochMilli(subject.get("EnrolmentDate").getAsLong());
    for (JsonElement element : seed.getAsJsonArray("Visits")) {
      JsonObject visit = element.getAsJsonObject();
      String globalId = visit.get("EventGlobalIdentifier").getAsString();
      long at = enrolled.atZone(ZoneOffset.UTC).plusMonths(visit.get("Months").getAsLong()).toInstant().toEpochMilli();
      events.add(event(subject.get("Id").getAsString() + globalId, visit.get("Name").getAsString(), 1, at, true, globalId));
    }
    for (JsonElement element : subject.getAsJsonArray("Submissions")) {
      JsonObject submission = element.getAsJsonObject();
      JsonElement globalId = submission.get("QuestionnaireGlobalIdentifier");
      String name = questionnaire(globalId).getAsJsonArray("Name").get(0).getAsJsonObject().get("Content").getAsString();
      events.add(event(GSON.toJson(submission), name, 2, submission.get("CompletedDateTime").getAsLong(), false, globalId.getAsString()));
    }
    return events;
  }

  private static JsonObject event(String seedOfId, String name, int type, long at, boolean siteVisit, String globalId) {
    JsonObject event = new JsonObject();
    event.addProperty("Id", UUID.nameUUIDFromBytes(seedOfId.getBytes(StandardCharsets.UTF_8)).toString());
    event.addProperty("Name", name);
    event.addProperty("Type", String.valueOf(type));
    event.addProperty("TimelineDateTime", date(at));
    event.addProperty("IsVisibleOnExternalUI", "true");
    event.addProperty("IsSiteVisit", siteVisit);
    event.addProperty("EventGlobalIdentifier", globalId);
    return event;
  }

  private static String date(long millis) {
    return DateTimeFormatter.ISO_INSTANT.format(Instant.ofEpochMilli(millis).truncatedTo(ChronoUnit.SECONDS));
  }

  private JsonObject checkStudy(JsonElement studyId) {
    if (!study.get("Id").equals(studyId)) {
      throw new Refusal(404, "Unknown study");
    }
    return study;
  }

  private JsonObject subject(JsonElement subjectId) {
    JsonObject subject = match(subjects, "Id", subjectId);
    if (subject == null) {
      throw new Refusal(404, "Unknown subject");
    }
    return subject;
  }

  private JsonObject questionnaire(JsonElement globalId) {
    JsonObject questionnaire = match(study.getAsJsonArray("Questionnaires"), "QuestionnaireGlobalIdentifier", globalId);
    if (questionnaire == null) {
      throw new Refusal(404, "Unknown questionnaire");
    }
    return questionnaire;
  }

  /**
   * The user holding a valid token in the Authorization header.
   */
  private JsonObject user(Headers headers) {
    String authorization = headers.getFirst("Authorization");
    Token token = authorization == null ? null : tokens.get(authorization.replaceFirst("^Bearer ", ""));
    if (token == null || token.expires < System.currentTimeMillis()) {
      throw new Refusal(401, "The token is missing, unknown or expired");
    }
    return token.user;
  }

  private static JsonObject permission(JsonObject user, JsonElement siteId) {
    JsonObject permission = match(user.getAsJsonArray("SitePermissions"), "Id", siteId);
    if (permission == null) {
      throw new Refusal(403, "No permission on this site");
    }
    return permission;
  }

  private String newCode() {
    String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    Random random = new Random();
    StringBuilder code = new StringBuilder();
    while (code.length() < 6) {
      code.append(letters.charAt(random.nextInt(letters.length())));
    }
    return match(subjects, "Code", new JsonPrimitive(code.toString())) == null ? code.toString() : newCode();
  }

  private static JsonObject match(JsonArray items, String key, JsonElement value) {
    for (JsonElement item : items) {
      if (value != null && value.equals(item.getAsJsonObject().get(key))) {
        return item.getAsJsonObject();
      }
    }
    return null;
  }

  private static JsonObject message(String text) {
    JsonObject message = new JsonObject();
    message.addProperty("Message", text);
    return message;
  }

  /**
   * Writes out the seed shorthand (see the class comment) in place.
   */
  private JsonElement expand(JsonElement element) {
    if (element.isJsonArray() && element.getAsJsonArray().size() > 0 && element.getAsJsonArray().get(0).isJsonPrimitive()) {
      JsonArray texts = element.getAsJsonArray();
      JsonArray list = new JsonArray();
      for (int i = 0; i < texts.size(); i++) {
        JsonObject translation = new JsonObject();
        translation.addProperty("Id", "t" + ++translations);
        translation.addProperty("IsPrimary", i == 0);
        translation.add("LanguageId", seed.getAsJsonArray("TranslationLanguages").get(i));
        translation.add("Content", texts.get(i));
        list.add(translation);
      }
      return list;
    } else if (element.isJsonArray()) {
      JsonArray items = element.getAsJsonArray();
      for (int i = 0; i < items.size(); i++) {
        items.set(i, expand(items.get(i)));
      }
    } else if (element.isJsonObject()) {
      JsonObject object = element.getAsJsonObject();
      for (String key : new ArrayList<>(object.keySet())) {
        object.add(key, expand(object.get(key)));
        JsonObject defaults = seed.getAsJsonObject("Defaults").getAsJsonObject(key);
        if (defaults != null) {
          for (Map.Entry<String, JsonElement> member : defaults.entrySet()) {
            if (!object.has(member.getKey())) {
              object.add(member.getKey(), member.getValue().deepCopy());
            }
          }
        }
      }
    }
    return element;
  }
}
