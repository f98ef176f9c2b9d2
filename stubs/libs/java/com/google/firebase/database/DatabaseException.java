package com.google.firebase.database;

/** Stand-in for Firebase's DatabaseException: a value that can't be stored or mapped to a class. */
public class DatabaseException extends RuntimeException {

    public DatabaseException(String message) {
        super(message);
    }

    public DatabaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
