/*
 * Contract for views that bind a model passed as Object.
 */
package com.file.function.domain.home;

public interface IHolderView {
     void bindViewModel(Object object);
}
