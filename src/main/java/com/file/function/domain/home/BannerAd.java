/*
 * Declares an empty home-package type with no fields or methods.
 */
package com.file.function.domain.home;

public class BannerAd {}
