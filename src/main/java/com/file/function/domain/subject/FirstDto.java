/*
 * Empty class with no fields, methods or declared constructor, so instances carry no data.
 */
package com.file.function.domain.subject;

public class FirstDto {
}
