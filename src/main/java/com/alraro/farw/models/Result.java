/*
 * Generic holder for one value of type T that can only be read; nothing in the class assigns it,
 * so a fresh instance returns null.
 */
package com.alraro.farw.models;

public class Result<T> {
    private T result;

    public T getResult() {
        return result;
    }

}
