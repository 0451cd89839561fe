package com.file.function.domain.dto;

/**
 * Base of the server's list answers: each kind says which fragment type shows it.
 */
public abstract class FragmentTypedData {
    public abstract int getFragmentType();
}
