package entity;

import java.io.Serializable;

/**
 * Common base of plain model entries such as WebSiteInfo, so they can be passed in bundles.
 */
public class BaseEntity implements Serializable {
}
