package com.google.firebase.database;

import java.util.List;
import java.util.Objects;

/**
 * Stand-in for Firebase's Query (see FirebaseDatabase): a location, optionally ordered by a child
 * key and narrowed by equalTo. A numeric equalTo matches numeric values only, compared as numbers.
 */
public class Query {

    final FirebaseDatabase db;
    final List<String> path;
    final String orderBy;
    final Object equalTo;
    final boolean hasEqualTo;

    Query(FirebaseDatabase db, List<String> path, String orderBy, Object equalTo, boolean hasEqualTo) {
        this.db = db;
        this.path = path;
        this.orderBy = orderBy;
        this.equalTo = equalTo;
        this.hasEqualTo = hasEqualTo;
    }

    public Query orderByChild(String path) {
        return new Query(db, this.path, path, null, false);
    }

    /**
     * Without orderByChild, equalTo changes nothing here, since the view returns the whole node,
     * whereas Firebase then filters by priority.
     */
    public Query equalTo(String value) {
        return new Query(db, path, orderBy, value, true);
    }

    public Query equalTo(double value) {
        return new Query(db, path, orderBy, value, true);
    }

    public Query equalTo(boolean value) {
        return new Query(db, path, orderBy, value, true);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        db.addListener(this, listener, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        db.addListener(this, listener, true);
    }

    public void removeEventListener(ValueEventListener listener) {
        db.removeListener(this, listener);
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(db, path);
    }

    boolean sameQuery(Query o) {
        return path.equals(o.path) && Objects.equals(orderBy, o.orderBy) && hasEqualTo == o.hasEqualTo
                && Objects.equals(equalTo, o.equalTo);
    }
}
