/*
 * Builds an in-memory filter and sort over rows of one model class, which apply then runs on a
 * list. Each condition method adds a predicate to filter and returns this, so calls chain on one
 * instance that keeps growing, and sort replaces any earlier order. Fields are read by reflection
 * from public names.
 */
package com.jaldevio.sdk.db.query;

import com.jaldevio.sdk.db.DbModel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * A query on one model class: conditions on its public fields, all ANDed, and an optional sort.
 * Numbers compare by value whatever their boxed type.
 */
public class SDKQuery<T extends DbModel> {

    private final Class<T> type;
    /**
     * Starts out accepting every row, so a query with no conditions, as all() leaves it, returns
     * every row.
     */
    private Predicate<T> filter = row -> true;
    /**
     * Stays null until sort is called; apply then keeps the input order.
     */
    private Comparator<T> order;

    private SDKQuery(Class<T> type) {
        this.type = type;
    }

    public static <T extends DbModel> SDKQuery<T> with(Class<T> type) {
        return new SDKQuery<>(type);
    }

    public SDKQuery<T> all() {
        return this;
    }

    public SDKQuery<T> equal(String field, Object value) {
        // Goes through compare, so an Integer 5 equals a Long 5L (both become 5.0), and a null
        // value matches only fields that are null.
        return where(field, v -> compare(v, value) == 0);
    }

    public SDKQuery<T> notEqual(String field, Object value) {
        return where(field, v -> compare(v, value) != 0);
    }

    /** Strictly greater. */
    public SDKQuery<T> greaterThan(String field, long value) {
        // Example: greaterThan("Order", 2) keeps an Order of 3 but not 2, and it drops null
        // fields, since null compares lowest.
        return where(field, v -> compare(v, value) > 0);
    }

    /** Strictly less. */
    public SDKQuery<T> lessThan(String field, long value) {
        // Because null compares lowest, rows whose field is null are kept.
        return where(field, v -> compare(v, value) < 0);
    }

    /** Field equals one of values; an empty list matches nothing. */
    public SDKQuery<T> equalStringOr(String field, List<String> values) {
        // Uses List.contains, so matching is by equals: a field value that is not a String never
        // matches, and a null field matches only if values holds null.
        return where(field, values::contains);
    }

    public SDKQuery<T> sort(String field, boolean ascending) {
        Comparator<T> byField = (a, b) -> compare(read(a, field), read(b, field));
        // reversed() also flips the nulls-first rule, so a descending sort puts nulls last.
        order = ascending ? byField : byField.reversed();
        return this;
    }

    public Class<T> getType() {
        return type;
    }

    /** The rows that match, in the query's order. */
    public List<T> apply(List<T> rows) {
        List<T> result = new ArrayList<>();
        for (T row : rows) {
            if (filter.test(row)) {
                result.add(row);
            }
        }
        if (order != null) {
            // List.sort is stable, so rows that are equal on the field keep their input order.
            result.sort(order);
        }
        return result;
    }

    private SDKQuery<T> where(String field, Predicate<Object> test) {
        // Each call wraps the previous filter, so conditions run in the order they were added and
        // stop at the first one that fails.
        filter = filter.and(row -> test.test(read(row, field)));
        return this;
    }

    private static Object read(Object row, String field) {
        try {
            // getField sees only public fields, declared or inherited, of the row's runtime class.
            return row.getClass().getField(field).get(row);
        } catch (ReflectiveOperationException e) {
            // A misspelt or non-public field throws only when a row is tested or sorted, not when
            // the condition is added.
            throw new IllegalArgumentException(field, e);
        }
    }

    /** Nulls first; numbers by value. */
    @SuppressWarnings("unchecked")
    private static int compare(Object a, Object b) {
        if (a == null || b == null) {
            // Example: compare(null, 3) is -1, compare(3, null) is 1, and two nulls give 0.
            return a == b ? 0 : a == null ? -1 : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        // Other values must be Comparable with each other; a String compared with an Integer
        // throws ClassCastException.
        return ((Comparable<Object>) a).compareTo(b);
    }
}
