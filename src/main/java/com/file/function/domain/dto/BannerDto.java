/*
 * Empty class with no fields or methods; it carries no data.
 */
package com.file.function.domain.dto;

public class BannerDto {
}
