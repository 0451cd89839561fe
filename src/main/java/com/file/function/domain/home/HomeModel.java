/*
 * Two empty non-static inner classes, each needing an enclosing HomeModel instance.
 */
package com.file.function.domain.home;

public class HomeModel {
    public class MovieDomain {

    }

    public class SeriDomain {

    }

}
