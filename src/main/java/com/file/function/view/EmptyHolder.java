/*
 * Empty final class with no members, fields or behaviour of its own.
 */
package com.file.function.view;

public final class EmptyHolder {}
