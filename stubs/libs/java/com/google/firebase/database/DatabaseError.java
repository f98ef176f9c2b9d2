package com.google.firebase.database;

/** Stand-in for Firebase's DatabaseError (see FirebaseDatabase; the stand-in never cancels a read). */
public class DatabaseError {

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
