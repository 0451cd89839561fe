/*
 * Carries no data; an instance's only information is its type.
 */
package com.file.function.domain;

public class ImportEvent {
}
