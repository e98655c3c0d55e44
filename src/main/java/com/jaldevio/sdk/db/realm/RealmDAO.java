package com.jaldevio.sdk.db.realm;

import android.content.Context;
import android.os.Looper;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import com.jaldevio.sdk.db.DbModel;
import com.jaldevio.sdk.db.connector.DataConnector;
import com.jaldevio.sdk.db.query.SDKQuery;
import com.jaldevio.sdk.db.util.MethodDelete;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.processors.BehaviorProcessor;

/**
 * DataConnector over a small JSON store of its own (Realm cannot run here). One store per database
 * file, shared by every RealmDAO of the process, is kept in memory and written to
 * files/&lt;databaseName&gt;.json after each change. A row is an object's fields as JSON, keyed by Id
 * in a table per class; a nested DbModel, or a list of them, is a row of its own that the parent
 * names by Id under "$refs".
 */
public class RealmDAO implements DataConnector {

    private static final String REFS = "$refs";
    private static final Map<String, Store> STORES = new ConcurrentHashMap<>();
    /** Writes a row's own fields; nested models are left to "$refs". */
    private static final Gson ROW = gson().setExclusionStrategies(new ExclusionStrategy() {
        @Override
        public boolean shouldSkipField(FieldAttributes field) {
            return modelType(field.getDeclaredType()) != null;
        }

        @Override
        public boolean shouldSkipClass(Class<?> type) {
            return false;
        }
    }).create();
    /** Whole object graphs, to tell whether a live result changed. */
    private static final Gson GRAPH = gson().create();

    private final Store store;

    /** The flag (a Realm option) means nothing to this store. */
    public RealmDAO(Context context, String databaseName, boolean flag) {
        File file = new File(context.getFilesDir(), databaseName + ".json");
        store = STORES.computeIfAbsent(file.getAbsolutePath(), path -> new Store(file));
    }

    @Override
    public <T extends DbModel> Flowable<T> query(SDKQuery<T> query) {
        return queryList(query).filter(rows -> !rows.isEmpty()).map(rows -> rows.get(0));
    }

    @Override
    public <T extends DbModel> Flowable<List<T>> queryList(SDKQuery<T> query) {
        return live(() -> queryListSync(query));
    }

    @Override
    public <T extends DbModel> T querySync(SDKQuery<T> query) {
        List<T> rows = queryListSync(query);
        return rows.isEmpty() ? null : rows.get(0);
    }

    @Override
    public <T extends DbModel> List<T> queryListSync(SDKQuery<T> query) {
        return query.apply(allSync(query.getType(), Integer.MAX_VALUE));
    }

    @Override
    public <T extends DbModel> Flowable<List<T>> all(Class<T> type, int depth) {
        return live(() -> allSync(type, depth));
    }

    @Override
    public <T extends DbModel> List<T> allSync(Class<T> type, int depth) {
        return locked(false, () -> {
            List<T> rows = new ArrayList<>();
            for (String id : table(type).keySet()) {
                rows.add(find(type, id, depth));
            }
            return rows;
        });
    }

    @Override
    public <T extends DbModel> T saveSync(T object) {
        return locked(true, () -> {
            put(object);
            return object;
        });
    }

    @Override
    public <T extends DbModel> void saveListSync(List<T> objects) {
        locked(true, () -> {
            for (T object : objects) {
                put(object);
            }
            return null;
        });
    }

    @Override
    public <T extends DbModel> void delete(T object, MethodDelete how) {
        locked(true, () -> {
            remove(object.getClass(), (String) object.getClass().getField("Id").get(object), how);
            return null;
        });
    }

    @Override
    public <T extends DbModel> void deleteListSync(Class<T> type, List<String> ids, MethodDelete how) {
        locked(true, () -> {
            for (String id : ids) {
                remove(type, id, how);
            }
            return null;
        });
    }

    /** Runs work on the store alone; a write is then saved to the file and announced. */
    private <R> R locked(boolean write, Callable<R> work) {
        synchronized (store) {
            try {
                R result = work.call();
                if (write) {
                    try (Writer writer = Files.newBufferedWriter(store.file.toPath())) {
                        ROW.toJson(store.tables, writer);
                    }
                    store.changes.onNext(true);
                }
                return result;
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Emits at once (during the subscription when that is made on the main thread, as Realm does) and
     * then on the main thread after each change that alters the result.
     */
    private <R> Flowable<R> live(Callable<R> read) {
        Flowable<R> changes = store.changes.onBackpressureLatest()
                .observeOn(AndroidSchedulers.mainThread())
                .map(change -> read.call());
        return Flowable.defer(() -> Looper.myLooper() == Looper.getMainLooper() ? changes.startWith(read.call()) : changes)
                .distinctUntilChanged((a, b) -> GRAPH.toJson(a).equals(GRAPH.toJson(b)));
    }

    private JsonObject table(Class<?> type) {
        JsonObject table = store.tables.getAsJsonObject(type.getName());
        if (table == null) {
            store.tables.add(type.getName(), table = new JsonObject());
        }
        return table;
    }

    /** Stores the object and, first, the models it holds; returns its Id. */
    private String put(Object object) throws ReflectiveOperationException {
        Field idField = object.getClass().getField("Id");
        if (idField.get(object) == null) {
            idField.set(object, UUID.randomUUID().toString());
        }
        JsonObject row = ROW.toJsonTree(object).getAsJsonObject();
        JsonObject refs = new JsonObject();
        for (Field field : object.getClass().getFields()) {
            Object value = field.get(object);
            if (modelType(field.getGenericType()) != null && value != null) {
                JsonArray ids = new JsonArray();
                for (Object child : value instanceof List ? (List<?>) value : Collections.singletonList(value)) {
                    ids.add(put(child));
                }
                refs.add(field.getName(), ids);
            }
        }
        row.add(REFS, refs);
        String id = (String) idField.get(object);
        table(object.getClass()).add(id, row);
        return id;
    }

    /** A detached copy of a row with the models it names loaded depth levels deep, or null. */
    private <T> T find(Class<T> type, String id, int depth) throws ReflectiveOperationException {
        JsonElement row = table(type).get(id);
        if (row == null) {
            return null;
        }
        T object = ROW.fromJson(row, type);
        if (depth > 0) {
            for (Map.Entry<String, JsonElement> ref : row.getAsJsonObject().getAsJsonObject(REFS).entrySet()) {
                Field field = type.getField(ref.getKey());
                List<Object> children = new ArrayList<>();
                for (JsonElement childId : ref.getValue().getAsJsonArray()) {
                    Object child = find(modelType(field.getGenericType()), childId.getAsString(), depth - 1);
                    if (child != null) {
                        children.add(child);
                    }
                }
                field.set(object, field.getType() == List.class ? children : children.isEmpty() ? null : children.get(0));
            }
        }
        return object;
    }

    private void remove(Class<?> type, String id, MethodDelete how) throws ReflectiveOperationException {
        JsonElement row = table(type).remove(id);
        if (row != null && how == MethodDelete.DELETE_PARENT_WITH_CHILDREN) {
            for (Map.Entry<String, JsonElement> ref : row.getAsJsonObject().getAsJsonObject(REFS).entrySet()) {
                Class<?> childType = modelType(type.getField(ref.getKey()).getGenericType());
                for (JsonElement childId : ref.getValue().getAsJsonArray()) {
                    remove(childType, childId.getAsString(), how);
                }
            }
        }
    }

    /** The model class that a field of this type holds, alone or in a List; null for any other. */
    private static Class<?> modelType(Type type) {
        if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == List.class) {
            type = ((ParameterizedType) type).getActualTypeArguments()[0];
        }
        return type instanceof Class && DbModel.class.isAssignableFrom((Class<?>) type) ? (Class<?>) type : null;
    }

    /** Dates as epoch milliseconds, so none is cut to the second. */
    private static GsonBuilder gson() {
        return new GsonBuilder()
                .registerTypeAdapter(Date.class, (JsonSerializer<Date>) (date, type, context) -> new JsonPrimitive(date.getTime()))
                .registerTypeAdapter(Date.class, (JsonDeserializer<Date>) (json, type, context) -> new Date(json.getAsLong()));
    }

    /** One database: its tables, its file and its change signal. */
    private static class Store {
        final File file;
        final JsonObject tables;
        final BehaviorProcessor<Boolean> changes = BehaviorProcessor.createDefault(true);

        Store(File file) {
            this.file = file;
            if (!file.exists()) {
                tables = new JsonObject();
                return;
            }
            try (Reader reader = Files.newBufferedReader(file.toPath())) {
                tables = JsonParser.parseReader(reader).getAsJsonObject();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
