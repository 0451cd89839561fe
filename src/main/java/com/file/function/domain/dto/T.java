/*
 * Declares an empty public class with no fields, constructors or methods beyond those inherited
 * from Object.
 */
package com.file.function.domain.dto;

public class T {
}
