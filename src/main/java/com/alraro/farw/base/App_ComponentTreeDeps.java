/*
 * Declares an empty final class with no fields or methods.
 */
package com.alraro.farw.base;

public final class App_ComponentTreeDeps {
}
